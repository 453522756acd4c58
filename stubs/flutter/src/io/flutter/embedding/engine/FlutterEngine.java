/*
 * Stand-in for the Flutter embedding's FlutterEngine (not served here): it only holds the
 * DartExecutor through which the Dart side and the app talk.
 */
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
