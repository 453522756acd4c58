/*
 * Walks a 360 by 740 dp portrait phone through the screens that channel calls and taps open. Each
 * new screen goes through assertUsable: every shown control or text must have a size and lie whole
 * in the window unless a scrolling parent holds it. start sends one channel call from a fresh
 * MainActivity; next takes the Intent the application was last asked to start, builds that
 * activity and checks it. tap sends a real down and up pair at a view's centre through the root,
 * so whatever covers that point receives it. frame runs Backends.settle and then 100 ms of main
 * looper time between steps.
 */
package com.example.my_koalaenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.calvirix.VideoActivity;
import com.calvirix.VideoPalyVoiceActivity;
import com.calvirix.VideoSpokenPlayActivityL;
import com.calvirix.picturebook.PicBookDetailsActvity;
import com.calvirix.picturebook.PicBookPassActivity;
import com.calvirix.picturebook.PicbookWordsListActivvity;
import com.calvirix.picturebook.WebPicBookActivity;
import com.syvotix.baselib.ui.sos.DialogInRoomSos;
import com.syvotix.talkshowone.R;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Backends;

/** The screens on a phone of 360 by 740 dp, reached the way a learner reaches them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-port")
public class PhoneScreensTest {
    @Rule
    public final Backends backends = new Backends();

    private static void frame() {
        Backends.settle();
        // This runs after settle, so layout passes and delayed tasks posted in response also get
        // their turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The activity that the last touch or channel call started, on the screen. */
    private static Activity next(Class<? extends Activity> expected) {
        // getNextStartedActivity consumes the Intent, so successive calls of next check the starts
        // in order; null fails with the expected screen's name.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(expected.getSimpleName() + " is not reached", started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        // Building from the started Intent gives the screen the same extras the app put in.
        Activity screen = Robolectric.buildActivity(expected, started).setup().get();
        frame();
        assertUsable(screen.getWindow().getDecorView());
        return screen;
    }

    /** A finger's tap on the middle of view: it goes to whatever the window has at that point. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window location plus half the size gives the centre. A 200 by 48 px view at (80, 300) is
        // tapped at (180, 324).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            // The event goes to the root, not to the view, so a view drawn over the target takes
            // the touch and the target's click does not run.
            view.getRootView().dispatchTouchEvent(event);
            // recycle hands the event back to MotionEvent's pool once dispatch is done.
            event.recycle();
        }
        frame();
    }

    private static boolean scrolled(View view) {
        // The walk stops at the first parent that is not a View, the window's root, and returns
        // false if no scrolling container was met.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof ScrollView || parent instanceof AbsListView || parent instanceof RecyclerView
                    || parent instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every control and text that shows has a size and, unless it scrolls, lies whole in the window.
     */
    private static void assertUsable(View view) {
        // A view counts as a control if it has a click listener or is a TextView with non-empty
        // text; other views are only descended into.
        boolean control = view.hasOnClickListeners()
                || view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (view.isShown() && control) {
            // Views without an id are named by toString in the failure message.
            String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
            assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            Rect seen = new Rect();
            // getGlobalVisibleRect returns false when nothing of the view shows. A visible rect
            // equal to the full width and height means no part is clipped.
            assertTrue(name + " is off the screen", scrolled(view) || view.getGlobalVisibleRect(seen)
                    && seen.width() == view.getWidth() && seen.height() == view.getHeight());
        }
        // Children are visited even when this view was not checked; under a hidden parent isShown
        // is false for them, so they are skipped.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertUsable(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The Dart side's arguments: the signed-in learner's token and the given keys and values. */
    private static Map<String, Object> arguments(Object... keysAndValues) {
        Map<String, Object> arguments = new HashMap<>();
        // The token goes in first, so a token key among keysAndValues would replace it.
        arguments.put("token", Backends.TOKEN);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            arguments.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return arguments;
    }

    private static void start(String method, Map<String, Object> arguments) {
        // A new MainActivity for each call, so each way in starts from a fresh first screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getFlutterEngine().getDartExecutor().call("bjy.flutter.dev/bjliveui", method, arguments);
        frame();
    }

    @Test
    public void fromTheFirstScreenEachWayInShowsWholeAndIsReachedByTouch() {
        start("picBook", arguments("ID", 101, "PName", "考拉的野餐", "PName_En", "Koala's Picnic",
                "PImgPath", "/files/img/cover_101.png", "ReadingQuantitys", 1280, "CoreWordNum", 3,
                "PNameAudio", "/files/audio/voice.wav", "CBackgroundImg", "/files/img/cover_101.png", "PLevel", "初级"));
        Activity hub = next(PicBookPassActivity.class);
        tap(hub.findViewById(R.id.tv_words_look_all));
        next(PicbookWordsListActivvity.class);
        // The second tap is on the hub's own view again. next consumed the earlier start, so this
        // start must be the details screen.
        tap(hub.findViewById(R.id.rlt_read_id));
        next(PicBookDetailsActvity.class);

        start("videoDetail", arguments("Qid", "201", "video_name", "Hello, Friends", "video_img", "/files/img/video_201.png"));
        Activity details = next(VideoActivity.class);
        tap(details.findViewById(R.id.other_start_learn2));
        next(VideoPalyVoiceActivity.class);

        // A dialog is not a started activity, so its window's decor view is checked directly.
        start("showKoalaLiveCourseView", arguments());
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        assertUsable(tips.getWindow().getDecorView());
    }

    /** Where the app draws under a see-through status bar, as a phone gives its height to the window. */
    private static int topBelowStatusBar(Activity screen, View topBar) {
        // Dispatches insets with the status bar's height as the top inset, then returns the top
        // bar's y minus that height. With a 24 px bar and the top bar at y 24 the result is 0; a
        // negative value means the bar sits under the status bar.
        int bar = BarUtils.getStatusBarHeight();
        screen.getWindow().getDecorView().dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, bar, 0, 0)).build());
        frame();
        int[] at = new int[2];
        topBar.getLocationInWindow(at);
        return at[1] - bar;
    }

    @Test
    public void underASeeThroughStatusBarTheTopBarsStayBelowIt() {
        Intent spoken = new Intent(RuntimeEnvironment.getApplication(), VideoSpokenPlayActivityL.class)
                .putExtra("bundle", new Bundle());
        Activity player = Robolectric.buildActivity(VideoSpokenPlayActivityL.class, spoken).setup().get();
        assertTrue(topBelowStatusBar(player, player.findViewById(R.id.backvideo)) >= 0);

        Intent web = new Intent(RuntimeEnvironment.getApplication(), WebPicBookActivity.class)
                .putExtra("url", "https://www.tutoring.example/book.html").putExtra("title", "读绘本，赢奖励");
        WebPicBookActivity page = Robolectric.buildActivity(WebPicBookActivity.class, web).setup().get();
        // The first child of the content root's first view is taken as the page's top bar.
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(topBelowStatusBar(page, root.getChildAt(0)) >= 0);
    }

    @Test
    public void theClassHelpDialogFitsThePhone() {
        AppCompatActivity room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DialogInRoomSos sos = DialogInRoomSos.newInstance(88001L);
        sos.show(room.getSupportFragmentManager());
        frame();
        View window = sos.requireDialog().getWindow().getDecorView();
        // Only horizontal fit is checked: each control's right edge must not pass the dialog
        // window's width.
        for (int id : new int[] {R.id.close, R.id.canNotSeeTeacher, R.id.other, R.id.sosOtherContent, R.id.submit}) {
            View control = window.findViewById(id);
            int[] at = new int[2];
            control.getLocationInWindow(at);
            assertTrue(window.getResources().getResourceEntryName(id) + " is off the screen",
                    at[0] + control.getWidth() <= window.getWidth());
        }
    }
}
