/*
 * Covers two full-screen video screens without a backend rule. FullScreenVideoPlayerAty is started
 * by its static start() with a title and URL. FullScreenVideoHasWifiPopAty holds playback behind a
 * warning on a mobile-data connection until the learner confirms. play() advances the paused main
 * looper 100 ms so the GSY player can reach its playing state, and the second test also draws the
 * warning to a bitmap to compare the back arrow with its background.
 */
package com.calvirix.gsyplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.syvotix.talkshowone.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class FullScreenPlayersTest {
    /**
     * The tests check this URL string and the player state.
     */
    private static final String URL = "http://127.0.0.1:1/files/video/hello.mp4";

    private static void play() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void theFullScreenPlayerPlaysTheUrlItIsGiven() {
        FullScreenVideoPlayerAty.start("Hello, Friends", URL);
        // start() launches from the application context, so the intent is read from the
        // application's shadow rather than an activity's.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(FullScreenVideoPlayerAty.class, started).setup().get();
        // The player is the first child of the content view, so the screen sets it directly as its
        // content.
        GSYVideoView player = (GSYVideoView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        play();
        assertEquals(URL, player.getUrl());
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());
    }

    /**
     * NATIVE graphics makes draw() paint real pixels, which the contrast check below needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onMobileDataNothingPlaysUntilTheLearnerConfirms() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // An active, connected TYPE_MOBILE network is what brings up the data warning.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        List<String> urls = new ArrayList<>();
        urls.add(URL);
        // urlList goes in as an ArrayList, the type putStringArrayListExtra takes.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FullScreenVideoHasWifiPopAty.class)
                .putExtra("title", "Hello, Friends").putStringArrayListExtra("urlList", new ArrayList<>(urls));
        Activity screen = Robolectric.buildActivity(FullScreenVideoHasWifiPopAty.class, open).setup().get();
        SwitchVideoNewNomal player = screen.findViewById(R.id.mVideoPlayer);
        play();
        assertEquals(URL, player.getUrl());
        // On mobile data the player has its URL but has not started.
        assertTrue(player.getCurrentState() != GSYVideoView.CURRENT_STATE_PLAYING);

        // The warning sits in the window's decor view, outside the activity's content.
        View warning = screen.getWindow().getDecorView();
        assertEquals("您正在使用流量,确定继续使用流量播放吗", ((TextView) warning.findViewById(R.id.tv_message)).getText().toString());
        // the back arrow stands out from the warning's dark ground
        View back = warning.findViewById(R.id.iv_back);
        Bitmap shot = Bitmap.createBitmap(warning.getWidth(), warning.getHeight(), Bitmap.Config.ARGB_8888);
        warning.draw(new Canvas(shot));
        int[] at = new int[2];
        back.getLocationInWindow(at);
        // Samples the centre of the back icon, where the arrow is drawn.
        int arrow = shot.getPixel(at[0] + back.getWidth() / 2, at[1] + back.getHeight() / 2);
        // One pixel in from the icon's top-left corner, taken as the warning's background.
        int ground = shot.getPixel(at[0] + 1, at[1] + 1);
        // Luminance runs from 0 to 1, so a gap over 0.5 means strongly contrasting tones.
        assertTrue(Math.abs(Color.luminance(arrow) - Color.luminance(ground)) > 0.5f);
        // Confirming lets the same player start.
        warning.findViewById(R.id.tv_confirm).performClick();
        play();
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());
    }
}
