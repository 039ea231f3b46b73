/*
 * Replays a file of calls, one per line, against a launched MainActivity under Robolectric, and
 * prints what each line causes. A line can send a channel call and print its reply, broadcast a
 * download completion, or build a native ad view and print its views. After each line it prints
 * any new toast, each new download request and each started activity. At the end the activity is
 * destroyed and the count of remaining completion receivers is printed.
 */
package com.miralio.forpinterest;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The app's start (see README): mvn -q test -Dtest=Launch -Dcalls=FILE */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() throws Exception {
        // The host's MIME table, as on a device.
        for (String pair : "mp4=video/mp4 mp3=audio/mpeg jpg=image/jpeg png=image/png".split(" ")) {
            // Each "ext=type" pair is split at "=" and registered, so that MIME lookups by
            // extension in the app find these types.
            shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(pair.split("=")[0], pair.split("=")[1]);
        }
        // setup() takes the activity through create, start and resume before any line is replayed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The shadow's request count is read before and after each line to find the requests that
        // line added.
        ShadowDownloadManager downloads = shadowOf(activity.getSystemService(DownloadManager.class));
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            System.out.println("> " + line);
            // The method, the factory id for nativeAd, then key=value pairs; a value runs to the next " key=".
            String[] words = line.trim().split("\\s+(?=\\w+=)|(?<=^nativeAd)\\s+");
            Map<String, String> arguments = new HashMap<>();
            for (String word : words) {
                // Only key=value words become arguments, which skips the method and the factory
                // id.
                if (word.matches("\\w+=.*")) {
                    arguments.put(word.split("=")[0], word.substring(word.indexOf('=') + 1));
                }
            }
            // These counts are taken before the call, so only the toasts and requests this line
            // adds get printed.
            int toasts = ShadowToast.shownToastCount();
            int requests = downloads.getRequestCount();
            try {
                if (words[0].equals("downloadComplete")) {
                    // Without an id, the newest request made before this line is completed. After
                    // two downloads (ids 0 and 1) that is 1, and with none it is -1.
                    long id = Long.parseLong(arguments.getOrDefault("id", "" + (requests - 1)));
                    activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
                    // Idling the main looper runs the completion receiver before the toast check
                    // below.
                    shadowOf(Looper.getMainLooper()).idle();
                    System.out.println("  broadcast completion of download " + id);
                } else if (words[0].equals("nativeAd")) {
                    Map<String, Object> options = new HashMap<>();
                    // isDarkMode is only put in the options when the line gives it, so leaving it
                    // out reaches the factory as a missing key.
                    if (arguments.containsKey("isDarkMode")) {
                        options.put("isDarkMode", Boolean.parseBoolean(arguments.get("isDarkMode")));
                    }
                    // words[1] is the factory id. Icon and image sizes become solid drawables, and
                    // an omitted asset stays null.
                    printAdView(DartSide.adView(activity, words[1], DartSide.ad(arguments.get("headline"), arguments.get("body"),
                            arguments.get("callToAction"), solid(arguments.get("icon"), 0xff3366cc), solid(arguments.get("image"), 0xffcc6633)), options));
                } else {
                    List<Object> replies = DartSide.call(activity, words[0], arguments);
                    System.out.println(replies.isEmpty() ? "  no reply" : "  reply: " + replies.get(0));
                }
            } catch (RuntimeException e) {
                // A failing call is printed and the replay goes on to the next line.
                System.out.println("  error: " + e);
            }
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Shadow request ids are indices in enqueue order, so this range holds only this
            // line's new requests.
            for (int id = requests; id < downloads.getRequestCount(); id++) {
                DownloadManager.Request request = downloads.getRequest(id);
                System.out.println("  download " + id + ": " + shadowOf(request).getUri() + " to " + shadowOf(request).getDestination()
                        + ", title " + shadowOf(request).getTitle() + ", description " + shadowOf(request).getDescription());
            }
            // getNextStartedActivity removes each intent as it returns it, so the loop empties the
            // queue and stops at null.
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                System.out.println("  started: " + describe(started));
            }
        }
        // Printing the receivers left after destroy shows whether the activity unregistered its
        // completion receiver.
        controller.destroy();
        System.out.println("destroyed; completion receivers left: "
                + shadowOf(activity.getApplication()).getReceiversForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).size());
    }

    /** A solid drawable of "W" or "WxH" pixels, or null. */
    private static GradientDrawable solid(String size, int color) {
        if (size == null) {
            // A null size leaves that asset out of the ad.
            return null;
        }
        String[] sides = size.split("x");
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // The last part serves as the height, so "30" gives 30x30 and "30x20" gives 30 wide and 20
        // tall.
        drawable.setSize(Integer.parseInt(sides[0]), Integer.parseInt(sides[sides.length - 1]));
        return drawable;
    }

    private static void printAdView(NativeAdView adView) {
        // These are the views the NativeAdView has registered. contains compares them by identity,
        // since View keeps Object's equals.
        List<View> registered = Arrays.asList(adView.getIconView(), adView.getHeadlineView(), adView.getBodyView(), adView.getCallToActionView());
        for (int id : new int[] {R.id.ad_icon, R.id.ad_headline, R.id.ad_body, R.id.ad_action_btn, R.id.content_and_media}) {
            View view = adView.findViewById(id);
            // A layout can lack some of these ids; for example, downloadedFileNativeAd registers
            // no icon view, so a missing view is skipped.
            if (view != null) {
                // Text colours are printed without alpha. content_and_media prints its layout
                // height, and the other views print whether they are registered.
                System.out.println("  " + adView.getResources().getResourceEntryName(id) + ": "
                        + (view.getVisibility() == View.VISIBLE ? "visible" : "gone") + (view instanceof TextView ? " \""
                        + ((TextView) view).getText() + "\" colour " + String.format("#%06x", ((TextView) view).getCurrentTextColor() & 0xffffff) : "")
                        + (id == R.id.content_and_media ? " height " + view.getLayoutParams().height : registered.contains(view) ? ", registered" : ""));
            }
        }
        // ad_media's first child is an ImageView when the ad has an image and a FrameLayout when
        // it does not.
        View child = ((ViewGroup) adView.findViewById(R.id.ad_media)).getChildAt(0);
        System.out.println("  ad_media child: " + child.getClass().getSimpleName() + (child instanceof ImageView
                ? " max height " + ((ImageView) child).getMaxHeight() + ", adjustViewBounds " + ((ImageView) child).getAdjustViewBounds()
                : " height " + child.getLayoutParams().height));
    }

    private static String describe(Intent intent) {
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            // A chooser is printed with its title and then, recursively, the intent it wraps.
            return "chooser \"" + intent.getCharSequenceExtra(Intent.EXTRA_TITLE) + "\" of " + describe(intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class));
        }
        String text = intent.getAction() + " data=" + intent.getData() + " type=" + intent.getType() + " flags=0x" + Integer.toHexString(intent.getFlags());
        Bundle extras = intent.getExtras();
        // An intent with no extras has a null bundle, so an empty key list stands in for it.
        for (String key : extras == null ? List.<String>of() : extras.keySet()) {
            text += " " + key + "=" + extras.get(key);
        }
        return text;
    }
}
