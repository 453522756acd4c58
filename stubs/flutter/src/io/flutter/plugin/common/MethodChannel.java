/*
 * Stand-in for io.flutter.plugin.common.MethodChannel of the Flutter Android embedding, which no
 * registry here serves. Only what the app's code uses.
 */
package io.flutter.plugin.common;

public class MethodChannel {
}
