/*
 * Binds BUploadAudioAty's four view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view. findRequiredViewAsType fails on a
 * missing or mistyped id, naming the field in its message.
 */
package com.calvirix.activity.Mainline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.talkshowone.R;
import com.calvirix.view.TitleBarViewSimple;

public class BUploadAudioAty_ViewBinding implements Unbinder {
    private BUploadAudioAty target;

    @UiThread
    public BUploadAudioAty_ViewBinding(BUploadAudioAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BUploadAudioAty_ViewBinding(BUploadAudioAty target, View source) {
        this.target = target;

        target.mDefenTitle = Utils.findRequiredViewAsType(source, R.id.defen_title, "field 'mDefenTitle'", TitleBarViewSimple.class);
        target.mDefenPingjia = Utils.findRequiredViewAsType(source, R.id.defen_pingjia, "field 'mDefenPingjia'", TextView.class);
        target.mDefenFen = Utils.findRequiredViewAsType(source, R.id.defen_fen, "field 'mDefenFen'", TextView.class);
        target.mDefenFeiliao = Utils.findRequiredViewAsType(source, R.id.defen_feiliao, "field 'mDefenFeiliao'", ImageView.class);
    }

    @Override
    public void unbind() {
        BUploadAudioAty target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDefenTitle = null;
        target.mDefenPingjia = null;
        target.mDefenFen = null;
        target.mDefenFeiliao = null;
    }
}
