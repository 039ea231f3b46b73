// Stand-in for the Mobile Ads SDK's MediaContent: an ad's main image, or null for a video.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    Drawable getMainImage();
}
