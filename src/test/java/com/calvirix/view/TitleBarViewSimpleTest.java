/*
 * Checks that TitleBarViewSimple, built from a Robolectric attribute set rather than inflated,
 * takes its title text, right-hand text and background colour from the custom titleBar attributes.
 */
package com.calvirix.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.syvotix.talkshowone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitleBarViewSimpleTest {

    @Test
    public void readsItsTitleRightTextAndBackgroundFromTheLayoutAttributes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.titleBarTitle, "绘本")
                .addAttribute(R.attr.titleBarRightText, "分享")
                .addAttribute(R.attr.titleBarBackground, "#FF0000")
                .build();

        TitleBarViewSimple bar = new TitleBarViewSimple(activity, attrs);

        assertEquals("绘本", ((TextView) bar.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("分享", ((TextView) bar.findViewById(R.id.tv_right)).getText().toString());
        // The attribute string "#FF0000" has to reach the view as the opaque ARGB int 0xFFFF0000,
        // and the background has to be a ColorDrawable or the cast fails.
        assertEquals(0xFFFF0000, ((ColorDrawable) bar.getBackground()).getColor());
    }
}
