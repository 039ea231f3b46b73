// Stand-in for the google_mobile_ads plugin (minified g0_2): keeps the native ad factories
// registered per engine (c registers, g unregisters; c_2 is the factory) and builds the view of an
// arrived ad with the factory registered under its factory id.
package io.flutter.plugins.googlemobileads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import io.flutter.embedding.engine.a_2;

import java.util.HashMap;
import java.util.Map;

public class g0_2 {
    public interface c_2 {
        NativeAdView a(NativeAd nativeAd, Map<String, Object> customOptions);
    }

    private static final Map<a_2, Map<String, c_2>> factories = new HashMap<>();

    public static void c(a_2 engine, String factoryId, c_2 factory) {
        factories.computeIfAbsent(engine, e -> new HashMap<>()).put(factoryId, factory);
    }

    public static void g(a_2 engine, String factoryId) {
        factories.getOrDefault(engine, new HashMap<>()).remove(factoryId);
    }

    public static NativeAdView createNativeAdView(a_2 engine, String factoryId, NativeAd nativeAd,
            Map<String, Object> customOptions) {
        c_2 factory = factories.getOrDefault(engine, Map.of()).get(factoryId);
        if (factory == null) {
            throw new IllegalStateException("No NativeAdFactory registered as " + factoryId);
        }
        return factory.a(nativeAd, customOptions);
    }
}
