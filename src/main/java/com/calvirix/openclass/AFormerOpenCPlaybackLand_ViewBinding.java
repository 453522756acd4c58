/*
 * Binds and unbinds mVideoView of the playback activity: the one-argument constructor searches
 * from the window's decor view, and unbind clears the field and drops the target.
 */
package com.calvirix.openclass;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.talkshowone.R;
import com.calvirix.view.BCustomView.SpeedSrtVideoView;

public class AFormerOpenCPlaybackLand_ViewBinding implements Unbinder {
  private AFormerOpenCPlaybackLand target;

  @UiThread
  public AFormerOpenCPlaybackLand_ViewBinding(AFormerOpenCPlaybackLand target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AFormerOpenCPlaybackLand_ViewBinding(AFormerOpenCPlaybackLand target, View source) {
    this.target = target;

    // Throws if the layout lacks video_view or that view is not a SpeedSrtVideoView.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", SpeedSrtVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AFormerOpenCPlaybackLand target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
  }
}
