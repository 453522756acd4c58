/*
 * Drives a single MediaPlayer for the URL that changeMediapalyer stores. The first call creates
 * the player, which prepares asynchronously and starts itself in onPrepared. Later URL changes
 * reset and re-prepare the same player. isPrepre gates every manual start until preparation
 * finishes. isPlaying tracks the state set by start and pause for subclasses.
 */
package com.calvirix;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

public class MediaVoiceHelper {
    protected MediaPlayer mPlayer;
    /**
     * False from creation or reset until onPrepared runs. The start paths check it so that start
     * is never called on an unprepared player.
     */
    private boolean isPrepre;
  private boolean isFirst;
    private String currenUrl;
    protected boolean isPlaying;


    /**
     * Resumes only a prepared player that is currently paused. Calling it while preparing or with
     * no player does nothing.
     */
    public void onResumeVoic(){
        if(mPlayer!=null&&isPrepre&&!mPlayer.isPlaying()){
            if(isPrepre){
                mPlayer.start();
                isPlaying=true;
            }
        }
    }

    protected void onPauseVoice(){
        if(mPlayer!=null&&mPlayer.isPlaying()){
            mPlayer.pause();
            isPlaying=false;
        }
    }
    /**
     * With no player, this builds one that auto-starts once prepared. Otherwise it toggles: pause
     * if playing, start if prepared. While preparing it does nothing.
     */
    public void playOrStopVocice() {
        if(mPlayer==null){
            initMedioPlay();
        }else{
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
                isPlaying=false;
            } else if (isPrepre) {
                mPlayer.start();
                isPlaying=true;
            }
        }

    }
    public void initMedioPlay(){
        if(mPlayer==null){
            isPrepre=false;
            mPlayer = new MediaPlayer();
            initMediaSetting();
        }

    }
    /**
     * currenUrl must be set before this runs. A setDataSource IOException is printed and the
     * method goes on to prepareAsync.
     */
    public void initMediaSetting(){
        isPrepre=false;
        try {
            mPlayer.setDataSource(currenUrl);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    isPrepre=true;
                    isPlaying=true;
                    mPlayer.start();
                }
            });
            mPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {

                @Override
                public void onSeekComplete(MediaPlayer mp) {

                }
            });
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    LogUtils.e("播放错误");
                    //防止播放报错导致界面闪退
                    LogUtils.e("");
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call the completion listener.
                    return true;
                }
            });

            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                   //当前播放完毕

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the URL first, because both branches read currenUrl. With no player, isFirst keeps
     * the passed value. With an existing player, isFirst is forced to false.
     */
    public void changeMediapalyer(String  currenUrl,boolean  isFirst) {
        this.isFirst=isFirst;
        this.currenUrl=currenUrl;
        if (mPlayer != null) {
            this.isFirst=false;
            // reset returns the player to the idle state, which setDataSource requires before a
            // new URL can be set.
            mPlayer.reset();
            try {
                isPrepre=false;
                mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                initMediaSetting();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
           playOrStopVocice();
        }

    }
}
