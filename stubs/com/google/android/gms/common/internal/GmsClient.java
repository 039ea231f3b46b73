// Stand-in for Play services' GmsClient: the API client, made from a context, looper, flag, client
// settings and both connection callbacks, which it keeps. It connects to no service.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Looper;

import i4.a_2;
import i4.f_2;
import k4.d_2;

public class GmsClient implements a_2.f_2 {
    public final Context context;
    public final Looper looper;
    public final int flag;
    public final d_2 clientSettings;
    public final f_2.a_2 connectionCallbacks;
    public final f_2.b_2 connectionFailedListener;

    public GmsClient(Context context, Looper looper, int flag, d_2 clientSettings,
            f_2.a_2 connectionCallbacks, f_2.b_2 connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.flag = flag;
        this.clientSettings = clientSettings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    @Override
    public String toString() {
        return "GmsClient{flag=" + flag + ", looper=" + looper + ", settings=" + clientSettings
                + ", callbacks=" + connectionCallbacks + ", failedListener=" + connectionFailedListener + "}";
    }
}
