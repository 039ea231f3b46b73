// Stand-in for Flutter's MethodCall (minified e7.i_2): a is the method name, a(key) the argument
// under key, or null.
package e7;

import java.util.Map;

public class i_2 {
    public final String a;
    private final Map<String, ?> arguments;

    public i_2(String method, Map<String, ?> arguments) {
        this.a = method;
        this.arguments = arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T a(String key) {
        return arguments == null ? null : (T) arguments.get(key);
    }
}
