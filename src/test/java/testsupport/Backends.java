package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvirix.network.ConfigsForHttpretrofitSDK;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syvotix.base.httpretrofit.RetrofitManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import stubserver.StubServer;

/**
 * A test's backend: starts the stand-in on a free loopback port, points the app's hosts at it and
 * signs in the data's user the way MainActivity does; the main looper is run while waiting for
 * replies.
 */
public final class Backends extends ExternalResource {
    public static final String TOKEN = "koala-token";
    public StubServer server;

    @Override
    protected void before() throws IOException {
        server = StubServer.start(0);
        ConfigsForHttpretrofitSDK.setTestIPs(server.testIPs());
        new ConfigsForHttpretrofitSDK().setFlutterToken(TOKEN);
    }

    @Override
    protected void after() {
        stop(server);
    }

    /**
     * Ends the test's traffic before the server goes: requests still on their way are cancelled and
     * their callbacks run now, not in the next test.
     */
    private static void stop(StubServer server) {
        OkHttpClient client = client();
        client.dispatcher().cancelAll();
        await(() -> client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        ConfigsForHttpretrofitSDK.setTestIPs(null);
        server.stop();
    }

    private static OkHttpClient client() {
        try {
            Field retrofit = RetrofitManager.class.getDeclaredField("mRetrofit");
            retrofit.setAccessible(true);
            return (OkHttpClient) ((Retrofit) retrofit.get(RetrofitManager.getInstance())).callFactory();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until no request is on its way and the app has handled every reply. */
    public static void settle() {
        OkHttpClient client = client();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return client.dispatcher().runningCallsCount() == 0;
        });
        shadowOf(Looper.getMainLooper()).idle();
        if (client.dispatcher().runningCallsCount() > 0) {
            settle();
        }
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

    /** Each line's score in the last recordings the app posted to path, from the JSON list under key: VID to Score. */
    public Map<String, String> scoresSent(String path, String key) {
        Map<String, String> scores = new TreeMap<>();
        for (JsonObject post : server.backend().posts) {
            if (post.get("path").getAsString().equals(path)) {
                scores.clear();
                for (JsonElement line : JsonParser.parseString(post.get(key).getAsString()).getAsJsonArray()) {
                    scores.put(line.getAsJsonObject().get("VID").getAsString(), line.getAsJsonObject().get("Score").getAsString());
                }
            }
        }
        return scores;
    }
}
