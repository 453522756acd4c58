/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshState (see com.scwang.smartrefresh.layout.SmartRefreshLayout):
 * the states the app compares getState() with, as the 2.x states the layout reports.
 */
package com.scwang.smartrefresh.layout.constant;

public final class RefreshState {
    public static final com.scwang.smart.refresh.layout.constant.RefreshState Refreshing =
            com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing;
    public static final com.scwang.smart.refresh.layout.constant.RefreshState Loading =
            com.scwang.smart.refresh.layout.constant.RefreshState.Loading;

    private RefreshState() {
    }
}
