/*
 * Runs AgoraWidgetManager against a real AgoraEduCore whose REST base url points at a loopback
 * HttpServer. Widget changes are checked as recorded HTTP requests, and the server's replies as
 * callback results. Room properties are written straight into the core's room map, user property
 * changes arrive through UserDataProvider listeners, and PollWidget records every hand-off as a
 * string. Before each test, setUp registers a CN default holding one poll widget, matching the
 * region in the launch config. Each test ends by stopping the server.
 */
package io.agora.agoraeducore.core.internal.framework.impl.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import io.agora.agoraeducore.core.AgoraEduCore;
import io.agora.agoraeducore.core.context.AgoraEduContextUserInfo;
import io.agora.agoraeducore.core.context.AgoraEduContextUserRole;
import io.agora.agoraeducore.core.context.EduContextCallback;
import io.agora.agoraeducore.core.context.EduContextError;
import io.agora.agoraeducore.core.internal.education.impl.cmd.bean.PropertyChangeType;
import io.agora.agoraeducore.core.internal.framework.impl.providers.UserDataProvider;
import io.agora.agoraeducore.core.internal.launch.AgoraEduLaunchConfig;
import io.agora.agoraeducore.core.internal.launch.AgoraEduSDK;
import io.agora.agoraeducore.extensions.widgets.AgoraBaseWidget;
import io.agora.agoraeducore.extensions.widgets.bean.AgoraWidgetConfig;
import io.agora.agoraeducore.extensions.widgets.bean.AgoraWidgetFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AgoraWidgetManagerTest {
    /**
     * The default reply: code 0 with a data field. A reply with code 0 but no data fails further
     * down.
     */
    private static final String OK = "{\"code\":0,\"msg\":\"Success\",\"data\":\"success\"}";

    /** A widget that writes down what the manager hands it. */
    public static class PollWidget extends AgoraBaseWidget {
        /**
         * Records keys, properties and cause in one string each, so a test compares order and
         * content with a single assertion.
         */
        final List<String> heard = new ArrayList<>();

        /**
         * Calls super before recording, so the base widget still handles the update itself.
         */
        @Override
        public void onWidgetRoomPropertiesUpdated(Map<String, ?> properties, Map<String, ?> cause, List<String> keys) {
            super.onWidgetRoomPropertiesUpdated(properties, cause, keys);
            heard.add("room " + keys + " " + properties + " " + cause);
        }

        @Override
        public void onWidgetUserPropertiesUpdated(Map<String, ?> properties, Map<String, ?> cause, List<String> keys) {
            super.onWidgetUserPropertiesUpdated(properties, cause, keys);
            heard.add("user " + keys + " " + properties);
        }

        @Override
        public void onSyncFrameUpdated(AgoraWidgetFrame frame) {
            // Records only the position, x and y, of a synced frame.
            heard.add("frame " + frame.getX() + "," + frame.getY());
        }

        @Override
        public void onMessageReceived(String message) {
            heard.add("message " + message);
        }
    }

    /**
     * A second widget class, so the registry test can tell which class an id resolves to.
     */
    public static class OtherWidget extends AgoraBaseWidget {
    }

    private HttpServer server;
    /**
     * The server's handler thread appends while the test thread reads, hence a copy-on-write list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Set on the test thread and read on the server thread, so it is volatile.
     */
    private volatile String reply = OK;
    /**
     * Callbacks may fire on another thread. The queue lets result() block until one arrives.
     */
    private final BlockingQueue<String> results = new LinkedBlockingQueue<>();
    private final EduContextCallback<Unit> callback = new EduContextCallback<Unit>() {
        @Override
        public void onSuccess(Unit target) {
            results.add("ok");
        }

        @Override
        public void onFailure(EduContextError error) {
            results.add("fail " + error.getCode() + " " + error.getMsg());
        }
    };
    private AgoraEduCore eduCore;
    private UserDataProvider provider;
    private AgoraWidgetManager manager;

    @Before
    public void setUp() throws IOException {
        // the classroom REST API: writes down each request and answers `reply`
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + body);
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact body length is sent so the client reads one complete JSON reply.
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        // Request paths checked later are relative to this base url and its trailing slash.
        AgoraEduSDK.INSTANCE.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");

        // Local user u1 named Lily in room r1 with region CN. The app id set next appears in every
        // request path.
        AgoraEduLaunchConfig config = new AgoraEduLaunchConfig("Lily", "u1", "English 1v1", "r1", 2, 0, "token",
                0L, 1800L, "CN", null, null, null, null, null, null, Collections.emptyList());
        config.setAppId("app1");
        eduCore = new AgoraEduCore(config);
        provider = new UserDataProvider();
        // Fresh room and user managers share the one core. The provider passed here is the one the
        // tests notify.
        manager = new AgoraWidgetManager(eduCore, new RoomManager(eduCore), new UserManager(eduCore), provider);
        // Registers a CN default holding only poll, then selects the CN region.
        AgoraWidgetManager.Companion.registerDefault(Map.of("CN", List.of(new AgoraWidgetConfig(PollWidget.class, "poll", null, null, null))));
        AgoraWidgetManager.Companion.registerDefault("CN");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String result() throws InterruptedException {
        // Gives null after five seconds, so a missing callback fails the equality check with null.
        return results.poll(5, TimeUnit.SECONDS);
    }

    /**
     * Takes alternating String keys and values. An odd count throws
     * ArrayIndexOutOfBoundsException.
     */
    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    @Test
    public void registryKeepsFirstDefaultLetsCallerReplaceAndCreatesRegisteredWidgets() {
        Map<String, Object> chatExtra = new HashMap<>();
        // A second default for CN maps poll to OtherWidget and adds chat.
        AgoraWidgetManager.Companion.registerDefault(Map.of("CN", List.of(
                new AgoraWidgetConfig(PollWidget.class, "poll", null, null, null),
                new AgoraWidgetConfig(OtherWidget.class, "poll", null, null, null),
                new AgoraWidgetConfig(PollWidget.class, "chat", null, null, null))));
        // Right after that second default, getWidgetConfigs is still empty.
        assertTrue(manager.getWidgetConfigs().isEmpty());

        // Replaces chat with OtherWidget and adds timer. poll still resolves to PollWidget from
        // the first default, not the later OtherWidget entry.
        AgoraWidgetManager.Companion.registerAndReplace("CN", List.of(
                new AgoraWidgetConfig(OtherWidget.class, "chat", null, null, chatExtra),
                new AgoraWidgetConfig(OtherWidget.class, "timer", null, null, null)));
        Map<String, Class<?>> classes = new HashMap<>();
        for (AgoraWidgetConfig config : manager.getWidgetConfigs()) {
            classes.put(config.getWidgetId(), config.getWidgetClass());
        }
        assertEquals(Map.of("poll", PollWidget.class, "chat", OtherWidget.class, "timer", OtherWidget.class), classes);

        // the chat config takes the room's muteChat
        eduCore.room().getRoomProperties().put("muteChat", 1.0);
        // muteChat is put after registration and still shows up in chat's extra info at this
        // lookup, although the registered extra map was empty.
        assertEquals(1.0, ((Map<?, ?>) manager.getWidgetConfig("chat").getExtraInfo()).get("muteChat"));

        // An id with no registered config creates nothing and returns null.
        assertNull(manager.create(new AgoraWidgetConfig(PollWidget.class, "vote", null, null, null)));
        AgoraBaseWidget poll = manager.create(new AgoraWidgetConfig(PollWidget.class, "poll", null, null, null));
        assertTrue(poll instanceof PollWidget);
        // The created widget's info is filled from the core's room and local user.
        assertEquals("r1", poll.getWidgetInfo().getRoomInfo().getRoomUuid());
        assertEquals("Lily", poll.getWidgetInfo().getLocalUserInfo().getUserName());
        // Every configured id is listed, and only the created poll is active.
        assertEquals(Map.of("poll", true, "chat", false, "timer", false), manager.getAllWidgetActive());
    }

    @Test
    public void roomPropertyChangesReachTheWidgetAndItsActiveObservers() {
        // Seeds widget state 1 and its extra as doubles, the way parsed JSON numbers arrive.
        eduCore.room().getRoomProperties().put("widgets", map("poll", map("state", 1.0, "extra", map("options", map("a", 3.0)))));
        PollWidget poll = (PollWidget) manager.create(new AgoraWidgetConfig(PollWidget.class, "poll", null, null, null));
        // A widget's room properties are the extra map under its id.
        assertEquals(map("options", map("a", 3.0)), poll.getWidgetInfo().getRoomProperties());
        assertTrue(manager.getWidgetActive("poll"));
        List<String> observed = new ArrayList<>();
        manager.addWidgetActiveObserver(new AgoraWidgetActiveObserver() {
            @Override
            public void onWidgetActive(String widgetId) {
                observed.add("active " + widgetId);
            }

            @Override
            public void onWidgetInActive(String widgetId) {
                observed.add("inactive " + widgetId);
            }
        }, "poll");

        // only cmd 10 (a JSON number, so 10.0) names a widget change
        manager.upsertWidgetRoomProperties(PropertyChangeType.Upsert.getValue(), map("widgets.poll.extra.options.a", 3.0),
                map("cmd", 10, "data", map("widgetUuid", "poll")));
        // The Integer 10 does not match the double 10.0, so nothing reaches the widget.
        assertTrue(poll.heard.isEmpty());
        manager.upsertWidgetRoomProperties(PropertyChangeType.Upsert.getValue(), map("widgets.poll.extra.options.a", 3.0),
                map("cmd", 10.0, "data", map("widgetUuid", "poll", "widgetCause", map("by", "teacher"))));
        // Keys reach the widget relative to its extra, for example widgets.poll.extra.options.a
        // becomes options.a, and widgetCause is passed as the cause.
        assertEquals("room [options.a] {options={a=3.0}} {by=teacher}", poll.heard.get(0));

        // a move by another user is replayed, the echo of the local user's own move is not
        Map<String, Object> moved = map("widgets.poll.position", map("xaxis", 0.25, "yaxis", 0.5));
        // The operator u1 is the local user, so this echo is skipped.
        manager.upsertWidgetRoomProperties(1, moved, map("cmd", 10.0, "data", map("widgetUuid", "poll", "widgetCause", map("syncOperatorUuid", "u1"))));
        manager.upsertWidgetRoomProperties(1, moved, map("cmd", 10.0, "data", map("widgetUuid", "poll", "widgetCause", map("syncOperatorUuid", "u2"))));
        // Only u2's move plays back, with xaxis and yaxis becoming the frame's x and y.
        assertEquals(List.of("frame 0.25,0.5"), poll.heard.stream().filter(h -> h.startsWith("frame")).collect(Collectors.toList()));

        // state 0: the widget is inactive, dropped from the manager, and no longer hears messages
        manager.upsertWidgetRoomProperties(1, map("widgets.poll.state", 0.0), map("cmd", 10.0, "data", map("widgetUuid", "poll")));
        // Sent after the drop, so the widget never hears it.
        manager.sendMessageToWidget("hello", "poll");
        // The observer was added while poll was already active, so it saw only the inactive event.
        assertEquals(List.of("inactive poll"), observed);
        assertFalse(poll.heard.contains("message hello"));
    }

    @Test
    public void userPropertyChangesFromTheProviderReachTheWidgetUntilRelease() {
        // The local user's property map is changed in place. The widget reads it when created and
        // again on update.
        Map<String, Object> userProperties = eduCore.localUser().getUserInfo().getUserProperties();
        userProperties.put("widgets", map("poll", map("answer", "A")));
        PollWidget poll = (PollWidget) manager.create(new AgoraWidgetConfig(PollWidget.class, "poll", null, null, null));
        // A widget's local user properties are the sub-map under widgets.<id>.
        assertEquals(map("answer", "A"), poll.getWidgetInfo().getLocalUserProperties());

        userProperties.put("widgets", map("poll", map("answer", "B")));
        AgoraEduContextUserInfo lily = new AgoraEduContextUserInfo("u1", "Lily Chen", AgoraEduContextUserRole.Student);
        provider.notifyListeners(listener -> {
            // The provider event drives the listener as a server change would. The widgets.poll
            // prefix is removed from the key, and the properties come from the updated map.
            listener.onUserPropertiesUpdated(map("widgets.poll.answer", "B"), lily, PropertyChangeType.Upsert.getValue(), 0,
                    "{}", map("cmd", 10.0, "data", map("widgetUuid", "poll")), null);
            // A user update with the local uuid renames the local user in the widget's info.
            listener.onUserUpdated(lily, null);
            return Unit.INSTANCE;
        });
        assertEquals(List.of("user [answer] {answer=B}"), poll.heard);
        assertEquals("Lily Chen", poll.getWidgetInfo().getLocalUserInfo().getUserName());

        // After release the manager stops listening to the provider, so the later change is never
        // recorded.
        manager.release();
        provider.notifyListeners(listener -> {
            listener.onUserPropertiesUpdated(map("widgets.poll.answer", "C"), lily, 1, 0, "{}",
                    map("cmd", 10.0, "data", map("widgetUuid", "poll")), null);
            return Unit.INSTANCE;
        });
        assertEquals(1, poll.heard.size());
    }

    @Test
    public void widgetChangesGoToTheWidgetServiceAndItsAnswersToTheCallback() throws InterruptedException {
        // Each call waits for its one callback before the next, so requests arrive in call order.
        AgoraBaseWidget poll = manager.create(new AgoraWidgetConfig(PollWidget.class, "poll", null, null, null));

        // Activation sends a PUT with the extra, state 1 and the owner.
        manager.setWidgetActive("poll", "u1", map("question", "Q1"), callback);
        assertEquals("ok", result());
        // A frame update sends the position, with the local user as syncOperatorUuid in the cause.
        manager.onWidgetUpdateSyncFrame(poll, new AgoraWidgetFrame(0.25f, 0.5f, null, null), callback);
        assertEquals("ok", result());
        // User properties go under users/u1 in the path.
        manager.onWidgetUpdateUserProperties(poll, map("answer", "B"), map(), callback);
        assertEquals("ok", result());
        // Deactivating with true sends a DELETE on the widget itself.
        manager.setWidgetInActive("poll", true, callback);
        assertEquals("ok", result());
        assertEquals(List.of(
                "PUT /edu/apps/app1/v2/rooms/r1/widgets/poll {\"extra\":{\"question\":\"Q1\"},\"state\":1,\"ownerUserUuid\":\"u1\"}",
                "PUT /edu/apps/app1/v2/rooms/r1/widgets/poll {\"position\":{\"xaxis\":0.25,\"yaxis\":0.5},\"cause\":{\"syncOperatorUuid\":\"u1\"}}",
                "PUT /edu/apps/app1/v2/rooms/r1/users/u1/widgets/poll {\"extra\":{\"answer\":\"B\"},\"cause\":{}}",
                "DELETE /edu/apps/app1/v2/rooms/r1/widgets/poll {}"), requests);

        // the server's error code and message; a reply without data is an error too
        reply = "{\"code\":20404,\"msg\":\"widget not found\"}";
        manager.onWidgetDeleteRoomProperties(poll, new ArrayList<>(List.of("score")), new HashMap<>(), callback);
        // A non-zero code is passed to the callback with the server's own code and message.
        assertEquals("fail 20404 widget not found", result());
        reply = "{\"code\":0,\"msg\":\"Success\"}";
        manager.onWidgetDeleteUserProperties(poll, new ArrayList<>(List.of("answer")), new HashMap<>(), callback);
        // Code 0 with no data still fails, with code -1 and "response is null".
        assertEquals("fail -1 response is null", result());
        // The fifth request is the room-property delete. Its body carries the keys as value and an
        // empty cause.
        assertEquals("DELETE /edu/apps/app1/v2/rooms/r1/widgets/poll/properties {\"value\":[\"score\"],\"cause\":{}}", requests.get(4));
    }
}
