/*
 * Writes a PCM buffer to a streaming AudioTrack on its own thread, one 100 ms chunk at a time, and
 * reports start, progress and end through a Listener. The blocking write paces the loop to real
 * playback, so progress follows what has been handed to the track.
 */
package com.calvirix.media;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * 在后台线程里用 AudioTrack 播一段 PCM（16 位小端、单声道、PlayRecord.SAMPLE_RATE），
 * 每写进约 100 ms 报一次已播毫秒数；cancel 之后不再回调。
 */
class PcmThread extends Thread {
    /**
     * 100 ms of audio in bytes: 16000 samples per second / 10 × 2 bytes per sample = 3200.
     */
    private static final int CHUNK = PlayRecord.SAMPLE_RATE / 10 * 2;

    interface Listener {
        void onStart();

        void onProgress(long ms);

        void onEnd(boolean failed);
    }

    private final byte[] mData;
    private final Listener mListener;
    /**
     * Volatile because cancel is called from another thread while run checks the flag between
     * writes.
     */
    private volatile boolean mCancelled;

    PcmThread(byte[] data, Listener listener) {
        this.mData = data;
        this.mListener = listener;
    }

    void cancel() {
        // Setting the flag stops the write loop at its next check and makes later callback checks
        // skip. interrupt only affects a thread that is waiting.
        mCancelled = true;
        interrupt();
    }

    boolean isRunning() {
        return isAlive() && !mCancelled;
    }

    @Override
    public void run() {
        AudioTrack track = null;
        // Stays true unless the track initialises and the write loop ends. So a track that cannot
        // be created, or any runtime exception, is reported to onEnd as a failure.
        boolean failed = true;
        try {
            int minBuffer = AudioTrack.getMinBufferSize(PlayRecord.SAMPLE_RATE,
                    AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
            track = new AudioTrack(AudioManager.STREAM_MUSIC, PlayRecord.SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuffer, CHUNK), AudioTrack.MODE_STREAM);
            if (track.getState() == AudioTrack.STATE_INITIALIZED) {
                track.play();
                if (!mCancelled) {
                    mListener.onStart();
                }
                // 缓冲写满时 write 会等，正好按播放的节奏往下写
                for (int offset = 0; offset < mData.length && !mCancelled; ) {
                    int written = track.write(mData, offset, Math.min(CHUNK, mData.length - offset));
                    if (written <= 0) {
                        break;
                    }
                    offset += written;
                    if (!mCancelled) {
                        // Converts bytes written so far to milliseconds at 2 bytes per sample,
                        // e.g. offset 6400 → 3200 samples → 200 ms.
                        mListener.onProgress(offset / 2 * 1000L / PlayRecord.SAMPLE_RATE);
                    }
                }
                // Also reached when write returns zero or less. That stops the loop early but is
                // not reported as a failure.
                failed = false;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (track != null) {
                // Released in finally, so the track is freed on success, cancel and exception
                // alike, before onEnd runs.
                track.release();
            }
        }
        if (!mCancelled) {
            mListener.onEnd(failed);
        }
    }
}
