/*
 * Builds a native ad view for a Flutter ads plugin. It inflates a layout, fills its media, icon,
 * headline, body and call-to-action views from a NativeAd, and picks text colours from a dark-mode
 * flag in the plugin's options map. A view whose value is null is hidden but still registered on
 * the NativeAdView. The ad itself is attached last, after every asset view is set.
 */
package com.miralio.forpinterest;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import io.flutter.plugins.googlemobileads.g0_2;

import java.util.Map;
import java.util.Objects;

public class NativeAdViewCreator implements g0_2.c_2 {
	/**
	 * Used both to inflate the layout and, later, to read screen density when the media view gains
	 * children.
	 */
	private final Context context;

	NativeAdViewCreator(Context context) {
		this.context = context;
	}

	@Override
	public NativeAdView a(NativeAd nativeAd, Map<String, Object> map) {
		final NativeAdView adView = (NativeAdView) LayoutInflater.from(context)
				.inflate(R.layout.main_native_ad, null);
		final MediaView mediaView = adView.findViewById(R.id.ad_media);
		final ImageView iconView = adView.findViewById(R.id.ad_icon);
		final TextView headlineView = adView.findViewById(R.id.ad_headline);
		final TextView bodyView = adView.findViewById(R.id.ad_body);
		final Button actionButton = adView.findViewById(R.id.ad_action_btn);

		// The map must hold a Boolean under "isDarkMode": a missing entry throws
		// NullPointerException, and any other type fails the cast.
		boolean isDarkMode = (Boolean) Objects.requireNonNull(map.get("isDarkMode"));
		if(isDarkMode) {
			headlineView.setTextColor(Color.parseColor("#c1c2c7"));
			bodyView.setTextColor(Color.parseColor("#ababab"));
		} else {
			headlineView.setTextColor(Color.parseColor("#333333"));
			bodyView.setTextColor(Color.parseColor("#7b7b7b"));
		}

		mediaView.setMediaContent(nativeAd.e());
		mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
			@Override
			public void onChildViewAdded(View parent, View child) {
				// 200dp converted to pixels
				final float scale = context.getResources().getDisplayMetrics().density;
				// Converts 200dp to pixels, rounded to the nearest pixel: at density 2.0, 200 *
				// 2.0 + 0.5 = 400.5, which truncates to 400.
				int newSize = (int) (200 * scale + 0.5f);

				// Image children keep their aspect ratio and are capped at that height, while any
				// other child is set to exactly that height.
				if(child instanceof ImageView) {
					ImageView imageView = (ImageView) child;
					imageView.setAdjustViewBounds(true);
					imageView.setMaxHeight(newSize);
				} else {
					ViewGroup.LayoutParams params = child.getLayoutParams();
					params.height = newSize;
					child.setLayoutParams(params);
				}
			}

			@Override
			public void onChildViewRemoved(View parent, View child) {
			}
		});

		adView.setMediaView(mediaView);

		NativeAd.Image icon = nativeAd.d();
		if(icon != null) {
			iconView.setImageDrawable(icon.a());
		} else {
			iconView.setVisibility(View.GONE);
		}
		adView.setIconView(iconView);

		String headline = nativeAd.c();
		if(headline != null){
			headlineView.setText(headline);
		}else{
			headlineView.setVisibility(View.GONE);
		}
		adView.setHeadlineView(headlineView);

		String body = nativeAd.a();
		if(body != null){
			bodyView.setText(body);
		}else{
			bodyView.setVisibility(View.GONE);
		}
		adView.setBodyView(bodyView);

		String action = nativeAd.b();
		if(action != null){
			actionButton.setText(action);
		}else{
			actionButton.setVisibility(View.GONE);
		}
		adView.setCallToActionView(actionButton);

		adView.setNativeAd(nativeAd);

		return adView;
	}
}
