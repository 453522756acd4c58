/*
 * Tests for the book hub, PicBookPassActivity. picBookArguments fills a Bundle with the book's
 * fields. openHub passes it to goActivityNoticeWebActivity from a plain host activity, then
 * launches the hub with the Intent that call started, so the hub receives exactly what that entry
 * point builds. The report, quiz and words tests reuse openHub. The second test clears the static
 * mBean and checks that the hub finishes during create.
 */
package com.calvirix.picturebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvotix.talkshowone.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.Backends;

@RunWith(RobolectricTestRunner.class)
public class PicBookPassActivityTest {
    @Rule
    public final Backends backends = new Backends();

    /** The Bundle that MainActivity.picBook builds from the channel's arguments. */
    static Bundle picBookArguments() {
        // The values line up with the assertions below: ID 101, CoreWordNum 3 shown as "3", and
        // ReadingQuantitys 1280 shown as "1280".
        Bundle data = new Bundle();
        data.putInt("ID", 101);
        data.putInt("CoreWordNum", 3);
        data.putString("PImgPath", "/files/img/cover_101.png");
        data.putString("PNameAudio", "https://api.picbook.example/files/audio/voice.wav");
        data.putString("PName_En", "Koala's Picnic");
        data.putString("PName", "考拉的野餐");
        data.putInt("ReadingQuantitys", 1280);
        data.putString("CBackgroundImg", "/files/img/cover_101.png");
        data.putString("PLevel", "A1");
        return data;
    }

    static PicBookPassActivity openHub() {
        // A bare Activity serves as the context to start from. The PicBookPassActivity created
        // with new is only used to make the call and is never set up.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new PicBookPassActivity().goActivityNoticeWebActivity(host, picBookArguments());
        // The Intent is taken from what the host actually started rather than built by hand, so
        // the extras match the real entry point.
        Intent started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(PicBookPassActivity.class, started).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int image(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theHubOpenedAsMainActivityOpensItShowsTheBookAndItsLocks() {
        PicBookPassActivity hub = openHub();
        // Both texts are filled only after server replies, so the test waits for the "完成度" prefix
        // and the trailing "..." before asserting.
        Backends.await(() -> text(hub, R.id.tv_read_persent).startsWith("完成度"));
        Backends.await(() -> text(hub, R.id.tv_words).endsWith("..."));

        assertEquals("考拉的野餐", text(hub, R.id.tv_pic_name));
        assertEquals("3", text(hub, R.id.tv_word_size));
        assertEquals("1280", text(hub, R.id.tv_read_size));
        assertEquals("完成度0%", text(hub, R.id.tv_read_persent));
        // The book's three core words are joined by two spaces, with " ..." appended.
        assertEquals("basket  hill  friend ...", text(hub, R.id.tv_words));
        // With no reading or quiz progress, both the practice icon and the report icon show their
        // lock drawables.
        assertEquals(R.drawable.icon_get_it_lock, image(hub, R.id.iv_get));
        assertEquals(R.drawable.icon_my_repor_lock, image(hub, R.id.iv_report));
    }

    /** Started again without its book, as after the process was killed, the hub closes without a crash. */
    @Test
    public void withoutItsBookTheHubClosesCleanly() {
        // mBean is static and outlives one activity, so clearing it mimics a restart with no book.
        // Only create() runs, and the hub must already be finishing by then.
        PicBookPassActivity.mBean = null;
        ActivityController<PicBookPassActivity> hub = Robolectric.buildActivity(PicBookPassActivity.class).create();
        assertTrue(hub.get().isFinishing());
        // The controller is destroyed so the half-started activity does not stay alive.
        hub.destroy();
    }
}
