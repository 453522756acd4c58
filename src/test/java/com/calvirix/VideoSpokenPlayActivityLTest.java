/*
 * Checks the spoken-video player. VideoActivityTest.openVideo() runs first, and
 * VideoSpokenPlayActivityL is then opened with an empty bundle, loads its video URL and three
 * subtitles, and plays as play() advances the paused main looper. The test toggles the English
 * line, changes the speed and finally sees the practice screen start. showing() is the helper that
 * finds on-screen text by walking the view tree.
 */
package com.calvirix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvirix.constants.Constants;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.syvotix.talkshowone.R;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Backends;

@RunWith(RobolectricTestRunner.class)
public class VideoSpokenPlayActivityLTest {
    @Rule
    public final Backends backends = new Backends();

    /** The TextView inside root that shows text, or null. */
    static TextView showing(View root, String text) {
        // contentEquals compares characters whatever CharSequence type the view holds, such as a
        // spanned string; text itself must not be null.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            // Depth-first with children in order, so when a text appears twice the first match in
            // that order wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = showing(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void play(long millis) {
        // Advances the main looper's clock by millis, running every task that comes due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theChosenVideoPlaysWithItsSubtitlesAtTheChosenSpeedThenThePracticeOpens() {
        // the video screen keeps what the spoken-video player reads
        VideoActivityTest.openVideo();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VideoSpokenPlayActivityL.class)
                .putExtra("bundle", new Bundle());
        VideoSpokenPlayActivityL player = Robolectric.buildActivity(VideoSpokenPlayActivityL.class, open).setup().get();
        GSYVideoView video = player.mVideoView.getPlayer();
        // The URL is the server root joined with the video's path.
        assertEquals(Constants.SYVOTIX_www + "/files/video/hello.mp4", video.getUrl());
        // Subtitles load in the background, so playback checks wait until all three are parsed.
        Backends.await(() -> player.mVideoView.getSrtList().size() == 3);
        play(100);
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, video.getCurrentState());

        // 100 + 900 puts the clock at one second, where both lines of the first subtitle are on
        // screen.
        play(900);
        assertNotNull(showing(player.mVideoView, "Hello! I am Tom."));
        assertNotNull(showing(player.mVideoView, "你好！我是汤姆。"));
        // EnorCh hides the English line while the Chinese one stays; the hidden view remains in
        // the tree, so showing() still finds it.
        player.findViewById(R.id.EnorCh).performClick();
        assertEquals(View.GONE, showing(player.mVideoView, "Hello! I am Tom.").getVisibility());

        // The speed label is itself the button: one tap steps 1.0x to 1.25x and applies that speed
        // to the player.
        showing(player.mVideoView, "1.0x").performClick();
        assertNotNull(showing(player.mVideoView, "1.25x"));
        assertEquals(1.25f, video.getSpeed(), 0f);

        // By three seconds of looper time the player has started the practice screen.
        play(2000);
        assertEquals(VideoSpokenPracticeActivity.class.getName(),
                shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }
}
