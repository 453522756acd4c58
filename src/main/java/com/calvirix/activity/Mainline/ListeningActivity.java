/*
 * Plays the sound from a URL built from a constant prefix and the cached "video_url", using one
 * play/pause toggle. The toggle stays disabled until asynchronous preparation finishes, completion
 * resets its label, and onDestroy releases the player.
 */
package com.calvirix.activity.Mainline;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

import com.calvirix.ACache;
import com.calvirix.bean.GetGameLevelListBean;
import com.calvirix.constants.Constants;
import com.syvotix.talkshowone.R;

import java.io.IOException;

/**
 * 听力练习：得分页右上角打开（带着这一关 mGameLevelListBean，bundle 里的 coid 是这次得分的记录 id），
 * 反复听这一关视频（ACache 的 video_url）的原声。
 */
public class ListeningActivity extends Activity {
    /**
     * Created together with the activity and used until onDestroy releases it.
     */
    private final MediaPlayer mPlayer = new MediaPlayer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b_aty_listening);
        GetGameLevelListBean.GameLevelListBean level = getIntent().getParcelableExtra("mGameLevelListBean");
        ((TextView) findViewById(R.id.tv_listening_title)).setText(level.getGameLevel_Name());
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        TextView play = findViewById(R.id.tv_listening_play);
        play.setOnClickListener(v -> {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
                play.setText(R.string.b_listening_play);
            } else {
                mPlayer.start();
                play.setText(R.string.b_listening_pause);
            }
        });
        mPlayer.setOnCompletionListener(mp -> play.setText(R.string.b_listening_play));
        // Disabled because start() may only be called once the player is prepared; the prepared
        // listener enables it.
        play.setEnabled(false);
        mPlayer.setOnPreparedListener(mp -> play.setEnabled(true));
        try {
            // An IOException is only logged, so the button then stays disabled.
            mPlayer.setDataSource(Constants.SYVOTIX_www + ACache.get(this).getAsString("video_url"));
            mPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayer.release();
    }
}
