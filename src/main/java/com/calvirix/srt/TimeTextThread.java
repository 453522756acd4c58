/*
 * Polls the video position about every 100 ms on its own thread and finds the first cue that
 * covers that position. It posts message 7 with the cue's two texts only when that cue is not the
 * one it last posted. It runs until isPlayThread(false), which also interrupts the sleep so the
 * loop exits promptly.
 */
package com.calvirix.srt;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.calvirix.media.FullScreenVideoView;

import java.util.ArrayList;

/**
 * 跟着视频进度切换字幕：约每 100 ms 看一次播放位置，进入新的一句时发 what=7，
 * Bundle 里带 "srt1"（英文）和 "srt2"（中文）。两句之间不发。
 */
public class TimeTextThread extends Thread {

    // 与 VideoActivity.CHANGE_ORIGINAL_TEXT 相同
    private static final int CHANGE_ORIGINAL_TEXT = 7;
    private static final long INTERVAL = 100;

    private final Context mContext;
    private final ArrayList<SRT> mSrts;
    private final FullScreenVideoView mVideo;
    private final Handler mHandler;
    /**
     * Declared volatile so that a stop written from another thread is seen by the polling loop.
     */
    private volatile boolean isPlay = true;
    // 上一次发出去的那句
    private SRT mLastSrt;

    public TimeTextThread(Context context, ArrayList<SRT> srts,
                          FullScreenVideoView video, Handler handler) {
        super("TimeTextThread");
        this.mContext = context;
        this.mSrts = srts;
        this.mVideo = video;
        this.mHandler = handler;
    }

    /**
     * 传 false 结束线程
     */
    public void isPlayThread(boolean play) {
        this.isPlay = play;
        if (!play) {
            interrupt();
        }
    }

    @Override
    public void run() {
        while (isPlay) {
            try {
                Thread.sleep(INTERVAL);
            } catch (InterruptedException e) {
                // An interrupt without a stop request just makes this poll come early.
                if (!isPlay) {
                    break;
                }
            }
            if (!isPlay) {
                break;
            }
            // Missing inputs do not end the thread; it keeps sleeping and checking.
            if (mSrts == null || mSrts.isEmpty() || mVideo == null || mHandler == null) {
                continue;
            }
            try {
                int position = mVideo.getCurrentPosition();
                SRT srt = findSrt(position);
                // The comparison is by reference, so the same cue is not posted twice. A position
                // between cues finds null and leaves the last posted text in place.
                if (srt != null && srt != mLastSrt) {
                    mLastSrt = srt;
                    Message msg = mHandler.obtainMessage(CHANGE_ORIGINAL_TEXT);
                    Bundle bundle = new Bundle();
                    bundle.putString("srt1", srt.getSrt1());
                    bundle.putString("srt2", srt.getSrt2());
                    msg.setData(bundle);
                    mHandler.sendMessage(msg);
                }
            } catch (Exception ignored) {
                // 视频还没准备好等情况，下一轮再试
            }
        }
    }

    /**
     * 起止时间都包含在内，取第一句匹配的
     */
    private SRT findSrt(int position) {
        for (int i = 0; i < mSrts.size(); i++) {
            SRT srt = mSrts.get(i);
            // Example: a cue from 1000 to 3000 matches position 3000. If the next cue begins at
            // 3000, the earlier cue wins because it comes first in the list.
            if (srt != null && srt.getBeginTime() <= position && position <= srt.getEndTime()) {
                return srt;
            }
        }
        return null;
    }
}
