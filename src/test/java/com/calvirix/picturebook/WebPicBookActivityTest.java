/*
 * Tests a library banner page. Tapping the first banner starts WebPicBookActivity with a title.
 * The page loads the banner's address through the sign-on URL, with the address URL-encoded as
 * RedirecUrl and a Bearer token header. Calling the page's "GoClose" JavaScript bridge method
 * finishes the activity.
 */
package com.calvirix.picturebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.calvirix.constants.Constants;

import java.net.URLEncoder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import testsupport.Backends;

@RunWith(RobolectricTestRunner.class)
public class WebPicBookActivityTest {
    @Rule
    public final Backends backends = new Backends();

    @Test
    public void aBannerOpensItsPageThroughTheSignOnWithTheTokenAndThePageClosesIt() throws Exception {
        PicBookListActivity library = PicBookListActivityTest.openLibrary();
        ViewGroup banner = library.findViewById(com.syvotix.talkshowone.R.id.view_pager);
        // The pager is measured exactly at 1000 by 400 so it creates its first page. The clickable
        // view is the first child of that page.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1000, 400);
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        Intent started = shadowOf(library).getNextStartedActivity();
        assertEquals("读绘本，赢奖励", started.getStringExtra("title"));

        WebPicBookActivity page = Robolectric.buildActivity(WebPicBookActivity.class, started).setup().get();
        ShadowWebView web = shadowOf(page.mWebView);
        // The test matches only the URL's start, so extra query text may follow. The loaded URL is
        // printed as the failure message.
        String signOn = Constants.SYVOTIX_www + "/SSO/Login.aspx?RedirecUrl="
                + URLEncoder.encode("https://www.tutoring.example/activity/reading", "UTF-8");
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith(signOn));
        // The token goes in a "token" header as "Bearer " followed by Backends.TOKEN.
        assertEquals("Bearer " + Backends.TOKEN, web.getLastAdditionalHttpHeaders().get("token"));

        Object bridge = web.getJavascriptInterface("js_callback");
        // The bridge object is typed as Object here, so GoClose is invoked by name through
        // reflection, the same way page script calls it.
        bridge.getClass().getMethod("GoClose").invoke(bridge);
        // Idling runs whatever the bridge call posted to the main thread before isFinishing is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
