/*
 * Stand-in for the Flutter embedding's MethodCall (not served here): a method name and its
 * arguments, in the types Flutter's standard codec gives (Integer, Long, Double, String, Boolean,
 * HashMap, ArrayList, null).
 */
package io.flutter.plugin.common;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
