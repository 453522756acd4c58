/*
 * Lets visible nested fragments consume a back press before the activity handles it.
 */
package com.utils.others;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * 返回键先交给可见的子 Fragment（实现了 HandleBackInterface 的）处理，由内到外
 */
public class HandleBackUtil {

    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager().getFragments());
    }

    public static boolean handleBackPress(Fragment fragment) {
        return handleBackPress(fragment.getChildFragmentManager().getFragments());
    }

    private static boolean handleBackPress(List<Fragment> fragments) {
        // The loop runs from last to first, so the most recently added fragment is asked first.
        // Each visible fragment's own children are asked before the fragment itself, and the first
        // true ends the search. Hidden fragments and their children are skipped.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment child = fragments.get(i);
            if (child.isVisible() && (handleBackPress(child)
                    || child instanceof HandleBackInterface && ((HandleBackInterface) child).onBackPressed())) {
                return true;
            }
        }
        return false;
    }
}
