/*
 * Supplies the client-construction hook: given a context, looper, settings and both connection
 * callbacks, it returns a new GmsClient bound to them.
 */
package ads.mediation;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.GmsClient;

final class AdsClientBuilder extends i4.a_2.a_3 {
    @Override
    public final i4.a_2.f_2 a(Context context, Looper looper, k4.d_2 clientSettings, Object options, i4.f_2.a_2 connectionCallbacks, i4.f_2.b_2 connectionFailedListener) {
        // Options of any other type make this cast throw.
        ClientOptions clientOptions = (ClientOptions) options;
        return new GmsClient(context, looper, d5.a_2.Z, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
