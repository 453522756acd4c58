package com.calvirix.biz;

/**
 * 配音页翻到第 position 句
 */
public interface ViewPageSelectedListener {
    void onPageSelected(int position);
}
