/*
 * Stand-in for the Flutter embedding's BinaryMessenger (not served here): channels register
 * their handler and send their calls to Dart through it (DartExecutor implements it).
 */
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    void invokeMethod(String channel, String method, Object arguments, MethodChannel.Result callback);
}
