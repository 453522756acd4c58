/*
 * Process-wide singleton holding activities in a stack: addActivity pushes one, and finishActivity
 * removes the given one from wherever it sits and finishes it.
 */
package com.syvotix.baselib.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * 页面栈：BaseActivity 创建时入栈，销毁时出栈
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 出栈并结束该页面（已在结束的不再 finish）
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removes by object rather than popping, so any position works; an activity that is
            // not in the stack is still finished.
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
