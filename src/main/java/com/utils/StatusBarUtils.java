/*
 * Switches the status bar to dark icons by trying a MIUI reflection hook, then a Flyme reflection
 * hook, then the standard system UI visibility flags. StatusBarLightMode runs the vendor helpers
 * in that order and stops at the first that reports success. It returns 1, 2 or 3 to tell which
 * path applied. Both vendor helpers reach hidden fields or methods by reflection and return false
 * when those are missing, so on other devices control falls through to the last path.
 */
package com.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏颜色处理.
 */
@Deprecated
public class StatusBarUtils {

    /**
     * The fallback path yields 3 even when setting the flags throws, so 3 does not prove the
     * change took effect. isShowColor true selects the light-status-bar flag, which gives dark
     * icons.
     */
    public static int StatusBarLightMode(Activity activity, boolean isShowColor) {
        int result = 0;
        if (MIUISetStatusBarLightMode(activity, isShowColor)) {
            result = 1;
        } else if (FlymeSetStatusBarLightMode(activity.getWindow(), isShowColor)) {
            result = 2;
        } else {
            try {
                final View decor = activity.getWindow().getDecorView();
                if (isShowColor) {
                    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            } catch (Exception ignore) {
            }
            result = 3;
        }
        return result;
    }

    public static int StatusBarLightMode(Activity activity) {
        return StatusBarLightMode(activity, true);
    }

    /**
     * Toggles one bit in the window's hidden meizuFlags field and then calls setAttributes, which
     * makes the window apply the edited params. Returns false for a null window or when either
     * field is absent.
     */
    public static boolean FlymeSetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Only that one bit is set or cleared; the other bits in meizuFlags keep their
                // values.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    public static boolean MIUISetStatusBarLightMode(Activity activity, boolean dark) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                // setExtraFlags takes a value and a mask. Passing the flag as both sets it, and
                // passing 0 with the flag as mask clears it.
                Method extraFlagField = clazz.getMethod("setExtraFlags", new Class[]{int.class, int.class});
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                // Success is recorded before the visibility flags are applied, so a failure in the
                // inner block still reports MIUI as handled.
                result = true;
                try {
                    if (dark) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);//改回SYSTEM_UI_FLAG_VISIBLE
                    }
                } catch (Exception e) {
                }
            } catch (Exception e) {

            }
        }
        return result;
    }

}
