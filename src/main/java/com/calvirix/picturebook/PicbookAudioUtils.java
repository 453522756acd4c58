/*
 * Drives one shared MediaPlayer over a list of audio beans and keeps each bean's isPlaying flag in
 * step with it, so a list view can draw the playing item. The first playOrStop creates the player
 * and loads the tapped item. After that, the same index toggles pause and start, while another
 * index resets the player and loads the new URL through changePage and initMediaSetting. Each
 * state change ends by passing mCurrentPosition to the optional listener. The host must call
 * setData first, forward its onPause and onResume so audio stopped by leaving the page restarts,
 * and call onDestory to release the player.
 */
package com.calvirix.picturebook;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.blankj.utilcode.util.LogUtils;
import com.calvirix.picturebook.bean.BasePicbookAudioBean;

import java.io.IOException;
import java.util.List;

/**
 * T must extend BasePicbookAudioBean because the code reads getAudioUrl and writes the public
 * isPlaying flag on list elements.
 */
public class PicbookAudioUtils<T extends BasePicbookAudioBean> {
    /**
     * Null until initMedioPlay runs and null again after onDestory; protected so subclasses can
     * reach it.
     */
    protected MediaPlayer mPlayer;
    private List<T> mListAudio;
    /**
     * Set false before each new data source and true only in onPrepared; the start calls outside
     * that callback check it because start is only valid on a prepared player.
     */
    boolean isPrepre = false;//播放器是否初始化
    private boolean isPlaying;
    private boolean isSystemStop = false;//标记是否被切换页面停止，用来再次杀回来的时候继续播放
    /**
     * Index into mListAudio of the audio currently loaded, set by initMediaSetting and changePage
     * and passed to every listener call.
     */
    private int mCurrentPosition;

    public void setData(List<T> mListAudio) {
        this.mListAudio = mListAudio;
    }

    //页面杀回来时的继续播放
    public void onResume() {
        // Like every public entry here, returns early on a null or empty list, so nothing runs
        // before setData supplies items.
        if (mListAudio == null || mListAudio.size() == 0) {
            return;
        }
        // Resumes only a prepared, paused player that onPause itself stopped; if the user paused
        // it, isSystemStop is false and it stays paused on return.
        if (mPlayer != null && isPrepre && !mPlayer.isPlaying()) {
            if (isPrepre && isSystemStop) {
                //说明播放过音频
                mPlayer.start();
                // Marks only the resumed index, e.g. with three items and mCurrentPosition 1 the
                // flags become false, true, false.
                for (int i = 0; i < mListAudio.size(); i++) {
                    mListAudio.get(i).isPlaying = i == mCurrentPosition;
                }
                mListAudio.get(mCurrentPosition).isPlaying = true;
                isPlaying = true;
                isSystemStop = false;
                if (mListeren != null) {
                    mListeren.onChangeState(mCurrentPosition);
                }
            }
        }
    }

