// Stand-in for Play services' Api (minified i4.a_2): a_3 is its client builder, f_2 its client.
package i4;

import android.content.Context;
import android.os.Looper;

public final class a_2 {
    public abstract static class a_3 {
        public abstract f_2 a(Context context, Looper looper, k4.d_2 clientSettings, Object options,
                i4.f_2.a_2 connectionCallbacks, i4.f_2.b_2 connectionFailedListener);
    }

    public interface f_2 {
    }
}
