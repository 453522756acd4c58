/*
 * Full-screen dialog that shows one image: instance stores the given path or URL in the arguments,
 * onAttach reads it back, and bindView loads it with Glide into the picture view behind a 0.7 dim.
 */
package com.syvotix.baselib.ui.sos;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.syvotix.baselib.R;
import com.syvotix.baselib.baseui.BaseDialog;
import com.bumptech.glide.Glide;

/**
 * 展示图片
 */

public class DialogShowPicture extends BaseDialog {

    private static final String PARAM = "picUrl";
    private String picUrl;
    private ImageView mImageView;

    public static DialogShowPicture instance(String picUrl) {
        DialogShowPicture dialogFragment = new DialogShowPicture();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM, picUrl);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Without arguments, picUrl stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            picUrl = bundle.getString(PARAM);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_show_picture;
    }

    /**
     * picUrl is already set by onAttach here; the SOS dialog passes the local PNG path of its
     * screenshot.
     */
    @Override
    public void bindView(View view) {
        mImageView = view.findViewById(R.id.picture);
        Glide.with(mImageView)
                .asBitmap()
                .load(picUrl)
                .into(mImageView);
    }

    @Override
    public float getDimAmount() {
        return 0.7f;
    }

    @Override
    public int getStyleRes() {
        return R.style.FullScreen;
    }
}
