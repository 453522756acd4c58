/*
 * Exercises MonitorManager's class-room reports through its public methods and checks the fields
 * that reached the backend's monitoring endpoint. Reports arrive asynchronously, so awaitReport
 * waits until the report at a given index exists. MonitorManager and AcaRoomInfo are singletons,
 * and setUp clears their tokens, so a test that needs a token must first get one. The monitoring
 * record lists the tokens it issued and the reports it kept, and the server also logs each request
 * as "METHOD /path".
 */
package com.syvotix.baselib.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Build;

import com.google.gson.JsonObject;
import com.syvotix.baselib.model.AcaRoomInfo;
import com.syvotix.baselib.utils.MyUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Monitoring;
import testsupport.Backends;

/**
 * The class-room reports of MonitorManager, from its public entry points to what the backend
 * stand-in received.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorManagerTest {
    /**
     * The ClientName on entry/exit and machine reports; network reports carry android_tablet
     * instead.
     */
    private static final String CLIENT_NAME = "android_phone_TalkShowOne_com.syvotix.talkshowone";
    @Rule
    public final Backends backends = new Backends();
    private Application app;
    private MonitorManager monitor;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // the singletons outlive a test: start each one with no class-room token
        monitor = MonitorManager.getInstance((String) null);
        AcaRoomInfo.getInstance().setToken(null);
    }

    private Monitoring monitoring() {
        return backends.server.backend().monitoring;
    }

    /**
     * Waits for more than index reports and then returns the one at index, so index 1 needs two
     * reports.
     */
    private JsonObject awaitReport(int index) {
        Backends.await(() -> monitoring().reports.size() > index);
        return monitoring().reports.get(index);
    }

    private static String field(JsonObject report, String name) {
        // Returns null for an absent field, so a missing field fails the equality checks.
        return report.has(name) ? report.get(name).getAsString() : null;
    }

    @Test
    public void entryAndExitAsksForTheClassRoomTokenThenReportsWithIt() {
        // Server time in seconds before the call, the lower bound for exitTime.
        long before = TimeManager.getInstance().getServiceTime() / 1000;
        monitor.addEntryAndExitInfo("9001", 2, 1700000000L, app);

        JsonObject report = awaitReport(0);
        List<String> issued = monitoring().issued;
        // Exactly one token was issued: the manager asked for a class-room token once before
        // reporting.
        assertEquals(1, issued.size());
        assertEquals("api/Monitor/AddEntryAndExitInfo", field(report, "path"));
        assertEquals("9001", field(report, "clid"));
        assertEquals("2", field(report, "exitType"));
        assertEquals("1700000000", field(report, "entryTime"));
        long exitTime = Long.parseLong(field(report, "exitTime"));
        assertTrue(exitTime >= before && exitTime <= TimeManager.getInstance().getServiceTime() / 1000);
        assertEquals(issued.get(0), field(report, "Token"));
        assertEquals(CLIENT_NAME, field(report, "ClientName"));
        assertTrue(Long.parseLong(field(report, "Timespan")) > 0);
        // The issued token is also stored in AcaRoomInfo.
        assertEquals(issued.get(0), AcaRoomInfo.getInstance().getToken());
        List<String> requests = backends.server.requests;
        // The token request must appear before the report in the request log; an absent entry
        // gives indexOf -1.
        assertTrue(requests.indexOf("POST /api/Common/GetAClassRoomToken") < requests.indexOf("POST /api/Monitor/AddEntryAndExitInfo"));
    }

    @Test
    public void machineInfoCarriesWhatTheDeviceGivesAndReusesTheToken() {
        monitor.addEntryAndExitInfo("9002", 1, 1700000100L, app);
        awaitReport(0);

        monitor.addMachineInfo(1, "4GB", "58.2 GB", "9002", 3, app);
        JsonObject report = awaitReport(1);

        // The second report reuses the token from the first, so issued still holds one token.
        assertEquals(1, monitoring().issued.size());
        assertEquals("api/Monitor/InsertMachineInfo", field(report, "path"));
        assertEquals("1", field(report, "performanceType"));
        assertEquals("4GB", field(report, "memery"));
        assertEquals("58.2 GB", field(report, "disk"));
        assertEquals(Build.HARDWARE, field(report, "cpu"));
        assertEquals("Android " + Build.VERSION.RELEASE, field(report, "system"));
        assertEquals("9002", field(report, "clid"));
        assertEquals("4", field(report, "EquipmentType"));
        assertEquals("3", field(report, "RoomType"));
        assertEquals("TalkShowOne", field(report, "applicationname"));
        assertEquals(Build.MODEL, field(report, "equipmentname"));
        assertEquals(String.valueOf(MyUtils.getScreenWidth()), field(report, "equipmentwidth"));
        assertEquals(String.valueOf(MyUtils.getScreenHeight()), field(report, "equipmentheight"));
        assertEquals(monitoring().issued.get(0), field(report, "Token"));
        assertEquals(CLIENT_NAME, field(report, "ClientName"));
    }

    @Test
    public void networkInfoIsSignedWithTheTokenAndTheTimeSpanTheManagerHolds() {
        // without a token it is not sent at all
        monitor.addNetworkInfo(1L, 2L, "1", "1", "1", "9004", app);
        // Without a token no request reaches the server at all, not even a request for a token.
        assertTrue(backends.server.requests.isEmpty());

        // issueToken records a token the server will accept. getInstance(token) hands it to the
        // manager, and the manager's time span is read before sending for comparison.
        String token = monitoring().issueToken();
        MonitorManager manager = MonitorManager.getInstance(token);
        long timeSpan = manager.getTimeSpan();

        manager.addNetworkInfo(1700000000L, 1700003600L, "12", "3", "1", "9004", app);

        // the stand-in keeps a report only when its Signature matches the InfoUtils rule
        JsonObject report = awaitReport(0);
        assertEquals("api/Monitor/AddNetworkInfo", field(report, "path"));
        assertEquals("1700000000", field(report, "startTime"));
        assertEquals("1700003600", field(report, "endTime"));
        assertEquals("12", field(report, "nice"));
        assertEquals("3", field(report, "normal"));
        assertEquals("1", field(report, "bad"));
        assertEquals("9004", field(report, "clid"));
        assertEquals(token, field(report, "Token"));
        assertEquals(String.valueOf(timeSpan), field(report, "Timespan"));
        assertEquals("android_tablet", field(report, "ClientName"));
        // The expected Signature is computed with InfoUtils from the same values, with
        // android_tablet as the client name.
        assertEquals(InfoUtils.getNetworkInfoSig(1700000000L, 1700003600L, "12", "3", "1", "9004", "android_tablet", timeSpan, token),
                field(report, "Signature"));
    }

    @Test
    public void aTokenTheServerDidNotIssueIsRefusedAndTheAppIsTold() {
        // A token the server never issued: the report is refused, and the app must broadcast
        // ACTION_TOKEN_INVALID.
        MonitorManager.getInstance("NOT-ISSUED").addNetworkInfo(1L, 2L, "1", "1", "1", "9006", app);

        Backends.await(() -> !shadowOf(app).getBroadcastIntents().isEmpty());
        Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(MyUtils.ACTION_TOKEN_INVALID, broadcast.getAction());
        // The request did reach the endpoint, yet no report was kept.
        assertTrue(backends.server.requests.contains("POST /api/Monitor/AddNetworkInfo"));
        assertTrue(monitoring().reports.isEmpty());
    }

    @Test
    public void withoutASignedInUserNoTokenIsGivenAndNothingIsReported() {
        // Sets a Flutter token the backend does not accept as a signed-in user, so the class-room
        // token request gets no token back.
        new com.calvirix.network.ConfigsForHttpretrofitSDK().setFlutterToken("someone-else");

        monitor.addEntryAndExitInfo("9007", 1, 1700000000L, app);

        Backends.await(() -> backends.server.requests.contains("POST /api/Common/GetAClassRoomToken"));
        // settle after the token request, so any follow-up report would already have been sent
        // before the checks.
        Backends.settle();
        assertTrue(monitoring().issued.isEmpty());
        assertFalse(backends.server.requests.contains("POST /api/Monitor/AddEntryAndExitInfo"));
    }
}
