/*
 * Builds ad views through the ads plugin for the three factory ids contentNativeAd, mainNativeAd
 * and downloadedFileNativeAd, using ads with all, some or none of their assets. The tests check
 * text colours by isDarkMode, that empty assets hide their views, and the pixel sizes of the media
 * area and its child. The tests run at xxhdpi, where a dp is three pixels.
 */
package com.miralio.forpinterest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** At xxhdpi, 200 dp are 600 px and 140 dp are 420 px. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class NativeAdFactoriesTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own launched activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final NativeAd fullAd = DartSide.ad("Head", "Body", "Go", new ColorDrawable(Color.BLUE), new ColorDrawable(Color.RED));
    /**
     * With no image, the media child is a FrameLayout rather than an ImageView, and there is no
     * icon.
     */
    private final NativeAd videoAd = DartSide.ad("Head", "Body", "Go", null, null);
    private final NativeAd emptyAd = DartSide.ad(null, null, null, null, null);

    private NativeAdView build(String factoryId, NativeAd ad, Boolean isDarkMode) {
        // A null isDarkMode becomes an empty map, because Map.of does not accept null values; the
        // key is then absent rather than null.
        return DartSide.adView(activity, factoryId, ad, isDarkMode == null ? Map.of() : Map.of("isDarkMode", isDarkMode));
    }

    private static View mediaChild(NativeAdView adView) {
        return ((ViewGroup) adView.findViewById(R.id.ad_media)).getChildAt(0);
    }

    private static void assertText(String text, int color, View view) {
        assertEquals(text, ((TextView) view).getText().toString());
        // getCurrentTextColor returns an ARGB int, so the expected colours come from
        // Color.parseColor with full alpha.
        assertEquals(color, ((TextView) view).getCurrentTextColor());
    }

    @Test
    public void contentNativeAdCapsTheImageAndSizesContentAndMedia() {
        NativeAdView adView = build("contentNativeAd", fullAd, null);
        assertEquals("Go", ((TextView) adView.getCallToActionView()).getText().toString());
        ImageView image = (ImageView) mediaChild(adView);
        assertTrue(image.getAdjustViewBounds());
        // The image's height is capped at 200 dp, which is 600 px, and adjustViewBounds keeps its
        // aspect ratio under that cap.
        assertEquals(600, image.getMaxHeight());
        ViewGroup.LayoutParams contentAndMedia = adView.findViewById(R.id.content_and_media).getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, contentAndMedia.width);
        // content_and_media fills the width and is 600 px tall.
        assertEquals(600, contentAndMedia.height);
    }

    @Test
    public void mainNativeAdColoursTextsForDarkMode() {
        NativeAdView adView = build("mainNativeAd", fullAd, true);
        assertText("Head", Color.parseColor("#c1c2c7"), adView.getHeadlineView());
        assertText("Body", Color.parseColor("#ababab"), adView.getBodyView());
        assertEquals(600, ((ImageView) mediaChild(adView)).getMaxHeight());
    }

    @Test
    public void downloadedFileNativeAdSizesTheVideoFrame() {
        // The video-only ad shows the video frame, sized to 140 dp, which is 420 px.
        NativeAdView adView = build("downloadedFileNativeAd", videoAd, true);
        assertText("Body", Color.parseColor("#ababab"), adView.getBodyView());
        assertTrue(mediaChild(adView) instanceof FrameLayout);
        assertEquals(420, mediaChild(adView).getLayoutParams().height);
    }

    @Test
    public void lightModeColours() {
        // The light-mode colours are the same for both of these factories.
        for (String factoryId : new String[] {"mainNativeAd", "downloadedFileNativeAd"}) {
            NativeAdView adView = build(factoryId, fullAd, false);
            assertText("Head", Color.parseColor("#333333"), adView.getHeadlineView());
            assertText("Body", Color.parseColor("#7b7b7b"), adView.getBodyView());
        }
    }

    @Test
    public void missingIsDarkModeThrows() {
        // contentNativeAd is left out here because it builds without isDarkMode, as the first test
        // does.
        assertThrows(NullPointerException.class, () -> build("mainNativeAd", fullAd, null));
        assertThrows(NullPointerException.class, () -> build("downloadedFileNativeAd", fullAd, null));
    }

    @Test
    public void leftOutAssetsHideTheirStillRegisteredViews() {
        // With every asset null, each registered view is gone yet stays registered, with the body
        // view still the one from the layout.
        for (String factoryId : new String[] {"contentNativeAd", "mainNativeAd", "downloadedFileNativeAd"}) {
            NativeAdView adView = build(factoryId, emptyAd, true);
            assertSame(adView.findViewById(R.id.ad_body), adView.getBodyView());
            // downloadedFileNativeAd registers no icon view, so its getIconView is null, and a
            // null view counts as gone below.
            assertEquals(factoryId.equals("downloadedFileNativeAd") ? null : adView.findViewById(R.id.ad_icon), adView.getIconView());
            for (View view : new View[] {adView.getIconView(), adView.getHeadlineView(), adView.getBodyView(), adView.getCallToActionView()}) {
                assertEquals(View.GONE, view == null ? View.GONE : view.getVisibility());
            }
        }
    }

    @Test
    public void videoChildIsSizedByContentAndMainButAnImageIsNotByDownloadedFile() {
        for (String factoryId : new String[] {"contentNativeAd", "mainNativeAd"}) {
            // A video frame gets the 600 px height in content and main.
            assertEquals(600, mediaChild(build(factoryId, videoAd, true)).getLayoutParams().height);
        }
        ImageView image = (ImageView) mediaChild(build("downloadedFileNativeAd", fullAd, true));
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, image.getLayoutParams().height);
        // downloadedFileNativeAd leaves an image child at WRAP_CONTENT with no cap, since
        // Integer.MAX_VALUE is ImageView's default max height.
        assertEquals(Integer.MAX_VALUE, image.getMaxHeight());
    }
}
