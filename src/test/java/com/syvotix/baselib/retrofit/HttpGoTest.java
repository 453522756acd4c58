/*
 * Drives HttpGo and HttpTransformer through real Retrofit calls against the stub server owned by
 * the Backends rule, and records each BaseObserver callback in a Recorder. setUp swaps the
 * computation scheduler for a TestScheduler and counts every request for it. RetryWhenHandler's
 * wait therefore adds to retries and only ends when a test advances retryClock. Tests that stop
 * the server first read its port, so that a new server can be started on the same address.
 */
package com.syvotix.baselib.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.calvirix.network.ApiException;
import com.calvirix.network.ConfigsForHttpretrofitSDK;
import com.calvirix.network.URLUtils;
import com.syvotix.baselib.extra.TimeManager;
import com.syvotix.baselib.model.AcaRoomInfo;
import com.syvotix.baselib.model.StudyInfo;
import com.syvotix.baselib.model.StudyInfoBean;

import java.io.IOException;
import java.net.ConnectException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import retrofit2.HttpException;
import stubserver.StubServer;
import testsupport.Backends;

/**
 * HttpGo against the backend stand-in: the data on success, the server's code and message or
 * ExceptionHandle's category on failure, and one retry after a network failure.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpGoTest {
    /**
     * Tests read the rule's public server field and reassign it when they restart the server.
     */
    @Rule
    public final Backends backends = new Backends();
    private Application app;
    /** Where RetryWhenHandler's one-second wait runs: the test moves its clock. */
    private final TestScheduler retryClock = new TestScheduler();
    /** How many times a retry was scheduled. */
    private final AtomicInteger retries = new AtomicInteger();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clears any token left by an earlier test, so each test sets the token its server should
        // accept or refuse.
        AcaRoomInfo.getInstance().setToken(null);
        // Each time RxJava resolves the computation scheduler, the counter rises and the test
        // clock is returned in its place. Tests read retries as the number of delays scheduled.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> {
            retries.incrementAndGet();
            return retryClock;
        });
    }

    @After
    public void tearDown() {
        // Restores the default scheduler handlers so the swapped clock does not carry into other
        // tests.
        RxJavaPlugins.reset();
    }

    /**
     * done is set by either outcome, so tests can wait on it. code starts at -1 so that a failure
     * code not passed through stays distinguishable.
     */
    private static class Recorder<T> extends BaseObserver<T> {
        int starts;
        boolean done;
        T data;
        Throwable error;
        String message;
        int code = -1;

        @Override
        public void onStart() {
            // A retry subscribes the request again, so two starts mean one retry.
            starts++;
        }

        @Override
        public void onSuccess(T t) {
            data = t;
            done = true;
        }

        @Override
        public void onFailure(Throwable e, String errorMsg, int code) {
            error = e;
            message = errorMsg;
            this.code = code;
            done = true;
        }
    }

    /**
     * Request body for addEntryAndExitInfo. The two times are epoch seconds 2700 apart, a
     * 45-minute stay.
     */
    private static Map<String, String> entryAndExit(String clid) {
        Map<String, String> map = new HashMap<>();
        map.put("clid", clid);
        map.put("exitType", "1");
        map.put("entryTime", "1700000000");
        map.put("exitTime", "1700002700");
        return map;
    }

    /**
     * Returns as soon as the request is subscribed; callers wait on done.
     */
    private Recorder<StudyInfoBean> report(String clid) {
        Recorder<StudyInfoBean> recorder = new Recorder<>();
        HttpGo.getInstance().toSubscribe(RetrofitManager.getInstance().createReq(StudyInfo.class).addEntryAndExitInfo(entryAndExit(clid)), app, recorder);
        return recorder;
    }

    private int port() {
        String url = backends.server.url();
        return Integer.parseInt(url.substring(url.lastIndexOf(':') + 1));
    }

    /**
     * Counts identical request lines the server logged, such as "POST
     * /api/Monitor/AddEntryAndExitInfo".
     */
    private long count(String request) {
        return Collections.frequency(backends.server.requests, request);
    }

    @Test
    public void theDataReachesOnSuccessAndTheServerTimeSetsTheClock() {
        AcaRoomInfo.getInstance().setToken(backends.server.backend().monitoring.issueToken());
        // Zeroing the server time first means a time near now afterwards can only have come from
        // the reply.
        TimeManager.getInstance().initServerTime(0);

        Recorder<StudyInfoBean> recorder = report("7001");
        Backends.await(() -> recorder.done);

        assertNotNull(recorder.data);
        assertNull(recorder.error);
        assertEquals(1, recorder.starts);
        assertEquals("7001", backends.server.backend().monitoring.reports.get(0).get("clid").getAsString());
        // The service time must land within five seconds of the local clock.
        assertTrue(Math.abs(TimeManager.getInstance().getServiceTime() - System.currentTimeMillis()) < 5_000);
    }

    @Test
    public void theServersErrorCodeAndMessageReachOnFailureWithoutARetry() {
        // The backend never issued this token, so it answers with an error code instead of data.
        AcaRoomInfo.getInstance().setToken("NOT-ISSUED");

        Recorder<StudyInfoBean> recorder = report("7002");
        Backends.await(() -> recorder.done);

        assertTrue(recorder.error instanceof ApiException);
        // The server's code 3 and its message reach onFailure unchanged.
        assertEquals(3, recorder.code);
        assertEquals("Token 失效，请重新进入教室", recorder.message);
        assertEquals(1, recorder.starts);
        // A refusal from the server is not a network failure: no delay is scheduled, and the
        // endpoint is hit exactly once.
        assertEquals(0, retries.get());
        assertEquals(1, count("POST /api/Monitor/AddEntryAndExitInfo"));
    }

    @Test
    public void anHttpErrorIsMappedByExceptionHandleWithoutARetry() {
        Recorder<Object> recorder = new Recorder<>();
        // A missing file gives an HTTP error status, which ExceptionHandle maps to code 1003.
        HttpGo.getInstance().toSubscribe("files/no-such-file.png", URLUtils.addSign(new HashMap<>()), app, recorder, new HashMap<>());
        Backends.await(() -> recorder.done);

        assertTrue(recorder.error instanceof HttpException);
        assertEquals(1003, recorder.code);
        assertEquals("网络错误", recorder.message);
        assertEquals(0, retries.get());
    }

    @Test
    public void aServerThatFailsOnceThenAnswersIsTriedAgainAfterASecond() throws IOException {
        // The port is kept so a new server can be started later on the address the client still
        // uses.
        int port = port();
        backends.server.stop();

        // With the server stopped, the first attempt fails to connect. The retry is then scheduled
        // but waits on retryClock.
        Recorder<StudyInfoBean> recorder = report("7003");
        Backends.await(() -> retries.get() == 1);
        assertEquals(1, recorder.starts);
        assertTrue(!recorder.done);

        backends.server = StubServer.start(port);
        // The token comes from the new server's backend, because that server receives the retry.
        AcaRoomInfo.getInstance().setToken(backends.server.backend().monitoring.issueToken());
        // At 999 ms the retry has not fired, so the new server has logged nothing. The final
        // millisecond releases the retry.
        retryClock.advanceTimeBy(999, TimeUnit.MILLISECONDS);
        assertEquals(0, count("POST /api/Monitor/AddEntryAndExitInfo"));
        retryClock.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        Backends.await(() -> recorder.done);

        assertNotNull(recorder.data);
        assertNull(recorder.error);
        // Two starts, yet one logged request: only the retried attempt reached a running server.
        assertEquals(2, recorder.starts);
        assertEquals(1, count("POST /api/Monitor/AddEntryAndExitInfo"));
        assertEquals("7003", backends.server.backend().monitoring.reports.get(0).get("clid").getAsString());
    }

    @Test
    public void aServerThatFailsTwiceGivesTheConnectionFailureToOnFailure() throws IOException {
        int port = port();
        backends.server.stop();

        Recorder<StudyInfoBean> recorder = report("7004");
        Backends.await(() -> retries.get() == 1);
        // Releasing the single retry against a still-stopped server gives a second
        // ConnectException. That failure goes to onFailure instead of scheduling another wait.
        retryClock.advanceTimeBy(1, TimeUnit.SECONDS);
        Backends.await(() -> recorder.done);

        assertTrue(recorder.error instanceof ConnectException);
        assertEquals(1002, recorder.code);
        assertEquals("连接失败", recorder.message);
        assertEquals(2, recorder.starts);
        // The counter stays at 1 after the second failure, so only one retry is made.
        assertEquals(1, retries.get());
        // Starts a server on the same port again so backends.server refers to a running server
        // after the test.
        backends.server = StubServer.start(port);
    }

    @Test
    public void theBaseUrlHeaderSendsActoolRequestsToTheActoolHost() throws IOException {
        StubServer actool = StubServer.start(0);
        try {
            // Points the actool host at the second server in the test IP table. Only a request
            // that carries the actool base URL can reach it.
            Hashtable<String, String> ips = backends.server.testIPs();
            ips.put("https://actoolapi.example", actool.url());
            ConfigsForHttpretrofitSDK.setTestIPs(ips);

            Recorder<Object> recorder = new Recorder<>();
            HttpGo.getInstance().toSubscribeActool("api/Classroom/Ping", URLUtils.addSign(new HashMap<>()), app, recorder);
            Backends.await(() -> recorder.done);

            assertTrue(actool.requests.contains("POST /api/Classroom/Ping"));
            assertTrue(backends.server.requests.isEmpty());
            // The second server has no such endpoint; its 404 and message come back through
            // onFailure.
            assertEquals(404, recorder.code);
            assertEquals("没有这个接口：api/Classroom/Ping", recorder.message);

            Recorder<Object> agora = new Recorder<>();
            // The same path sent through toSubscribeAgora lands on the main server, so the routing
            // depends on the call used.
            HttpGo.getInstance().toSubscribeAgora("api/Classroom/Ping", URLUtils.addSign(new HashMap<>()), app, agora);
            Backends.await(() -> agora.done);
            assertTrue(backends.server.requests.contains("POST /api/Classroom/Ping"));
        } finally {
            // Stopped in finally so a failed assertion does not leave the second server running.
            actool.stop();
        }
    }

    @Test
    public void httpTransformerUnwrapsTheReplyAsHttpGoDoes() {
        // HttpTransformer on the raw Retrofit observable must turn a refused token into code 3, as
        // HttpGo does.
        AcaRoomInfo.getInstance().setToken("NOT-ISSUED");
        Recorder<StudyInfoBean> refused = new Recorder<>();
        RetrofitManager.getInstance().createReq(StudyInfo.class).addEntryAndExitInfo(entryAndExit("7005"))
                .compose(new HttpTransformer<>()).subscribe(refused);
        Backends.await(() -> refused.done);
        assertEquals(3, refused.code);

        AcaRoomInfo.getInstance().setToken(backends.server.backend().monitoring.issueToken());
        Recorder<StudyInfoBean> recorder = new Recorder<>();
        RetrofitManager.getInstance().createReq(StudyInfo.class).addEntryAndExitInfo(entryAndExit("7006"))
                .compose(new HttpTransformer<>()).subscribe(recorder);
        Backends.await(() -> recorder.done);
        assertNotNull(recorder.data);
    }
}
