// Stand-in for the Mobile Ads SDK's banner ad manager (minified oz): keeps the ad listener (s/d),
// the ad size (t/e) and the ad unit id (v/m).
package com.google.android.gms.internal.ads;

import j3.c_2;
import j3.g_2;

public class oz {
    private c_2 adListener;
    private g_2 adSize;
    private String adUnitId;

    public void s(c_2 adListener) {
        this.adListener = adListener;
    }

    public c_2 d() {
        return adListener;
    }

    public void t(g_2 adSize) {
        this.adSize = adSize;
    }

    public g_2 e() {
        return adSize;
    }

    public void v(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String m() {
        return adUnitId;
    }
}
