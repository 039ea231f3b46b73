// Stand-in for Flutter's BinaryMessenger: keeps one handler per channel name and hands each call
// that the Dart side sends on a channel to that channel's handler. Calls travel as method calls,
// not as encoded bytes.
package io.flutter.plugin.common;

import e7.i_2;
import e7.j_2;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
    private final Map<String, j_2.MethodCallHandler> handlers = new HashMap<>();

    public void setMessageHandler(String channel, j_2.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    public void send(String channel, i_2 call, j_2.d_2 result) {
        j_2.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            throw new IllegalStateException("No handler on channel " + channel);
        }
        handler.onMethodCall(call, result);
    }
}
