/*
 * Tests the coupons screen opened by tapping the library's coupon label. The screen has no action
 * bar, shows the coupon count and the single coupon's description from the server, and its close
 * button finishes it.
 */
package com.calvirix.picturebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.talkshowone.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Backends;

@RunWith(RobolectricTestRunner.class)
public class PictureBookCouponActivityTest {
    @Rule
    public final Backends backends = new Backends();

    @Test
    public void theLibrarysCouponLabelOpensTheUsersCouponsAndBackCloses() {
        PicBookListActivity library = PicBookListActivityTest.openLibrary();
        library.couponNumber.performClick();
        // The started Intent is read from the application's shadow, and the coupons screen is
        // built from it.
        PictureBookCouponActivity coupons = Robolectric.buildActivity(PictureBookCouponActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertNull(coupons.getSupportActionBar());
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        // The list adapter is set asynchronously, so the test waits for it before laying the list
        // out.
        Backends.await(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);

        // The count matches the library label's starting value of 1.
        assertEquals("绘本券: 1", ((TextView) coupons.findViewById(R.id.tv_coupon_num)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("可解锁任意一本绘本", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_coupon_desc)).getText().toString());
        coupons.findViewById(R.id.flt_finish).performClick();
        assertTrue(coupons.isFinishing());
    }
}
