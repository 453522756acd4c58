/*
 * Exercises the level map. openLevels() opens BGuideAty for category 1 and waits for its two level
 * rows. A tap on a row starts BPlayAty with the level, its video info and a flag saying whether it
 * is the current level. playFirstLevel() chains these steps so that other tests, such as
 * BUploadAudioAtyTest, can begin on the first level's play screen. laidOut() must run before rows
 * are read, because the RecyclerView has child views only once it is measured and laid out.
 */
package com.calvirix.activity.Mainline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvirix.VideoPalyVoiceActivity;
import com.calvirix.bean.GameGetVideoInfoBean;
import com.calvirix.bean.GetGameLevelListBean;
import com.syvotix.talkshowone.R;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.Backends;

@RunWith(RobolectricTestRunner.class)
public class BGuideAtyTest {
    @Rule
    public final Backends backends = new Backends();

    /**
     * Width is exactly 1000; a height spec of 0 means UNSPECIFIED, so the list measures to its
     * full content height and every row becomes a child view. Calling it again re-lays the list
     * and picks up rows that arrived since.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static BGuideAty openLevels() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BGuideAty.class).putExtra("KEY_CATEGORY_ID", 1);
        BGuideAty guide = Robolectric.buildActivity(BGuideAty.class, open).setup().get();
        // Layout runs inside the poll because the rows exist only after the level list loads and
        // the list is laid out again.
        Backends.await(() -> laidOut(guide.findViewById(R.id.rv_levels)).getChildCount() == 2);
        return guide;
    }

    /** The level list as the guide shows it, and a level's play screen from what the guide hands it. */
    static BPlayAty playFirstLevel() {
        BGuideAty guide = openLevels();
        laidOut(guide.findViewById(R.id.rv_levels)).getChildAt(0).performClick();
        // peek leaves the intent queued so getNextStartedActivity can take it after the wait;
        // taking it inside the poll would consume it.
        Backends.await(() -> shadowOf(guide).peekNextStartedActivity() != null);
        // Builds the play screen from that intent, so it gets exactly what the guide passes.
        return Robolectric.buildActivity(BPlayAty.class, shadowOf(guide).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theLevelsLoadAndTheCurrentOneStartsItsVideoWithTagsAndScores() {
        BGuideAty guide = openLevels();
        RecyclerView levels = laidOut(guide.findViewById(R.id.rv_levels));
        assertEquals("第一关 打招呼", text(levels.getChildAt(0), R.id.tv_level_name));
        // 当前关 marks the current level and 未解锁 a locked one.
        assertEquals("当前关", text(levels.getChildAt(0), R.id.tv_level_state));
        assertEquals("未解锁", text(levels.getChildAt(1), R.id.tv_level_state));

        levels.getChildAt(0).performClick();
        Backends.await(() -> shadowOf(guide).peekNextStartedActivity() != null);
        Intent started = shadowOf(guide).getNextStartedActivity();
        // The level, its video info and the current-level flag travel as intent extras under these
        // keys.
        assertEquals(11, ((GetGameLevelListBean.GameLevelListBean) started.getParcelableExtra("KEY_GAME_LV_DATA")).getGameLevel_Id());
        assertEquals("/files/video/hello.mp4", ((GameGetVideoInfoBean) started.getParcelableExtra("KEY_GAME_PLAY_DATA")).getVideoUrl());
        assertTrue(started.getBooleanExtra("KEY_GAME_IS_CUR", false));

        BPlayAty play = Robolectric.buildActivity(BPlayAty.class, started).setup().get();
        assertEquals("Hello, Friends", ((TextView) play.findViewById(R.id.play_title)).getText().toString());
        // Two tag rows, and a score history whose first row shows the oral score 72.
        assertEquals(2, laidOut(play.findViewById(R.id.play_tag_rv)).getChildCount());
        RecyclerView scores = laidOut(play.findViewById(R.id.rv_with_history));
        assertEquals("口语 72", text(scores.getChildAt(0), R.id.tv_history_oral));
        // The next button starts out hidden.
        assertEquals(View.GONE, play.findViewById(R.id.bt_next).getVisibility());
    }

    @Test
    public void aFirstPlayUnlocksTheDubbingWhichGetsTheVideosSentences() {
        BPlayAty play = playFirstLevel();
        // Advances 2.5 s of looper time so the video can play on, after which the next button is
        // expected to show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Backends.await(() -> play.findViewById(R.id.bt_next).getVisibility() == View.VISIBLE);

        play.findViewById(R.id.bt_next).performClick();
        Backends.await(() -> shadowOf(play).peekNextStartedActivity() != null);
        Intent practice = shadowOf(play).getNextStartedActivity();
        assertEquals(VideoPalyVoiceActivity.class.getName(), practice.getComponent().getClassName());
        // A first play of the current level spends 1 A bean, which a toast announces.
        assertEquals("消耗1A豆", ShadowToast.getTextOfLatestToast());
        VideoPalyVoiceActivity voice = Robolectric.buildActivity(VideoPalyVoiceActivity.class, practice).setup().get();
        // /3 is the total sentence count, so the dubbing screen has the video's three sentences.
        assertEquals("/3", ((TextView) voice.findViewById(R.id.tv_total_count)).getText().toString());
    }

    @Test
    public void goingPastTheLearnersPlaceCostsABeans() {
        BGuideAty guide = openLevels();
        // Tapping the locked second level moves the learner there: the row refreshes to 当前关 and
        // the toast reports 2 A beans spent.
        laidOut(guide.findViewById(R.id.rv_levels)).getChildAt(1).performClick();
        Backends.await(() -> "当前关".equals(text(laidOut(guide.findViewById(R.id.rv_levels)).getChildAt(1), R.id.tv_level_state)));
        assertEquals("消耗2A豆", ShadowToast.getTextOfLatestToast());
    }
}
