/*
 * Plays a recorded PCM buffer on a PcmThread and turns its progress and end into Handler messages.
 * Only one playback thread is kept, and play stops the previous one before starting. The listener
 * runs on the playback thread, and the Handler delivers the messages on its own looper.
 */
package com.calvirix.media;

import android.content.Context;
import android.os.Handler;

import com.blankj.utilcode.util.FileIOUtils;

/**
 * 播放自己的录音（PCM，16 位小端、单声道、16 kHz）。
 * 播放中约每 100 ms 发 what=3（obj 为已播毫秒数）和 what=2，播完发 what=256。
 */
public class PlayRecord {

    public static final int SAMPLE_RATE = 16000;

    private final Context mContext;
    private final Handler mHandler;
    private PcmThread mPlayThread;

    public PlayRecord(Context context, Handler handler) {
        this.mContext = context;
        this.mHandler = handler;
    }

    /**
     * 先停掉正在播的，再播这段 PCM
     */
    public synchronized void play(byte[] pcm) {
        stop(pcm);
        if (pcm == null) {
            // A null buffer still gets the end message, so the receiver leaves its playing state
            // just as after normal playback.
            mHandler.sendEmptyMessage(256);
            return;
        }
        mPlayThread = new PcmThread(pcm, new PcmThread.Listener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(long ms) {
                // 接收方在 3 里记下数值，在 2 里显示
                mHandler.obtainMessage(3, (int) ms).sendToTarget();
                mHandler.sendEmptyMessage(2);
            }

            @Override
            public void onEnd(boolean failed) {
                // Sent whether or not playback failed. A stopped thread sends nothing, because its
                // callbacks are skipped once cancelled.
                mHandler.sendEmptyMessage(256);
            }
        });
        mPlayThread.start();
    }

    /**
     * 停止播放；参数是 play 时传入的那段数据，不管是不是都停
     */
    public synchronized void stop(byte[] pcm) {
        if (mPlayThread != null) {
            mPlayThread.cancel();
            mPlayThread = null;
        }
    }

    /**
     * 读出整个文件；文件不存在或读不了返回 null
     */
    public static byte[] getPCMData(String path) {
        return FileIOUtils.readFile2BytesByStream(path);
    }
}
