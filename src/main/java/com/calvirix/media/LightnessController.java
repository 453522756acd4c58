/*
 * Reads and sets the brightness of one activity's window only. getLightness prefers the window's
 * own override and falls back to the system setting. setLightness clamps the value and writes it
 * as the window's 0..1 fraction.
 */
package com.calvirix.media;

import android.app.Activity;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

/**
 * 当前窗口亮度（0..255），只改本窗口，不改系统设置
 */
public class LightnessController {

    // 读不到系统亮度时的默认值
    private static final int DEFAULT_LIGHTNESS = 125;

    private LightnessController() {
    }

    /**
     * 窗口设过亮度就用窗口的，否则用系统亮度
     */
    public static int getLightness(Activity activity) {
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        // A negative value means the window has no override of its own. Otherwise the fraction
        // maps back to 0..255, e.g. 0.5 rounds to 128.
        if (brightness >= 0) {
            return Math.round(brightness * 255);
        }
        return Settings.System.getInt(activity.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, DEFAULT_LIGHTNESS);
    }

    /**
     * 取值限制在 1..255，0 会让屏幕全黑
     */
    public static void setLightness(Activity activity, int value) {
        if (value < 1) {
            value = 1;
        } else if (value > 255) {
            value = 255;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Converts to the window's 0..1 scale, e.g. 128 becomes about 0.502. The change applies
        // only once the attributes are set back on the window.
        lp.screenBrightness = value / 255f;
        window.setAttributes(lp);
    }
}
