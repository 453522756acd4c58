/*
 * Robolectric tests that reach the dubbing screens through the ApiDub interface rather than
 * starting activities directly, with the Backends rule in force. They check four paths: the
 * history list shows one dubbing and opens its video; a stopped server leads to the empty view
 * with a retry prompt; the school fragment's spoken list opens the player; and asking for a spoken
 * class posts an event carrying the task id.
 */
package com.calvirix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ApiUtils;
import com.calvirix.bean.CategoryList;
import com.syvotix.talkshowone.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Backends;

@RunWith(RobolectricTestRunner.class)
public class SpokenpracticeHistoryActivityTest {
    @Rule
    public final Backends backends = new Backends();

    private static ApiDub dub() {
        // Registration runs before each lookup so that ApiUtils can return an ApiDub
        // implementation, whichever test calls dub first.
        ApiImpls.register();
        return ApiUtils.getApi(ApiDub.class);
    }

    private static Intent nextStarted() {
        // Each call takes the next recorded start intent from the shadow application, so two calls
        // return two different intents.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static SpokenpracticeHistoryActivity openHistory() {
        // toMyDubHis starts the activity, and its recorded intent is then used to build it, so the
        // activity sees exactly the extras the API put in.
        dub().toMyDubHis();
        SpokenpracticeHistoryActivity history = Robolectric.buildActivity(SpokenpracticeHistoryActivity.class,
                nextStarted()).setup().get();
        Backends.settle();
        return history;
    }

    @Test
    public void theHistoryListsTheLearnersDubbingsAndAnItemOpensItsVideo() {
        ListView list = openHistory().findViewById(R.id.lv_history);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Hello, Friends", ((TextView) row.findViewById(R.id.tv_detail_name_s)).getText().toString());
        assertEquals("成绩:91", ((TextView) row.findViewById(R.id.tv_score)).getText().toString());

        row.performClick();
        assertEquals(VideoActivity.class.getName(), nextStarted().getComponent().getClassName());
        // After the row click, the question id is read from VideoActivity's static QID rather than
        // from the started intent.
        assertEquals("201", VideoActivity.QID);
    }

    @Test
    public void anUnreachableServerOffersToTryAgain() {
        // The server is stopped before the screen opens, so the list request fails and the test
        // expects the empty view and the try-again prompt.
        backends.server.stop();
        SpokenpracticeHistoryActivity history = openHistory();
        assertEquals(View.VISIBLE, history.findViewById(R.id.view_empty).getVisibility());
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_try_again).getVisibility());
    }

    @Test
    public void theSchoolFragmentListsSpokenVideosAndOneOpensThePlayer() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // An instance is created from the class the API returns, and the test expects the spoken
        // fragment to be its first child after commitNow.
        Fragment school = (Fragment) dub().getSchoolCotainerFragmentClass().newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, school).commitNow();
        ListVideoSpokenFragment spoken = (ListVideoSpokenFragment) school.getChildFragmentManager().getFragments().get(0);

        // The item is put straight into the fragment's list instead of being fetched, and the
        // adapter is then set again so the RecyclerView binds it.
        spoken.mItemVideoSpokens.add(new CategoryList(201, "Hello, Friends", "日常对话", "日常对话",
                "", "Hello, Friends", "", "", "", 1, "356"));
        RecyclerView videos = spoken.getView().findViewById(R.id.recyclerView);
        videos.setAdapter(spoken.getAdapter());
        // Measuring at 1000 px wide and laying out makes the RecyclerView create its row, so
        // getChildAt(0) has a view to click.
        videos.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        videos.layout(0, 0, 1000, videos.getMeasuredHeight());
        videos.getChildAt(0).performClick();
        assertEquals(VideoSpokenPlayActivityL.class.getName(), nextStarted().getComponent().getClassName());
    }

    private JumpSeakClassEvent jumped;

    @Subscribe
    public void onJump(JumpSeakClassEvent event) {
        jumped = event;
    }

    @Test
    public void theSpokenClassIsAskedForByEvent() {
        // Registration lasts only around the call, and finally unregisters even if the call
        // throws. The assertion relies on @Subscribe's default posting-thread delivery, which sets
        // jumped before post returns.
        EventBus.getDefault().register(this);
        try {
            dub().toSpokenClassActivity(null, 7);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(7, jumped.taskID);
    }
}
