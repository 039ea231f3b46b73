// Stand-in for Flutter's MethodChannel (minified e7.j_2): e sets the channel's handler on the
// messenger; d_2 is the Result through which a handler replies, b the success reply.
package e7;

import io.flutter.plugin.common.BinaryMessenger;

public class j_2 {
    public interface MethodCallHandler {
        void onMethodCall(i_2 call, d_2 result);
    }

    public interface d_2 {
        void b(Object result);
    }

    private final BinaryMessenger messenger;
    private final String name;

    public j_2(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void e(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler);
    }
}
