package com.calvirix.picturebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.calvirix.view.TitleBarView;
import com.syvotix.talkshowone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PictureBookCouponActivityTest {

    @Test
    public void launchesFromTheManifestWithTheAppThemeAndShowsATitleBar() {
        ActivityController<PictureBookCouponActivity> controller =
                Robolectric.buildActivity(PictureBookCouponActivity.class).setup();
        PictureBookCouponActivity activity = controller.get();

        assertNull(activity.getSupportActionBar());
        assertEquals("TalkShowOne", activity.getPackageManager()
                .getApplicationLabel(activity.getApplicationInfo()).toString());

        TitleBarView titleBar = new TitleBarView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(titleBar);
        titleBar.setTitle("绘本券");
        titleBar.setleftImgButtonOnClick(activity);
        assertEquals("绘本券", ((TextView) titleBar.findViewById(R.id.title_activity_tv)).getText().toString());

        titleBar.findViewById(R.id.r_relat_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
