/*
 * Binds VideoSpokenPlayActivityL's view fields to the views with matching ids. Clicks on the back
 * button and the checkbox go to onViewClicked. The one-argument constructor searches the window's
 * decor view. unbind clears the fields and listeners and may run once; a second call throws
 * IllegalStateException.
 */
package com.calvirix;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.talkshowone.R;
import com.calvirix.view.BCustomView.SpeedSrtVideoView;

public class VideoSpokenPlayActivityL_ViewBinding implements Unbinder {
  private VideoSpokenPlayActivityL target;

  private View backvideoView;

  private View enorChView;

  @UiThread
  public VideoSpokenPlayActivityL_ViewBinding(VideoSpokenPlayActivityL target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoSpokenPlayActivityL_ViewBinding(final VideoSpokenPlayActivityL target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if an id is missing from the layout, so a layout lacking any of
    // these four ids fails when binding.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", SpeedSrtVideoView.class);
    view = Utils.findRequiredView(source, R.id.backvideo, "field 'mBackvideo' and method 'onViewClicked'");
    target.mBackvideo = Utils.castView(view, R.id.backvideo, "field 'mBackvideo'", TextView.class);
    // The raw view is kept so that unbind can remove its listener.
    backvideoView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so rapid taps
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitlevideo = Utils.findRequiredViewAsType(source, R.id.titlevideo, "field 'mTitlevideo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.EnorCh, "field 'mEnorCh' and method 'onViewClicked'");
    target.mEnorCh = Utils.castView(view, R.id.EnorCh, "field 'mEnorCh'", AppCompatCheckBox.class);
    enorChView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoSpokenPlayActivityL target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the check above.
    this.target = null;

    target.mVideoView = null;
    target.mBackvideo = null;
    target.mTitlevideo = null;
    target.mEnorCh = null;

    backvideoView.setOnClickListener(null);
    backvideoView = null;
    enorChView.setOnClickListener(null);
    enorChView = null;
  }
}
