/*
 * Exercises DialogInRoomSos, the in-class help dialog, inside a Robolectric activity backed by the
 * stub server. Setup stores the user id, shows the dialog for class 88001 and flushes the main
 * looper. Tests then tap problem choices, attach a screenshot through the dialog's private mBitmap
 * and saveToFile, and submit. One test checks the request the backend received and the file it
 * serves back. The other checks the toast shown for each missing input.
 */
package com.syvotix.baselib.ui.sos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.projection.MediaProjectionManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.syvotix.baselib.R;
import com.syvotix.baselib.utils.SPUtils;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import testsupport.Backends;

/**
 * Native graphics mode gives Bitmap real pixels, so saveToFile writes actual image bytes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialogInRoomSosTest {
    @Rule
    public final Backends backends = new Backends();
    private AppCompatActivity room;
    private DialogInRoomSos sos;
    /**
     * Set only by the success callback, so it shows the dialog reported a submit.
     */
    private boolean submitted;

    /** The learner (uid 1001, the data's user) opens help in class 88001. */
    @Before
    public void open() {
        // Stored as a long under "uid"; the request's userid is later checked against it.
        SPUtils.put(RuntimeEnvironment.getApplication(), "uid", 1001L);
        room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        sos = DialogInRoomSos.newInstance(88001L);
        sos.setSubmitSuccessCallBack(() -> submitted = true);
        sos.show(room.getSupportFragmentManager());
        // Runs the queued fragment transaction so the dialog's view exists before view() is used.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View view(int id) {
        // requireView throws once the dialog is no longer shown, so call this only while it is
        // open.
        return sos.requireView().findViewById(id);
    }

    /** Taps submit a second after the last tap (submit ignores taps within a second). */
    private void submit() {
        // Moving the main looper's clock one second on clears the submit throttle before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toastText() {
        // The toast uses a custom layout, so its text is read from toastContent.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastContent)).getText().toString();
    }

    /**
     * The learner taps the picture and agrees to the screen capture. Robolectric has no screen to
     * mirror, so the frame the projection would deliver is handed to the dialog where its capture
     * ends (mBitmap), and the dialog saves and uploads it from there.
     */
    private File screenshot() throws Exception {
        view(R.id.sosAddPic).performClick();
        // The tap must have started the system screen-capture activity for a result. Comparing
        // components confirms it is the projection's consent screen.
        Intent capture = shadowOf(room).getNextStartedActivityForResult().intent;
        MediaProjectionManager projections = (MediaProjectionManager) room.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        assertEquals(projections.createScreenCaptureIntent().getComponent(), capture.getComponent());

        // A solid 64x48 frame; its bytes are later compared with what the server serves.
        Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(30, 144, 255));
        Field bitmap = DialogInRoomSos.class.getDeclaredField("mBitmap");
        bitmap.setAccessible(true);
        bitmap.set(sos, frame);
        Method save = DialogInRoomSos.class.getDeclaredMethod("saveToFile");
        save.setAccessible(true);
        save.invoke(sos);
        // Lets the save and upload finish before the delete button is checked.
        Backends.settle();
        // The delete button becomes visible once a picture is attached.
        assertEquals(View.VISIBLE, view(R.id.sosPicDelete).getVisibility());
        Field picUrl = DialogInRoomSos.class.getDeclaredField("picUrl");
        picUrl.setAccessible(true);
        // picUrl holds the local path of the saved picture, which is compared with the uploaded
        // copy.
        return new File((String) picUrl.get(sos));
    }

    @Test
    public void theChosenProblemsAndTheUploadedScreenshotAreSent() throws Exception {
        File picture = screenshot();
        view(R.id.canNotSeeHandout).performClick();
        view(R.id.canNotHearVoice).performClick();
        submit();
        Backends.settle();

        assertEquals(1, backends.server.backend().classHelp.requests.size());
        JsonObject request = backends.server.backend().classHelp.requests.get(0);
        // The two chosen problems arrive comma-joined as "3,5".
        assertEquals("3,5", request.get("problemtype").getAsString());
        assertEquals("88001", request.get("clid").getAsString());
        assertEquals("1001", request.get("userid").getAsString());
        // The path is relative to the server, so it is appended to the server URL to fetch the
        // upload.
        String address = request.get("path").getAsString();
        try (InputStream served = new URL(backends.server.url() + address).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), served.readAllBytes());
        }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sosSubmitSucced), toastText());
        assertTrue(submitted);
        // A successful submit also dismisses the dialog.
        assertFalse(sos.isAdded());
    }

    @Test
    public void nothingIsSentUntilAProblemItsDescriptionAndAScreenshotAreGiven() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // With no problem chosen, submit stops at the first check.
        submit();
        assertEquals(app.getString(R.string.sosReasonLess1), toastText());

        view(R.id.other).performClick();
        ((TextView) view(R.id.sosOtherContent)).setText("卡了");
        submit();
        assertEquals(app.getString(R.string.sosLess5Word), toastText());

        ((TextView) view(R.id.sosOtherContent)).setText("老师的画面一直卡住");
        screenshot();
        view(R.id.sosPicDelete).performClick();
        submit();
        assertEquals(app.getString(R.string.sosNoUploadPicture), toastText());

        // Settles background work before confirming that none of the three attempts reached the
        // backend.
        Backends.settle();
        assertTrue(backends.server.backend().classHelp.requests.isEmpty());
        assertTrue(sos.isAdded());
        assertFalse(submitted);
    }
}
