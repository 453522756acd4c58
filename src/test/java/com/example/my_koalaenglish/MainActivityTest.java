/*
 * Drives MainActivity through the method channel "bjy.flutter.dev/bjliveui" the way the Dart side
 * would. It then checks which activity was started, which dialog shows, what the backend received
 * and which methods the app called back into Dart. Each test gets a freshly set-up MainActivity
 * and its DartExecutor from launch. The call helper turns alternating keys and values into the
 * argument map, and methodsToDart reads back, in order, the names of the methods sent to Dart. The
 * idle helper moves the main looper's clock forward so count-downs and delayed dismissals run. The
 * Backends rule supplies the token and the server whose received events the tests wait for.
 */
package com.example.my_koalaenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calvirix.VideoActivity;
import com.calvirix.constants.Constants;
import com.calvirix.picturebook.PicBookPassActivity;
import com.example.my_koalaenglish.material.WebMaterialActivity;
import com.google.gson.JsonObject;
import com.zalnotra.room.RoomClient;

import io.agora.agoraeducore.core.internal.launch.AgoraEduLaunchConfig;
import io.agora.agoraeducore.core.internal.launch.courseware.AgoraEduCourseware;
import io.agora.classroom.sdk.AgoraClassroomSDK;
import io.flutter.embedding.engine.dart.DartExecutor;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import testsupport.Backends;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final Backends backends = new Backends();
    private MainActivity main;
    private DartExecutor dart;

    @Before
    public void launch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = main.getFlutterEngine().getDartExecutor();
    }

    /** The Dart side's call on the app's channel, with its arguments as key, value, ... */
    private DartExecutor.Reply call(String method, Object... keysAndValues) {
        // keysAndValues must have an even length, because an odd count throws
        // ArrayIndexOutOfBoundsException at i + 1; a repeated key keeps its last value.
        HashMap<Object, Object> arguments = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            arguments.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        // The reply records whether the channel answered, its result, and any error code and
        // message; later tests read each of these.
        return dart.call("bjy.flutter.dev/bjliveui", method, arguments);
    }

    private List<String> methodsToDart() {
        // Element 1 of each recorded call is the method name, and the list keeps the order of
        // sending, so tests compare whole lists such as [HomePageClose, turnWebview].
        return dart.callsToDart.stream().map(call -> (String) call[1]).collect(java.util.stream.Collectors.toList());
    }

    private static void idle(long millis) {
        // idleFor advances the paused main looper's clock and runs every task that falls due
        // within the span, for example the count-down ticks of the first five seconds for
        // idle(5_000).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Alternating keys and values for a picBook call. Only ID varies between tests: the Integer
     * 101, or a Long above 32 bits.
     */
    private Object[] picBookArguments(Object id) {
        return new Object[]{"token", Backends.TOKEN, "ID", id, "CoreWordNum", 3, "PImgPath", "/files/img/cover_101.png",
                "PNameAudio", "/files/audio/voice.wav", "PName_En", "Koala's Picnic", "PName", "考拉的野餐",
                "ReadingQuantitys", 1280, "CBackgroundImg", "/files/img/cover_101.png", "PLevel", "初级"};
    }

    @Test
    public void picBookAndVideoDetailOpenTheirScreensWithTheArgumentsGiven() {
        // After the call, PicBookPassActivity's static mBean holds the ID and PName that were
        // passed, so the test reads them from it directly.
        assertTrue(call("picBook", picBookArguments(101)).replied);
        Intent hub = shadowOf(main).getNextStartedActivity();
        assertEquals(PicBookPassActivity.class.getName(), hub.getComponent().getClassName());
        assertEquals(101, PicBookPassActivity.mBean.ID);
        assertEquals("考拉的野餐", PicBookPassActivity.mBean.PName);

        assertTrue(call("videoDetail", "token", Backends.TOKEN, "Qid", "201", "video_name", "Hello, Friends",
                "video_img", "/files/img/video_201.png").replied);
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        // Qid arrives as the String "201". It goes on unchanged as the qid extra, while Constants
        // holds it as the int 201.
        assertEquals("201", video.getStringExtra("qid"));
        assertEquals(201, Constants.getVideoID());
    }

    @Test
    public void aMissingTokenOrAWrongTypeIsAnErrorBeforeAnythingStarts() {
        // No token key at all: the reply must carry an error code, and its message serves as the
        // failure text of the assertion.
        DartExecutor.Reply noToken = call("videoDetail", "Qid", "201", "video_name", "Hello", "video_img", "");
        assertTrue(noToken.errorMessage, noToken.errorCode != null);
        // Dart sends an int past 32 bits as a Long
        DartExecutor.Reply bigId = call("picBook", picBookArguments(5_000_000_000L));
        // The boxed Long 5_000_000_000 makes the handler fail with a ClassCastException, which
        // shows up in the reply's message instead of the value being truncated.
        assertTrue(bigId.errorMessage.contains("ClassCastException"));
        // Here the argument is the bare String "token" rather than a map, and that must also come
        // back as an error.
        DartExecutor.Reply notAMap = dart.call("bjy.flutter.dev/bjliveui", "showActionView", "token");
        assertTrue(notAMap.errorCode != null);
        // None of the three rejected calls may start a screen or show a dialog.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theHomePopupReportsItsShowingAndItsButtonsCallBackToDart() {
        // With isFirstTime true and the other two flags false the home popup shows; a null error
        // code means the call succeeded.
        assertNull(call("showActionView", "token", Backends.TOKEN, "isFirstTime", true, "isClick", false, "isLuck", false).errorCode);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals("已有 52839人 正在学习", text(popup, R.id.iv_bottom));
        // The card is the parent of the background image. measure(0, 0) measures it unconstrained
        // (mode UNSPECIFIED), and it must come out 360 dp high in px, within 1 px.
        View card = (View) popup.findViewById(R.id.ivBg).getParent();
        card.measure(0, 0);
        assertEquals(360 * main.getResources().getDisplayMetrics().density, card.getMeasuredHeight(), 1);
        // Showing the popup makes the app post an Android:HomePageAddIcon event, and the test
        // waits until the backend has it.
        Backends.await(() -> backends.server.backend().posts.stream()
                .anyMatch(post -> post.get("EventCode").getAsString().equals("Android:HomePageAddIcon")));

        // the first close tells Dart and shows the lottery variant once
        popup.findViewById(R.id.ivClose).performClick();
        assertEquals(List.of("HomePageClose"), methodsToDart());
        assertTrue(popup.isShowing());
        Backends.await(() -> backends.server.backend().posts.stream()
                .anyMatch(post -> post.get("EventCode").getAsString().equals("Android:GoodCourseShow")));
        // The single button of the lottery variant adds turnWebview after HomePageClose. The popup
        // closes only once 10 ms of looper time have run.
        popup.findViewById(R.id.tvSingle).performClick();
        assertEquals(List.of("HomePageClose", "turnWebview"), methodsToDart());
        idle(10);
        assertFalse(popup.isShowing());
    }

    @Test
    public void theClassTipsAndTheLiveCourseCountDownAndCallBackToDart() {
        // showCourseTips takes no arguments, so an empty map is sent.
        assertNull(call("showCourseTips").errorCode);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("上课提醒", text(tips, R.id.title));
        // Five seconds in, the counter text must start with 倒计时2. After 35 s in total the
        // count-down has ended, told Dart countDownTimerTips once and closed the tips.
        idle(5_000);
        assertTrue(text(tips, R.id.iv_counter).startsWith("倒计时2"));
        idle(30_000);
        assertEquals(List.of("countDownTimerTips"), methodsToDart());
        assertFalse(tips.isShowing());

        // On the live-course dialog the single button sends getLiveCourse and the close button
        // sends getLiveCourseClose, both appended after the earlier countDownTimerTips.
        assertNull(call("showKoalaLiveCourseView", "token", Backends.TOKEN).errorCode);
        Dialog live = ShadowDialog.getLatestDialog();
        live.findViewById(R.id.tvSingle).performClick();
        live.findViewById(R.id.ivClose).performClick();
        assertEquals(List.of("countDownTimerTips", "getLiveCourse", "getLiveCourseClose"), methodsToDart());
    }

    @Test
    public void aPopUpLeftByBackOrByItsGoButtonCountsDownNoMore() {
        // Three dialogs are left early: the tips and one live-course dialog are cancelled as by
        // back, and another live-course dialog is left by its go button.
        call("showCourseTips");
        ShadowDialog.getLatestDialog().cancel();
        call("showKoalaLiveCourseView", "token", Backends.TOKEN);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSingle).performClick();
        call("showKoalaLiveCourseView", "token", Backends.TOKEN);
        ShadowDialog.getLatestDialog().cancel();
        // Over the next 31 s none of the three may fire a count-down callback. The only call to
        // Dart is the getLiveCourse sent by the go button.
        idle(31_000);
        assertEquals(List.of("getLiveCourse"), methodsToDart());
    }

    /** The AppGallery install referrer: its fifth column holds the attribution JSON. */
    public static class ReferrerProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The tests read back two of these keys: channel answers huaweiChannel and callback
            // answers getCallbackJson.
            JsonObject attribution = new JsonObject();
            attribution.addProperty("channel", "hw_koala_7");
            attribution.addProperty("callback", "cb-2026");
            attribution.addProperty("taskid", "t-1");
            // Five columns, so the attribution JSON sits at index 4, in track_id, as a string; the
            // values in the first four columns are never asserted.
            MatrixCursor cursor = new MatrixCursor(new String[]{"referrer", "enter_ag_time", "start_download_time", "install_time", "track_id"});
            cursor.addRow(new Object[]{"ref", 1, 2, 3, attribution.toString()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void theChannelAnswersComeBackFromTheReferrerOrTheirDefaults() {
        // With no referrer provider registered, huaweiChannel answers a fixed default and getOcid
        // answers an empty String.
        assertEquals("XXWJhuawei_4970793", call("huaweiChannel").result);
        assertEquals("", call("getOcid").result);

        // Registers ReferrerProvider under the authority com.huawei.appmarket.commondata, so the
        // channel answers below come from its cursor.
        Robolectric.setupContentProvider(ReferrerProvider.class, "com.huawei.appmarket.commondata");
        assertEquals("hw_koala_7", call("huaweiChannel").result);
        assertEquals("cb-2026", call("getCallbackJson").result);
    }

    @Test
    public void theCourseMaterialPageLoadsItsUrlSignedIn() throws Exception {
        // The material page must open the SSO login URL with the requested page URL-encoded as its
        // RedirecUrl parameter.
        call("MaterialWebview", "token", Backends.TOKEN, "url", "https://www.tutoring.example/material/unit1.html");
        Intent material = shadowOf(main).getNextStartedActivity();
        assertEquals(WebMaterialActivity.class.getName(), material.getComponent().getClassName());
        WebMaterialActivity page = Robolectric.buildActivity(WebMaterialActivity.class, material).setup().get();
        ShadowWebView web = shadowOf((android.webkit.WebView) page.findViewById(R.id.material_web));
        assertEquals(Constants.SYVOTIX_www + "/SSO/Login.aspx?RedirecUrl="
                + URLEncoder.encode("https://www.tutoring.example/material/unit1.html", "UTF-8"), web.getLastLoadedUrl());
        // The token header is sent as "Bearer " followed by the learner's token.
        assertEquals("Bearer " + Backends.TOKEN, web.getLastAdditionalHttpHeaders().get("token"));
    }

    private static void grantRoomPermissions() {
        // Grants microphone and camera to the application so room entry does not stop at a
        // permission request. The last test leaves these ungranted to reach the explanation
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    @Test
    public void theAgoraLaunchGetsTheRoomTheUserAndTheCoursewareOfTheArguments() {
        grantRoomPermissions();
        // Nested maps that mirror the room info from Dart: one courseware with one scene whose Ppt
        // gives a source and a size.
        HashMap<String, Object> ppt = new HashMap<>();
        ppt.put("Src", "pptx://unit1/1.slide");
        ppt.put("Width", 1280);
        ppt.put("Height", 720);
        HashMap<String, Object> scene = new HashMap<>();
        scene.put("Name", "1");
        scene.put("Ppt", ppt);
        HashMap<String, Object> conversion = new HashMap<>();
        conversion.put("Type", "dynamic");
        HashMap<String, Object> courseware = new HashMap<>();
        courseware.put("ResourceName", "Unit1");
        courseware.put("TaskUuid", "task-1");
        courseware.put("Conversion", conversion);
        courseware.put("Scenes", List.of(scene));
        HashMap<String, Object> room = new HashMap<>();
        room.put("APPID", "koala-app");
        room.put("RoomUUID", "room-301");
        room.put("RoomName", "Koko 1v1");
        room.put("UserUuid", "UID_1001");
        // UserName is empty, and the launch config must show "Student" in its place.
        room.put("UserName", "");
        room.put("ClassTimeBeiJingUnix2", "1797400800");
        room.put("Duration", 1500);
        room.put("CourseWareList", List.of(courseware));
        call("enterAgoraRoom", "AgoraRoomInfo", room);
        // The launch runs on the main looper, so the test idles before reading the SDK's config.
        idle(10);

        AgoraEduLaunchConfig launched = AgoraClassroomSDK.INSTANCE.getLaunchConfig();
        assertEquals("koala-app", launched.getAppId());
        assertEquals("room-301", launched.getRoomUuid());
        // UserUuid "UID_1001" must be launched as "1001", without its prefix.
        assertEquals("1001", launched.getUserUuid());
        assertEquals("Student", launched.getUserName());
        AgoraEduCourseware unit = ((List<AgoraEduCourseware>) launched.getWidgetConfigs().get(0).getExtraInfo()).get(0);
        // The resource URL comes from the Conversion Type and the TaskUuid: dynamic and task-1
        // give .../dynamicConvert/task-1.zip. The path is "/" + ResourceName + the scene Name, so
        // Unit1 and 1 give /Unit11.
        assertEquals("https://convertcdn.netless.link/dynamicConvert/task-1.zip", unit.getResourceUrl());
        assertEquals("/Unit11", unit.getResourcePath());
    }

    @Test
    public void theTalkRoomsJoinWithTheSerialPasswordAndNameGiven() {
        grantRoomPermissions();
        HashMap<String, Object> lesson = new HashMap<>();
        lesson.put("UID", "1001");
        // The password arrives with spaces around it, and the joined room info must hold it
        // trimmed as "6688".
        lesson.put("ConfuserPwd", " 6688 ");
        lesson.put("Serial1", "80012");
        lesson.put("name", "Koko");
        call("enterTalkRoom", "TalkLessonInfo", lesson);
        HashMap<String, Object> joined = RoomClient.getInstance().getRoomInfo();
        assertEquals("80012", joined.get("serial"));
        assertEquals("6688", joined.get("password"));
        assertEquals("Koko", joined.get("nickname"));

        // The one-to-many entry takes flat keys rather than a nested TalkLessonInfo map, and
        // afterwards the room info holds its serial and password.
        call("enterTalkRoomOneToMany", "userUID", "1001", "confuserPwd", "7799", "serial", "80013", "userName", "Koko");
        assertEquals("80013", RoomClient.getInstance().getRoomInfo().get("serial"));
        assertEquals("7799", RoomClient.getInstance().getRoomInfo().get("password"));
    }

    @Test
    public void withoutPermissionsTheOneToManyRoomExplainsWhyAndTellsDartTheAnswer() {
        // Without permissions the app does not join. It shows an AlertDialog explaining why, and
        // that dialog's negative button tells Dart clickRefuse and closes the dialog once the
        // looper runs.
        call("enterTalkRoomOneToMany", "userUID", "1001", "confuserPwd", "7799", "serial", "80013", "userName", "Koko");
        AlertDialog reason = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(reason.isShowing());
        reason.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(10);
        assertEquals(List.of("clickRefuse"), methodsToDart());
        assertFalse(reason.isShowing());
    }
}
