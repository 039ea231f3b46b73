// Stand-in for the Flutter embedding's DartExecutor: gives the engine's BinaryMessenger, k().
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor {
    private final BinaryMessenger messenger = new BinaryMessenger();

    public BinaryMessenger k() {
        return messenger;
    }
}
