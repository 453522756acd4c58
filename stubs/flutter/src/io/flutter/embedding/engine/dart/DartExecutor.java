/*
 * Stand-in for the Flutter embedding's DartExecutor (not served here), and the Dart side itself:
 * call() delivers a method call from Dart to the handler the app registered on a channel and
 * returns the app's reply; the app's calls to Dart (invokeMethod) are recorded in callsToDart and
 * answered success(null) on the main thread, later, as a Dart handler would.
 */
package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    /** Each call the app made to Dart: { channel, method, arguments }. */
    public final List<Object[]> callsToDart = new ArrayList<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    @Override
    public void invokeMethod(String channel, String method, Object arguments, MethodChannel.Result callback) {
        callsToDart.add(new Object[]{channel, method, arguments});
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.success(null));
        }
    }

    /**
     * Dart calls method on channel. As in Flutter, an exception thrown by the handler comes back as
     * an error reply; with no handler on the channel the reply is notImplemented.
     */
    public Reply call(String channel, String method, Object arguments) {
        Reply reply = new Reply();
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
            return reply;
        }
        try {
            handler.onMethodCall(new MethodCall(method, arguments), reply);
        } catch (RuntimeException e) {
            reply.error("error", String.valueOf(e), null);
        }
        return reply;
    }

    /** What Dart received back: nothing yet, a result, an error or notImplemented. */
    public static final class Reply implements MethodChannel.Result {
        public boolean replied;
        public Object result;
        public String errorCode;
        public String errorMessage;
        public boolean notImplemented;

        @Override
        public void success(Object result) {
            replied = true;
            this.result = result;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            replied = true;
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
        }

        @Override
        public void notImplemented() {
            replied = true;
            notImplemented = true;
        }

        @Override
        public String toString() {
            return !replied ? "no reply" : notImplemented ? "notImplemented"
                    : errorCode != null ? "error " + errorCode + ": " + errorMessage : "success " + result;
        }
    }
}
