/*
 * Robolectric tests of the picture-book library screen, covering the lock marks on covers,
 * unlocking a book with a coupon, and the "未解锁" filter. openLibrary builds and sets up the
 * activity, then calls Backends.settle; the coupon and web-page tests start from the same helper.
 * To reach a cover, book lays out the outer category list at a fixed size so its rows exist, then
 * looks inside one row's grid. topPop reads the newest window child, which the tests check with
 * instanceof before using it. The tests drive the screen with clicks and wait on the result with
 * Backends.await.
 */
package com.calvirix.picturebook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvirix.network.ConfigsForHttpretrofitSDK;
import com.calvirix.picturebook.bean.BookPicBean;
import com.calvirix.picturebook.pop.PicturebookSelectedPop;
import com.calvirix.picturebook.pop.SharePicbookBookPop;
import com.syvotix.talkshowone.R;

import java.time.Duration;
import java.util.Hashtable;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Backends;

@RunWith(RobolectricTestRunner.class)
public class PicBookListActivityTest {
    @Rule
    public final Backends backends = new Backends();

    /**
     * Package-private so other test classes in this package can open the same screen.
     */
    static PicBookListActivity openLibrary() {
        PicBookListActivity library = Robolectric.buildActivity(PicBookListActivity.class).setup().get();
        Backends.settle();
        return library;
    }

    /**
     * Measures with EXACTLY specs at a 1000 px width and the given height, then lays out. A
     * RecyclerView only creates view holders for rows that fit, so
     * findViewHolderForAdapterPosition returns null for rows past this height.
     */
    private static View layout(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, height);
        return view;
    }

    /** The cover in the category's grid. */
    private static View book(PicBookListActivity library, int category, int position) {
        // A 3000 px height is tall enough that both category rows 0 and 1 are bound before their
        // grids are searched.
        RecyclerView categories = (RecyclerView) layout(library.recycleview, 3000);
        RecyclerView grid = categories.findViewHolderForAdapterPosition(category).itemView.findViewById(R.id.grid_view);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the decor view's last child. The tests treat it as the most recently shown pop and
     * always check its type before using it.
     */
    private static View topPop(PicBookListActivity library) {
        ViewGroup decor = (ViewGroup) library.getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    @Test
    public void unlockingALockedBookWithACouponLowersTheCouponCountAndOpensIt() {
        PicBookListActivity library = openLibrary();
        // The coupon count starts at 1, as served by the test backend.
        assertEquals("绘本券: 1", library.couponNumber.getText().toString());

        // Category 1, position 0 is the locked book 103. Clicking it shows the share-or-unlock pop
        // instead of opening the book.
        book(library, 1, 0).performClick();
        Backends.await(() -> topPop(library) instanceof SharePicbookBookPop);
        topPop(library).findViewById(R.id.tv_unlock_some).performClick();
        // Unlocking spends one coupon, so the label goes from 1 to 0. The test waits because the
        // label only changes after the server replies.
        Backends.await(() -> library.couponNumber.getText().toString().equals("绘本券: 0"));

        // The same cover clicked again now starts PicBookPassActivity, with the book serialized
        // under "bean".
        book(library, 1, 0).performClick();
        Intent opened = shadowOf(library).getNextStartedActivity();
        assertEquals(PicBookPassActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(103, ((BookPicBean) opened.getSerializableExtra("bean")).ID);
    }

    @Test
    public void aBookToUnlockThatComesBeforeTheListWaitsForTheList() {
        // Points every backend host at a local port that is expected to refuse connections, so the
        // first list load fails.
        Hashtable<String, String> unreachable = new Hashtable<>();
        for (String host : backends.server.testIPs().keySet()) {
            unreachable.put(host, "http://127.0.0.1:1");
        }
        ConfigsForHttpretrofitSDK.setTestIPs(unreachable);
        PicBookListActivity library = openLibrary();
        BookPicBean locked = new BookPicBean();
        locked.ID = 103;
        // Posts a locked book over EventBus while no list has loaded. The 300 ms idle lets the
        // main looper handle the event with the list still missing.
        EventBus.getDefault().post(locked);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        // After the real hosts are restored and the list is refreshed, the unlock pop appears.
        // This shows the early request was held and handled once the list arrived.
        ConfigsForHttpretrofitSDK.setTestIPs(backends.server.testIPs());
        library.onMyRefresh();
        Backends.await(() -> topPop(library) instanceof SharePicbookBookPop);
    }

    /**
     * Returns 0 when the lock icon is hidden, otherwise the resource ID of its drawable. That way
     * 0 stands for "no mark" and can't be confused with either lock drawable.
     */
    private static int lockMark(View cover) {
        ImageView lock = cover.findViewById(R.id.iv_lock_state);
        return lock.getVisibility() == View.VISIBLE ? shadowOf(lock.getDrawable()).getCreatedFromResId() : 0;
    }

    @Test
    public void coversShowTheirLockStateAndTheFilterKeepsOnlyLockedBooks() {
        PicBookListActivity library = openLibrary();
        // Three covers give the three cases: 0/0 has no mark, 0/1 shows the unlocked icon and 1/0
        // shows the locked icon.
        assertEquals(0, lockMark(book(library, 0, 0)));
        assertEquals(R.drawable.pic_book_icon_unlock_, lockMark(book(library, 0, 1)));
        assertEquals(R.drawable.pic_book_icon_loack_, lockMark(book(library, 1, 0)));

        library.findViewById(R.id.picturebook_selected_ll).performClick();
        Backends.await(() -> topPop(library) instanceof PicturebookSelectedPop);
        // The filter pop's label list is laid out 1000 px tall so every label row is bound. The
        // loop keeps the last row whose text is "未解锁".
        RecyclerView labels = (RecyclerView) layout(topPop(library).findViewById(R.id.picturebook_dropdown_rl), 1000);
        View locked = null;
        for (int i = 0; i < labels.getAdapter().getItemCount(); i++) {
            View label = labels.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) label.findViewById(R.id.picturebook_list_pop)).getText().toString().equals("未解锁")) {
                locked = label;
            }
        }
        locked.performClick();
        // The filter is applied once currentType is 5 and category 0, which holds no locked books,
        // is empty.
        Backends.await(() -> library.currentType == 5 && library.mPicBookListBean.vests.get(0).item.isEmpty());

        // Only book 103 is left in category 1, and the selected label now shows the filter's name.
        assertEquals(1, library.mPicBookListBean.vests.get(1).item.size());
        assertEquals(103, library.mPicBookListBean.vests.get(1).item.get(0).ID);
        assertEquals("未解锁", library.selectedName.getText().toString());
    }
}
