// Stand-in for the Mobile Ads SDK's MediaView: a FrameLayout that, once its ad is bound, shows its
// media content as an ImageView of the main image, or as a FrameLayout (the video's place).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    private MediaContent mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }

    void showMediaContent() {
        removeAllViews();
        if (mediaContent == null) {
            return;
        }
        Drawable image = mediaContent.getMainImage();
        View child;
        if (image != null) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageDrawable(image);
            child = imageView;
        } else {
            child = new FrameLayout(getContext());
        }
        addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
