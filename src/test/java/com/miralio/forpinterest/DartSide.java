package com.miralio.forpinterest;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import e7.i_2;

import io.flutter.plugins.googlemobileads.g0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Plays the Dart side of the app: sends calls on its channel, and has the ads plugin build the view
 * of an arrived native ad.
 */
final class DartSide {
    /** Returns the replies the call got: none, or one. */
    static List<Object> call(MainActivity activity, String method, Map<String, ?> arguments) {
        List<Object> replies = new ArrayList<>();
        activity.getFlutterEngine().h().k().send("com.miralio.forpinterest", new i_2(method, arguments), replies::add);
        return replies;
    }

    static NativeAdView adView(MainActivity activity, String factoryId, NativeAd ad, Map<String, Object> options) {
        return g0_2.createNativeAdView(activity.getFlutterEngine(), factoryId, ad, options);
    }

    /** An ad with the given assets; null leaves one out. */
    static NativeAd ad(String headline, String body, String callToAction, Drawable icon, Drawable image) {
        return new NativeAd() {
            @Override
            public String a() {
                return body;
            }

            @Override
            public String b() {
                return callToAction;
            }

            @Override
            public String c() {
                return headline;
            }

            @Override
            public Image d() {
                return icon == null ? null : new Image() {
                    @Override
                    public Drawable a() {
                        return icon;
                    }
                };
            }

            @Override
            public MediaContent e() {
                return () -> image;
            }
        };
    }
}
