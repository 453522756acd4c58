/*
 * Plays one dubbed line at a time on a PcmThread and remembers which ranking item and subtitle
 * line it belongs to, so repeated play calls for the same pair do nothing. stop() ends the sound
 * but keeps that pair. stop(Object) and stopRelease also forget the pair, so the same line can
 * play again.
 */
package com.calvirix.media;

import android.content.Context;
import android.os.Handler;

/**
 * 跟着视频播放别人某一句的配音（PCM，16 kHz、单声道、16 位）。
 * 开始播时发 what=3，AudioTrack 建不起来时发 what=888。
 */
public class PlayRecordNew {
    /**
     * 正在播谁的配音（排行榜里的条目），-1 表示没有
     */
    public int mItemPOsition = -1;
    /**
     * 正在播第几句字幕，-1 表示没有
     */
    public int mOtherCurrentposition = -1;
    /**
     * 播放线程，没有在播时为 null
     */
    public Thread mThread;

    private final Context mContext;
    private final Handler mHandler;

    public PlayRecordNew(Context context, Handler handler) {
        this.mContext = context;
        this.mHandler = handler;
    }

    /**
     * 同一条目的同一句已经在播（或已播过、没被清掉）就不重播；否则停掉当前的，换这句来播。
     * VideoActivity 每 200 ms 调一次，所以比这句短的录音也不会被反复重播。
     */
    public synchronized void play(byte[] pcm, int index, int item, boolean isOther) {
        // Example: after play(pcm, 4, 2, …), another call with index 4 and item 2 returns here
        // even if playback has ended. A call with index 5 or item 3 replaces the current line.
        if (index == mOtherCurrentposition && item == mItemPOsition) {
            return;
        }
        stop();
        mOtherCurrentposition = index;
        mItemPOsition = item;
        mThread = new PcmThread(pcm, new PcmThread.Listener() {
            @Override
            public void onStart() {
                mHandler.sendEmptyMessage(3);
            }

            @Override
            public void onProgress(long ms) {
            }

            @Override
            public void onEnd(boolean failed) {
                if (failed) {
                    // Sent when the track could not be initialised or a runtime exception occurred
                    // during playback. A normal end or a cancel sends nothing.
                    mHandler.sendEmptyMessage(888);
                }
            }
        });
        mThread.start();
    }

    public synchronized boolean isPlaying() {
        // False when no thread is set, when the thread has finished, or after cancel.
        return mThread instanceof PcmThread && ((PcmThread) mThread).isRunning();
    }

    /**
     * 停掉当前这句，记住的句子和条目不变（同一句不会再被 play 重播）
     */
    public synchronized void stop() {
        if (mThread instanceof PcmThread) {
            ((PcmThread) mThread).cancel();
        }
        mThread = null;
    }

    /**
     * 停掉当前这句，并忘掉句子和条目
     */
    public synchronized void stop(Object ignored) {
        stop();
        mOtherCurrentposition = -1;
        mItemPOsition = -1;
    }

    /**
     * 停止并释放全部，下次 play 从头来
     */
    public synchronized void stopRelease() {
        // The null argument selects the stop(Object) overload, so the remembered pair is cleared
        // as well.
        stop(null);
    }
}
