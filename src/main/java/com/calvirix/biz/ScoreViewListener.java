package com.calvirix.biz;

/**
 * 配音页的分数：有分数文件时 onshow(该句 VID)，没有时 onGone
 */
public interface ScoreViewListener {
    void onGone();

    void onshow(int vid);
}
