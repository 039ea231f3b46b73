/*
 * Builds the native ad view registered as downloadedFileNativeAd. It inflates its layout and picks
 * headline and body text colours from the isDarkMode entry of the options map. It then binds the
 * media, headline, body and call-to-action assets, hiding views whose asset is null while still
 * registering them, and attaches the ad last. A hierarchy listener fixes the media child's height
 * once MediaView adds it.
 */
package com.miralio.forpinterest;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import io.flutter.plugins.googlemobileads.g0_2;

import java.util.Map;
import java.util.Objects;

public class DownloadedFileNativeAdFactory implements g0_2.c_2 {
    private final Context context;

    DownloadedFileNativeAdFactory(Context context) {
        this.context = context;
    }


    @Override
    public NativeAdView a(NativeAd nativeAd, Map<String, Object> map) {
        final NativeAdView adView = (NativeAdView) LayoutInflater.from(context)
                .inflate(R.layout.downloaded_file_native_ad, null);

        MediaView mediaView = adView.findViewById(R.id.ad_media);

        TextView headlineView = adView.findViewById(R.id.ad_headline);
        TextView bodyView = adView.findViewById(R.id.ad_body);
        Button callToActionView = adView.findViewById(R.id.ad_action_btn);



        // The caller must always send isDarkMode as a Boolean: a missing or null entry fails
        // requireNonNull with a NullPointerException, and any other type fails this cast with a
        // ClassCastException.
        Boolean darkMode = (Boolean) map.get("isDarkMode");

        Objects.requireNonNull(darkMode);
        // Each mode sets its own pair of headline and body colours.
        if(darkMode){
            headlineView.setTextColor(Color.parseColor("#c1c2c7"));
            bodyView.setTextColor(Color.parseColor("#ababab"));
        }else{
            headlineView.setTextColor(Color.parseColor("#333333"));
            bodyView.setTextColor(Color.parseColor("#7b7b7b"));
        }


        mediaView.setMediaContent(nativeAd.e());

        mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Converts 140 dp to pixels with rounding: at density 3.0 that is 420.5, cast to
                // 420.
                int selectedHeight = 140;
                // selectedHeight in dp converted to pixels
                int maxHeight = (int) ((selectedHeight * context.getResources().getDisplayMetrics().density) + 0.5f);
                // Only FrameLayout children get the fixed height; any other child keeps the size
                // MediaView gave it.
                if (child instanceof FrameLayout) {
                    ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                    layoutParams.height = maxHeight;
                    child.setLayoutParams(layoutParams);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                // Do nothing
            }
        });

        adView.setMediaView(mediaView);


        String headlineText = nativeAd.c();
        if (headlineText!=null) {
            headlineView.setText(headlineText);

        }
        else {
            headlineView.setVisibility(View.GONE);
        }
        adView.setHeadlineView(headlineView);





        String bodyText = nativeAd.a();
        if (bodyText!=null) {
            bodyView.setText(bodyText);
        }
        else {
            bodyView.setVisibility(View.GONE);
        }
        // Registered even when hidden, as with the headline.
        adView.setBodyView(bodyView);




        String callToAction = nativeAd.b();
        if (callToAction!=null) {
            callToActionView.setText(callToAction);
        }
        else {
            callToActionView.setVisibility(View.GONE);
        }
        adView.setCallToActionView(callToActionView);

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // The caller receives the finished view; this factory keeps no reference to it.
        return adView;
    }




}
