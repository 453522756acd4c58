/*
 * Plays a short audio clip from a URL through one shared MediaPlayer, which is created on first
 * use and reset before each new clip, so a new clip cuts off the previous one. The player is
 * prepared asynchronously. Its listeners switch sPlaying on at start and off at completion or
 * error, and isPlaying just reads that flag.
 */
package com.calvirix.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;

/**
 * 播放单词发音等短音频，全应用共用一个 MediaPlayer
 */
public class MediaPlay {

    private static MediaPlayer sPlayer;
    // 从 start 到播完或出错之间为 true
    private static volatile boolean sPlaying;

    private MediaPlay() {
    }

    /**
     * Synchronized so two callers cannot reset and load the shared player at the same time. An
     * empty or null URL returns early and leaves the current clip playing.
     */
    public static synchronized void playAudio(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            if (sPlayer == null) {
                sPlayer = new MediaPlayer();
            } else {
                // Reset returns a used player to the idle state, which setDataSource requires.
                sPlayer.reset();
            }
            sPlaying = false;
            sPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    sPlaying = true;
                }
            });
            sPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    sPlaying = false;
                }
            });
            sPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    sPlaying = false;
                    // 出错后回到 idle，下次可以直接再用
                    mp.reset();
                    // Returning true marks the error as handled, so the completion listener is not
                    // called as well.
                    return true;
                }
            });
            sPlayer.setDataSource(context, Uri.parse(url));
            sPlayer.prepareAsync();
        } catch (IOException e) {
            // A data source that cannot be opened is only logged, and sPlaying stays false.
            e.printStackTrace();
        }
    }

    public static boolean isPlaying() {
        return sPlaying;
    }
}
