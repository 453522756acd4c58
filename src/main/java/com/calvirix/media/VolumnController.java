/*
 * Shows the current volume as a short toast, clamped to 0..100. A single Toast is reused, so rapid
 * gesture updates change its text instead of queuing new toasts.
 */
package com.calvirix.media;

import android.content.Context;
import android.widget.Toast;

/**
 * 手势调节音量时，用一个短 Toast 提示当前音量（0..100）
 */
public class VolumnController {

    private final Context mContext;
    // 反复调节时复用同一个 Toast，只换文字
    private Toast mToast;

    public VolumnController(Context context) {
        this.mContext = context;
    }

    public void show(int progress) {
        // Example: 130 shows 100% and -5 shows 0%.
        if (progress < 0) {
            progress = 0;
        } else if (progress > 100) {
            progress = 100;
        }
        String text = "音量：" + progress + "%";
        if (mToast == null) {
            mToast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(text);
        }
        mToast.show();
    }
}
