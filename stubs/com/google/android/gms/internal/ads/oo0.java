// Stand-in for the Mobile Ads SDK's logger (minified oo0): e logs an error.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class oo0 {
    public static void e(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }
}
