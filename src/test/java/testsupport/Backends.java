package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvirix.network.ConfigsForHttpretrofitSDK;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Starts the backend stand-in on a free loopback port, points the app's hosts at it and signs in
 * the data's user the way MainActivity does; the main looper is run while waiting for replies.
 */
public final class Backends {
    public static final String TOKEN = "koala-token";

    private Backends() {
    }

    public static StubServer start() throws IOException {
        StubServer server = StubServer.start(0);
        ConfigsForHttpretrofitSDK.setTestIPs(server.testIPs());
        new ConfigsForHttpretrofitSDK().setFlutterToken(TOKEN);
        return server;
    }

    public static void stop(StubServer server) {
        ConfigsForHttpretrofitSDK.setTestIPs(null);
        server.stop();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
