/*
 * Click listener that forwards to OnMoreClick at most once per second, timed on the elapsed-time
 * clock so wall-clock changes have no effect.
 */
package com.syvotix.baselib.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击：距上次生效的点击不到 1 秒的点击被忽略
 */
public abstract class MyClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starting at minus one second lets the first click through even just after boot, when elapsed
     * time is near 0.
     */
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            OnMoreClick(v);
        }
    }

    protected abstract void OnMoreClick(View view);
}
