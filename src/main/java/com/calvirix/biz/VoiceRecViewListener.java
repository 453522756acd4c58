/*
 * Callbacks that start and end a recording for the sentence page at the given position.
 */
package com.calvirix.biz;

/**
 * 配音页第 position 句开始、结束录音
 */
public interface VoiceRecViewListener {
    void onstartRec(int position);

    void onEncRec(int position);
}
