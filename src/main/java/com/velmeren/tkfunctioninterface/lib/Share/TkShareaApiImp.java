/*
 * Provides a TkShareApi in which every method body is empty and isShowShareButton answers false,
 * so calls through it do nothing.
 */
package com.velmeren.tkfunctioninterface.lib.Share;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

public class TkShareaApiImp implements TkShareApi {
    /**
     * Static, so it is shared by every instance ModuleFactory creates.
     */
    public static TkShareApi shareApi;

    @Override
    public void initShare(Context context)
    {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onShare(Context context, String title, String text, String imagePath, String imageUrl, CheckBox checkbox)
    {

    }

    @Override
    public void onUmengActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean isShowShareButton(Context context) {
        // Fixed false whatever context is passed.
        return false;
    }
}
