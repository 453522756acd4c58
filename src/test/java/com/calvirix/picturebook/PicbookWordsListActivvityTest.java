/*
 * Tests the words screen opened by the hub's "look all" link. The list fills from the server with
 * the book's three words, each row shows the English word and its Chinese gloss, and tapping a
 * row's play button makes that button's background an AnimationDrawable.
 */
package com.calvirix.picturebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.talkshowone.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Backends;

@RunWith(RobolectricTestRunner.class)
public class PicbookWordsListActivvityTest {
    @Rule
    public final Backends backends = new Backends();

    @Test
    public void theWordsScreenListsTheBooksWordsAndPlaysOne() {
        PicBookPassActivity hub = PicBookPassActivityTest.openHub();
        hub.findViewById(R.id.tv_words_look_all).performClick();
        PicbookWordsListActivvity words = Robolectric.buildActivity(PicbookWordsListActivvity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        RecyclerView list = words.findViewById(com.syvotix.baselib.R.id.recyclerView);
        // The adapter is attached asynchronously, so the test waits until it exists and holds all
        // 3 words.
        Backends.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        // Rows 0 and 2 are checked to confirm the server order: basket first, friend last.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("basket", ((TextView) first.findViewById(R.id.tv_word_en)).getText().toString());
        assertEquals("n. 篮子", ((TextView) first.findViewById(R.id.tv_word_cn)).getText().toString());
        assertEquals("friend", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_word_en)).getText().toString());

        first.findViewById(R.id.iv_play_voice).performClick();
        // Idling runs what the click posted. Measuring and laying out again rebinds row 0 so its
        // new play state can be read.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_play_voice).getBackground() instanceof AnimationDrawable);
    }
}
