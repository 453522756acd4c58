/*
 * Checks BaseActivity's progress dialog. displayProgressDialog adds a ProgressDialog fragment
 * tagged with its simple class name, showing the given text or the loading string when none is
 * given, and dismissProgressDialog removes it. A minimal Screen subclass supplies a layout so the
 * activity can be set up. The main looper is idled after each call so the fragment transactions
 * complete before the checks.
 */
package com.syvotix.baselib.baseui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.syvotix.baselib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** A screen of the base library: any layout will do. */
    public static class Screen extends BaseActivity {
        @Override
        public int getLayoutResId() {
            // Any real layout id lets the activity set up; its content is never checked.
            return R.layout.dialog_show_picture;
        }
    }

    private static ProgressDialog progress(Screen screen) {
        // Looks the fragment up by ProgressDialog's simple class name as its tag, and returns null
        // once it has been removed.
        return (ProgressDialog) screen.getSupportFragmentManager().findFragmentByTag(ProgressDialog.class.getSimpleName());
    }

    private static String text(ProgressDialog progress) {
        return ((TextView) progress.requireView().findViewById(R.id.loadingText)).getText().toString();
    }

    @Test
    public void theProgressDialogShowsItsTextUntilDismissed() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

        screen.displayProgressDialog("正在进入教室…");
        shadowOf(Looper.getMainLooper()).idle();
        ProgressDialog progress = progress(screen);
        assertTrue(progress.getDialog().isShowing());
        assertEquals("正在进入教室…", text(progress));

        // shown again while showing: the same dialog takes the new text
        screen.displayProgressDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // The very same fragment object must be found again: showing while showing reuses it
        // instead of adding a second one.
        assertEquals(progress, progress(screen));
        assertEquals(screen.getString(R.string.loading), text(progress));

        screen.dismissProgressDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // After dismissal the fragment is gone from the manager and its Dialog reference is null.
        assertNull(progress(screen));
        assertNull(progress.getDialog());
    }
}
