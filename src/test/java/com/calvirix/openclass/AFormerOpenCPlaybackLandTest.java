/*
 * Follows a recorded open-class lesson from data to playback. POpenCs fetches course 601, and the
 * first lesson's URL, title and VCDID go into the bundle under LID, Top and VCDID.
 * AFormerOpenCPlaybackLand plays that URL in landscape and reports the play to the server, which
 * the test reads from the backend's openClasses.playbacks.
 */
package com.calvirix.openclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Backends;

@RunWith(RobolectricTestRunner.class)
public class AFormerOpenCPlaybackLandTest {
    @Rule
    public final Backends backends = new Backends();

    @Test
    public void theLessonGivenPlaysInLandscapeAndItsPlayIsRecorded() {
        // the course's lessons as the presenter fetches them
        AtomicReference<DetailOpenCslockOR> course = new AtomicReference<>();
        // The callback fills the AtomicReference, which the anonymous class can write even though
        // it is a final local.
        new POpenCs().getOpenCRecordingDetail(601, new CallBackForRetrofitChild<DetailOpenCslockOR>() {
            @Override
            protected void onSucceed(DetailOpenCslockOR detail) {
                course.set(detail);
            }

            @Override
            public void cantRequest(int... code) {
            }
        });
        // The fetch completes asynchronously, and the course must be set before the lesson is
        // read.
        Backends.settle();
        assertNotNull(course.get());
        DetailOpenCslockOR.DetailslistBean lesson = course.get().getDetailslist().get(0);

        Bundle bundle = new Bundle();
        // The player reads these three keys; their values come straight from the first lesson.
        bundle.putString("LID", lesson.getVideo_Url());
        bundle.putString("Top", lesson.getVideo_Title());
        bundle.putInt("VCDID", lesson.getVCDID());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AFormerOpenCPlaybackLand.class).putExtra("bundle", bundle);
        AFormerOpenCPlaybackLand replay = Robolectric.buildActivity(AFormerOpenCPlaybackLand.class, open).setup().get();
        // 100 ms of looper time lets the player enter its playing state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        GSYVideoView video = replay.mVideoView.getPlayer();
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, video.getCurrentState());
        assertEquals("http://video.example/files/video/phonics_a.mp4", video.getUrl());
        // The screen requests landscape by itself.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, replay.getRequestedOrientation());

        // The play report goes out in the background, so the server is checked only after
        // settling.
        Backends.settle();
        assertEquals(1, backends.server.backend().openClasses.playbacks.size());
        // The report carries the lesson's VCDID, 6011.
        assertEquals(6011, backends.server.backend().openClasses.playbacks.get(0).get("VCDID").getAsInt());
    }
}
