/*
 * Opens VideoActivity along the same intent path the app uses, then checks the titles, the
 * leaderboard, subtitles after seeks, score formatting, likes, and switching to another learner's
 * dubbing. openVideo, prepare and leaderboard are package-level statics that other tests in the
 * package can reuse. Any controller a test stores is closed after the test.
 */
package com.calvirix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calvirix.adapter.ChartsAdapter;
import com.calvirix.bean.ChartsList;
import com.calvirix.constants.Constants;
import com.calvirix.media.FullScreenVideoView;
import com.syvotix.talkshowone.R;

import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;

import testsupport.Backends;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    @Rule
    public final Backends backends = new Backends();
    private ActivityController<VideoActivity> controller;

    /** Opens video 201 the way MainActivity's "videoDetail" does. */
    static ActivityController<VideoActivity> openVideo() {
        // The video id, name and image are stored before the screen opens, because Constants keeps
        // them in preferences and the cache rather than in the intent.
        Constants constants = new Constants();
        constants.setVideoID("201");
        constants.setVideoName("Hello, Friends");
        constants.setVideoImg("/files/img/video_201.png");
        Bundle data = new Bundle();
        data.putString("MODULE_NAME", "aiTypeDetailsBean");
        data.putString("qid", "201");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A throwaway VideoActivity builds and starts the intent from host, and the activity under
        // test is then created from that recorded intent.
        new VideoActivity().goActivityNoticeWebActivity(host, data);
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        Backends.settle();
        return controller;
    }

    /** The player has loaded the 8.5 s video. */
    static MediaPlayer prepare(VideoActivity video) {
        ShadowVideoView player = shadowOf((FullScreenVideoView) video.findViewById(R.id.videoview));
        // The duration is set on the shadow before the prepared listener fires, so the activity
        // already sees it when the listener runs.
        player.setDuration(8500);
        MediaPlayer mediaPlayer = new MediaPlayer();
        // The listener is fired by hand with a new MediaPlayer, which is returned so callers can
        // inspect its volume later.
        player.getOnPreparedListener().onPrepared(mediaPlayer);
        return mediaPlayer;
    }

    static ListView leaderboard(VideoActivity video) {
        ListView chart = video.findViewById(R.id.videodetailview).findViewById(R.id.item_list_chart);
        // The ListView is measured and laid out explicitly so that it creates row views for
        // getChildAt to return.
        chart.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        chart.layout(0, 0, 1000, chart.getMeasuredHeight());
        return chart;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @After
    public void close() {
        if (controller != null) {
            // Pause, stop and destroy follow lifecycle order. Tests that never open a video leave
            // controller null and skip this.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theVideoShowsItsTitleTheLeaderboardAndTheSubtitleOfThePlayPosition() {
        controller = openVideo();
        VideoActivity video = controller.get();
        assertEquals("Hello, Friends", text(video.getWindow().getDecorView(), R.id.t_title));
        assertEquals("Hello, Friends", text(video.getWindow().getDecorView(), R.id.tv_video_title));
        ListView chart = leaderboard(video);
        assertEquals(2, chart.getAdapter().getCount());
        assertEquals("Lily", text(chart.getChildAt(0), R.id.tv_detail_name_s));
        assertEquals("91分", text(video.findViewById(R.id.containermypractice), R.id.charts_score_tv));

        FullScreenVideoView player = video.findViewById(R.id.videoview);
        prepare(video);
        player.seekTo(3500);
        // await takes a condition on the displayed text instead of a single check, and the Chinese
        // line is checked only once the English one matches.
        Backends.await(() -> text(video.getWindow().getDecorView(), R.id.timed_text_en).equals("Nice to meet you."));
        assertEquals("很高兴认识你。", text(video.getWindow().getDecorView(), R.id.timed_text_cn));
        player.seekTo(6000);
        Backends.await(() -> text(video.getWindow().getDecorView(), R.id.timed_text_en).equals("Let's play together."));
    }

    @Test
    public void aScoreLosesOnlyATrailingZeroFraction() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChartsList decimals = new ChartsList();
        // 85.05 keeps its fraction while 90.0 drops ".0" and shows "90分". getView is given no
        // parent because the adapter is used outside a list.
        decimals.TotalScore = "85.05";
        ChartsList whole = new ChartsList();
        whole.TotalScore = "90.0";
        ChartsAdapter adapter = new ChartsAdapter(host, List.of(decimals, whole));

        assertEquals("85.05分", text(adapter.getView(0, null, null), R.id.charts_score_tv));
        assertEquals("90分", text(adapter.getView(1, null, null), R.id.charts_score_tv));
    }

    @Test
    public void aLikeOnTheLeaderboardRaisesItsCount() {
        controller = openVideo();
        ListView chart = leaderboard(controller.get());
        // After the like click, settle runs before 13 is expected both in the data item and in a
        // row from a fresh layout pass.
        chart.getChildAt(0).findViewById(R.id.llt_zan).performClick();
        Backends.settle();

        assertEquals(13, ((ChartsList) chart.getAdapter().getItem(0)).LikeCount);
        assertEquals("13", text(leaderboard(controller.get()).getChildAt(0), R.id.tv_zan_num));
    }

    @Test
    public void anotherLearnersDubbingReplacesTheOriginalSoundUntilOriginalIsTapped() {
        controller = openVideo();
        VideoActivity video = controller.get();
        MediaPlayer mediaPlayer = prepare(video);
        // Clicking the first leaderboard row should show the original-sound button and set the
        // player's left volume to 0.
        leaderboard(video).getChildAt(0).performClick();
        View original = video.findViewById(R.id.iv_img_change_origin);
        assertEquals(View.VISIBLE, original.getVisibility());
        assertEquals(0f, ((ShadowMediaPlayer) shadowOf(mediaPlayer)).getLeftVolume(), 0f);
        // Waits until the voice file has been requested three times before play is touched.
        Backends.await(() -> backends.server.requests.stream().filter("GET /files/audio/voice.pcm"::equals).count() == 3);
        View play = video.findViewById(R.id.play_btn);
        play.performClick();
        // After two clicks on play, the next assertion expects the video to be playing.
        play.performClick();
        assertTrue(((FullScreenVideoView) video.findViewById(R.id.videoview)).isPlaying());

        // Tapping the original-sound button should hide it and restore the left volume to 1.
        original.performClick();
        assertEquals(View.GONE, original.getVisibility());
        assertEquals(1f, ((ShadowMediaPlayer) shadowOf(mediaPlayer)).getLeftVolume(), 0f);
    }
}
