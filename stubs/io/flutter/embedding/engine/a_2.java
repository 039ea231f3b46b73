// Stand-in for the Flutter embedding's FlutterEngine (minified a_2): holds the DartExecutor, h().
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;

public class a_2 {
    private final DartExecutor dartExecutor = new DartExecutor();

    public DartExecutor h() {
        return dartExecutor;
    }
}
