/*
 * Declares the sharing contract that ModuleFactory resolves by this interface's name once
 * TkShareMoudle has registered an implementation.
 */
package com.velmeren.tkfunctioninterface.lib.Share;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

public interface TkShareApi
{
    void initShare(Context context);
    void onRelease();
    void onShare(Context context, String title, String text, String imagePath, String imageUrl, CheckBox checkbox);
    void onUmengActivityResult(int requestCode, int resultCode, Intent data);
    boolean isShowShareButton(Context context);

}
