/*
 * Stand-in for io.flutter.plugin.common.MethodChannel of the Flutter Android embedding, which no
 * registry here serves. Only what the app's code uses. Calls from the app to Dart are recorded in
 * callsToDart; with no Dart side behind this stand-in, each is answered notImplemented.
 */
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.List;

public class MethodChannel {
    /** Each call the app made to Dart: { method, arguments }. */
    public final List<Object[]> callsToDart = new ArrayList<>();

    public void invokeMethod(String method, Object arguments, Result callback) {
        callsToDart.add(new Object[]{method, arguments});
        if (callback != null) {
            callback.notImplemented();
        }
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
