// Stand-in for the Mobile Ads SDK's NativeAd, as minified: a body, b call to action, c headline,
// d icon, e media content. An ad is made by whoever gives its assets.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable a();
    }

    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract Image d();

    public abstract MediaContent e();
}