    //页面切换暂停
    protected void onPause() {
        if (mListAudio == null || mListAudio.size() == 0) {
            return;
        }
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                //如果正在播放
                mPlayer.pause();
                // Set only when audio was actually playing, so onResume never starts sound the
                // user was not hearing.
                isSystemStop = true;
                mListAudio.get(mCurrentPosition).isPlaying = false;
                for (int i = 0; i < mListAudio.size(); i++) {
                    mListAudio.get(i).isPlaying = false;
                }
                isPlaying = false;
                if (mListeren != null) {
                    mListeren.onChangeState(mCurrentPosition);
                }
            }
        }
    }

    //播放和暂停的按钮，点击后会应用到当前页面
    public void playOrStop(int position) {
        if (mListAudio == null || mListAudio.size() == 0) {
            return;
        }
        // A user tap cancels any pending auto-resume left by onPause.
        isSystemStop = false;
        if (mPlayer == null) {
            // Playback does not start here; it begins in onPrepared once the asynchronous load
            // ends.
            initMedioPlay(position);
        } else {
            if (position == mCurrentPosition) {
                //说明是同一个音频
                if (mPlayer.isPlaying()) {
                    //如果正在播放
                    mPlayer.pause();
                    for (int i = 0; i < mListAudio.size(); i++) {
                        mListAudio.get(i).isPlaying = false;
                    }
                    if (mListeren != null) {
                        mListeren.onChangeState(mCurrentPosition);
                    }
                } else if (isPrepre) {
                    mPlayer.start();
                    for (int i = 0; i < mListAudio.size(); i++) {
                        mListAudio.get(i).isPlaying = i == position;
                    }
                    if (mListeren != null) {
                        mListeren.onChangeState(mCurrentPosition);
                    }
                }
            } else {
                // A different index reloads the existing player with that item's audio.
                changePage(position);
            }
        }
    }

    //初始化播放器
    public void initMedioPlay(int position) {
        if (mListAudio == null || mListAudio.size() == 0) {
            return;
        }
        // Keeps a single player; once one exists, switching items goes through changePage instead.
        if (mPlayer != null) {
            return;
        }
        isPrepre = false;
        mPlayer = new MediaPlayer();
        initMediaSetting(position);
    }

    //初始化音频文件
    public void initMediaSetting(final int position) {
        if (mListAudio == null || mListAudio.size() == 0) {
            return;
        }
        // Needs mPlayer in its idle state, either new or just reset, and a valid position, since
        // the list lookup below throws otherwise.
        mCurrentPosition = position;
        // If setDataSource fails, every flag is cleared and the listener notified, and the player
        // stays unprepared so later same-index taps do nothing.
        try {
            //设置数据源
            mPlayer.setDataSource(mListAudio.get(position).getAudioUrl());
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.e("播放错误");
            for (int i = 0; i < mListAudio.size(); i++) {
                mListAudio.get(i).isPlaying = false;
            }
            if (mListeren != null) {
                mListeren.onChangeState(mCurrentPosition);
            }
            return;
        }
        // prepareAsync returns at once; the callbacks attached right after it set isPrepre and
        // start playback when loading ends.
        try {
            //准备
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    isPrepre = true;
                    isPlaying = true;
                    mPlayer.start();
                    for (int i = 0; i < mListAudio.size(); i++) {
                        mListAudio.get(i).isPlaying = i == position;
                    }
                    if (mListeren != null) {
                        mListeren.onChangeState(mCurrentPosition);
                    }
                }
            });
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    LogUtils.e("播放错误");
                    for (int i = 0; i < mListAudio.size(); i++) {
                        mListAudio.get(i).isPlaying = false;
                    }
                    if (mListeren != null) {
                        mListeren.onChangeState(mCurrentPosition);
                    }
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener for it.
                    return true;
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // isPrepre stays true after completion, so tapping the same index again calls
                    // start on the finished player.
                    for (int i = 0; i < mListAudio.size(); i++) {
                        mListAudio.get(i).isPlaying = false;
                    }
                    if (mListeren != null) {
                        mListeren.onChangeState(mCurrentPosition);
                    }
                }
            });
            // Flags the chosen item as playing before preparation ends, so the list shows it
            // active while it loads.
            for (int i = 0; i < mListAudio.size(); i++) {
                mListAudio.get(i).isPlaying = i == position;
            }
            if (mListeren != null) {
                mListeren.onChangeState(mCurrentPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //activity关闭时释放内存
    public void onDestory() {
        if (mListAudio == null || mListAudio.size() == 0) {
            return;
        }
        // Flags are cleared and the listener told before the player is released.
        for (int i = 0; i < mListAudio.size(); i++) {
            mListAudio.get(i).isPlaying = false;
        }
        if (mListeren != null) {
            mListeren.onChangeState(mCurrentPosition);
        }
        try {
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.pause();
                isPlaying = false;
            }
            if (mPlayer != null) {
                isPlaying = false;
                mPlayer.release();//释放当前资源
                // Nulling after release lets a later playOrStop build a new player.
                mPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //页面切换的时候，需要初始化音频文件
    public void changePage(int position) {
        if (mListAudio == null || mListAudio.size() == 0) {
            return;
        }
        // With no player yet only the index changes and nothing is loaded.
        mCurrentPosition = position;
        if (mPlayer != null) {
            // reset returns the player to idle, which setDataSource in initMediaSetting requires.
            mPlayer.reset();
            try {
                isPrepre = false;
                mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                initMediaSetting(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private PicbookAudioUtils.onChangeStateListeren mListeren;

    public PicbookAudioUtils<T> setOnChangestateListeren(onChangeStateListeren listeren) {
        mListeren = listeren;
        return this;
    }

    /**
     * Called with mCurrentPosition after each state change, including errors and completion.
     */
    public interface onChangeStateListeren {
        void onChangeState(int position);
    }

}
