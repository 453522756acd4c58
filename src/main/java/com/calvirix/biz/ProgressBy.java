/*
 * Contract for pages that load data and show a loading state while they do.
 */
package com.calvirix.biz;

/**
 * 加载数据的页面：加载中显示进度，加载完隐藏
 */
public interface ProgressBy {
    void showLoading();

    void hideLoading();

    void loadData();
}
