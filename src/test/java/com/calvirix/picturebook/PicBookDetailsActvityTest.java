/*
 * Drives the picture-book reader end to end. openReader() opens the hub through
 * PicBookPassActivityTest.openHub(), taps Read and builds PicBookDetailsActvity from the intent
 * that starts, keeping the hub in a field for later checks. swipe() turns pages with raw touch
 * events on the flip view, idle() moves the paused main looper, and topOfWindow() finds the popup
 * added last to the window. The tests cover reading to the end, swiping back from the first page,
 * the page picker with its auto-turn switch, and the automatic turn after narration.
 */
package com.calvirix.picturebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.calvirix.picturebook.pop.PickbookReadAginPop;
import com.calvirix.picturebook.pop.SelectPicBookPicPop;
import com.suke.widget.SwitchButton;
import com.syvotix.talkshowone.R;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Backends;

@RunWith(RobolectricTestRunner.class)
public class PicBookDetailsActvityTest {
    @Rule
    public final Backends backends = new Backends();
    /**
     * Set by openReader(); the last-page test reads the hub's badge and completion text from it.
     */
    private PicBookPassActivity hub;

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the hub as MainActivity does, waits for its pages and taps Read. */
    private PicBookDetailsActvity openReader() {
        hub = PicBookPassActivityTest.openHub();
        // Lets the hub finish loading before Read is tapped.
        Backends.settle();
        hub.findViewById(R.id.rlt_read_id).performClick();
        Intent read = shadowOf(hub).getNextStartedActivity();
        // windowFocusChanged(true) delivers the focus callback to the reader, which setup() does
        // not do.
        PicBookDetailsActvity reader = Robolectric.buildActivity(PicBookDetailsActvity.class, read).setup()
                .windowFocusChanged(true).get();
        // 600 ms lets the first page settle before the tests read it.
        idle(600);
        return reader;
    }

    private static String pageText(PicBookDetailsActvity reader) {
        // Reads the words of the page the flip view currently shows.
        return ((TextView) reader.flipView.getSelectedView().findViewById(R.id.tv_words)).getText().toString();
    }

    private static void swipe(View view, int fromX, int toX) {
        // A horizontal drag at y = 300 over 30 ms: down, a move to the midpoint, a move to toX,
        // then up. fromX greater than toX drags leftwards and turns forward; a smaller fromX turns
        // back.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, toX, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, toX, 300, 0));
        // 300 ms lets the page turn finish.
        idle(300);
    }

    private static View topOfWindow(PicBookDetailsActvity reader) {
        ViewGroup decor = (ViewGroup) reader.getWindow().getDecorView();
        // Popups are added to the decor view, so its last child is the one shown on top.
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    @Test
    public void readingToTheLastPageMarksTheBookReadUnlocksPracticeAndOffersToReadAgain() {
        PicBookDetailsActvity reader = openReader();
        assertEquals("Koala packs a basket.", pageText(reader));
        // Two leftward drags of 400 px go from page one to page three, the last.
        swipe(reader.flipView, 900, 500);
        swipe(reader.flipView, 900, 500);
        assertEquals("Friends come to eat.", pageText(reader));

        // the last page's narration plays to its end
        idle(2500);
        // The hub marks the book read by switching its badge to icon_get_it; this happens
        // asynchronously, hence the wait.
        Backends.await(() -> shadowOf(((ImageView) hub.findViewById(R.id.iv_get)).getDrawable()).getCreatedFromResId() == R.drawable.icon_get_it);

        // 完成度100% reads completion 100%.
        assertEquals("完成度100%", ((TextView) hub.findViewById(R.id.tv_read_persent)).getText().toString());
        idle(300);
        // After a further 300 ms, the read-again popup is on top of the reader.
        assertTrue(topOfWindow(reader) instanceof PickbookReadAginPop);
    }

    @Test
    public void swipingBackFromTheFirstPageLeavesAndShortDragsDoNotTurn() {
        PicBookDetailsActvity reader = openReader();
        // A 20 px drag is too short to turn a page.
        swipe(reader.flipView, 500, 480);
        assertEquals("Koala packs a basket.", pageText(reader));
        // Dragging right from the first page has no page before it, so the reader closes.
        swipe(reader.flipView, 100, 500);
        assertTrue(reader.isFinishing());
    }

    @Test
    public void thePagePickerJumpsToAPageAndItsAutoTurnSwitchStopsTheTurning() throws Exception {
        PicBookDetailsActvity reader = openReader();
        // The page's more button opens the page picker.
        reader.flipView.getSelectedView().findViewById(R.id.id_more).performClick();
        idle(300);
        SelectPicBookPicPop picker = (SelectPicBookPicPop) topOfWindow(reader);
        ((SwitchButton) picker.findViewById(R.id.btn_auto_page)).setChecked(false);
        // measure(0, 0) is UNSPECIFIED both ways, and the layout then creates the view holders so
        // that position 1 can be clicked.
        RecyclerView pages = picker.findViewById(com.syvotix.baselib.R.id.recyclerView);
        pages.measure(0, 0);
        pages.layout(0, 0, 1000, 1000);
        // Position 1 is the second page.
        pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(100);

        assertEquals("She walks to the hill.", pageText(reader));
        assertEquals(false, picker.isShow());
        // getBoolean defaults to true here, so false shows that the switch wrote the setting.
        assertEquals(false, SPStaticUtils.getBoolean("IS_AUTO_CHANGE_APGE", true));
        // the page's narration ends and the page stays
        idle(2500);
        // The real sleep covers the reader's one-second wait before turning, and idle(100) then
        // runs whatever it posted; the page staying put shows that switching auto-turn off stopped
        // the turn.
        Thread.sleep(1200);
        idle(100);
        assertEquals("She walks to the hill.", pageText(reader));
    }

    @Test
    public void aPageTurnsByItselfWhenItsNarrationEnds() throws Exception {
        PicBookDetailsActvity reader = openReader();
        // 2.5 s of looper time lets the first page's narration play to its end.
        idle(2500);
        // the reader waits a second before turning
        Thread.sleep(1200);
        idle(100);
        // With auto-turn left on, the reader has moved to page two.
        assertEquals("She walks to the hill.", pageText(reader));
    }
}
