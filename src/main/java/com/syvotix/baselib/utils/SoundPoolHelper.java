/*
 * Lazily creates one process-wide SoundPool with a single stream, and starts loading the award
 * sound as soon as that instance is built. Once loading has finished, playDefault plays at once.
 * Before that it only sets a flag, and the load-complete listener clears the flag and plays once,
 * so several early calls give a single play.
 */
package com.syvotix.baselib.utils;

import android.content.Context;
import android.media.SoundPool;

import com.syvotix.baselib.R;

/**
 * 播放奖励音效。音效加载完成前请求的播放，在加载完成时补上
 */
public class SoundPoolHelper {
    private static SoundPoolHelper sInstance;
    private final SoundPool mSoundPool;
    private final int mDefaultSoundId;
    private boolean mLoaded;
    private boolean mPlayWhenLoaded;

    private SoundPoolHelper(Context context) {
        mSoundPool = new SoundPool.Builder().setMaxStreams(1).build();
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Status 0 means the load succeeded. A failed load leaves mLoaded false, so later
                // playDefault calls only set the flag again.
                mLoaded = status == 0;
                if (mLoaded && mPlayWhenLoaded) {
                    mPlayWhenLoaded = false;
                    playDefault();
                }
            }
        });
        mDefaultSoundId = mSoundPool.load(context.getApplicationContext(), R.raw.award, 1);
    }

    public static synchronized SoundPoolHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SoundPoolHelper(context);
        }
        return sInstance;
    }

    public void playDefault() {
        if (mLoaded) {
            mSoundPool.play(mDefaultSoundId, 1f, 1f, 1, 0, 1f);
        } else {
            mPlayWhenLoaded = true;
        }
    }
}
