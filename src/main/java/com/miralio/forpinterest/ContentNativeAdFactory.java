/*
 * Turns a loaded native ad into a populated NativeAdView for the ads plugin, which MainActivity
 * registers under the id contentNativeAd. It inflates the layout and hands each asset to its view.
 * A view whose asset is null is hidden but still registered with the ad view. The media height is
 * capped once MediaView adds its child, and setNativeAd is called only after every asset view is
 * registered.
 */
package com.miralio.forpinterest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import io.flutter.plugins.googlemobileads.g0_2;

import java.util.Map;

public class ContentNativeAdFactory implements g0_2.c_2 {
    private final Context context;

    ContentNativeAdFactory(Context context) {
        this.context = context;
    }


    @Override
    public NativeAdView a(NativeAd nativeAd, Map<String, Object> map) {
        // Inflated with no parent, so layout_ attributes on the root element are ignored until the
        // caller attaches the view.
        final NativeAdView adView = (NativeAdView) LayoutInflater.from(context)
                .inflate(R.layout.content_native_ad, null);

        RelativeLayout contentAndMedia = adView.findViewById(R.id.content_and_media);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView iconView = adView.findViewById(R.id.ad_icon);
        TextView headlineView = adView.findViewById(R.id.ad_headline);
        TextView bodyView = adView.findViewById(R.id.ad_body);
        Button callToActionView = adView.findViewById(R.id.ad_action_btn);


        mediaView.setMediaContent(nativeAd.e());

        // MediaView creates its content child later, so height limits are applied in this callback
        // rather than right after setMediaContent.
        mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // 200dp converted to pixels
                int maxHeight = (int) ((200 * context.getResources().getDisplayMetrics().density) + 0.5f);
                // maxHeight rounds to the nearest pixel: density 2.0 gives 400.5, cast to 400, and
                // density 1.5 gives 300. Image children keep their aspect ratio up to that height;
                // any other child is forced to exactly that height.
                if (child instanceof ImageView) {
                    ImageView imageView = (ImageView) child;
                    imageView.setAdjustViewBounds(true);
                    imageView.setMaxHeight(maxHeight);
                } else {
                    ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                    layoutParams.height = maxHeight;
                    child.setLayoutParams(layoutParams);
                }

                // The container gets fresh params of full width and the same height, which replace
                // any RelativeLayout rules it had from the layout.
                RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        maxHeight
                );
                contentAndMedia.setLayoutParams(contentParams);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                // Do nothing
            }
        });

        adView.setMediaView(mediaView);


        NativeAd.Image icon = nativeAd.d();

        // A missing icon hides the view instead of leaving an empty image slot.
        if(icon != null){
            iconView.setImageDrawable(icon.a());
        }else{
            iconView.setVisibility(View.GONE);
        }
        adView.setIconView(iconView);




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

        return adView;
    }




}
