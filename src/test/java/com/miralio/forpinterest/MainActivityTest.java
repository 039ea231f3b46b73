/*
 * Launches a fresh MainActivity for each test and sends channel calls through DartSide as the Dart
 * side would. It then checks the replies, toasts, started intents, download requests and the
 * receivers left after destroy. Robolectric shadows record toasts, downloads and started
 * activities. The activity check on startActivity is switched on only where a test needs
 * unresolved intents to fail.
 */
package com.miralio.forpinterest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        // @Before runs before each test, so no toast, download or started intent carries over from
        // another test.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private List<Object> call(String method, Map<String, ?> arguments) {
        return DartSide.call(activity, method, arguments);
    }

    /**
     * Takes the next started intent, checks it is a chooser with this title, and returns the
     * intent it wraps.
     */
    private Intent startedInChooser(String title) {
        Intent chooser = started();
        assertEquals(title, chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    /**
     * Each call takes the next intent off the started-activity queue, or null once the queue is
     * empty.
     */
    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void completeDownload(long id) {
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // The broadcast is only delivered once the main looper idles, so assertions must come
        // after this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showToastShowsTheMessageOrNull() {
        // An empty list means the call got no reply.
        assertEquals(List.of(), call("showToast", Map.of("toastMsg", "Hi")));
        assertEquals("Hi", ShadowToast.getTextOfLatestToast());
        call("showToast", Map.of());
        // A missing toastMsg shows the text "null" instead of failing.
        assertEquals("null", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareFileOffersTheFileInAChooser() throws Exception {
        File file = File.createTempFile("pin", ".jpg");
        Files.write(file.toPath(), new byte[] {7});
        call("shareFile", Map.of("path", file.getPath()));
        Intent send = startedInChooser("SHARE THIS");
        assertEquals("*/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        // Reading back the byte 7 shows the stream URI resolves, through the content resolver, to
        // the file's contents.
        assertEquals(7, activity.getContentResolver().openInputStream(stream).read());
    }

    @Test
    public void openWithFileViewsThePathWithTheTypeOfItsExtension() {
        // Without this mapping the extension lookup finds no type, and the assertion on
        // "image/png" would fail.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        call("openWithFile", Map.of("path", "/sdcard/a.png"));
        Intent view = started();
        assertEquals("content://com.miralio.forpinterest.files/sdcard/a.png", view.getDataString());
        assertEquals("image/png", view.getType());
    }

    @Test
    public void pathsAreUnderExternalStorage() {
        String filesDir = activity.getExternalFilesDir("").getPath();
        assertEquals(List.of(filesDir), call("getAppCachePath", null));
        // The download path is the files dir up to its first "Android", then "Download/", the
        // folder name and "/". A files dir of X/Android/data/... gives X/Download/Pins/.
        assertEquals(List.of(filesDir.split("Android")[0] + "Download/Pins/"), call("getDownloadPath", Map.of("folderName", "Pins")));
    }

    @Test
    public void downloadFileEnqueuesAndToastsItsCompletionOnly() {
        call("downloadFile", Map.of("url", "https://example.com/v/clip.mp4", "folderName", "Pins", "fileExtension", "mp3"));
        assertEquals("START DOWNLOADING...", ShadowToast.getTextOfLatestToast());
        DownloadManager.Request request = shadowOf(activity.getSystemService(DownloadManager.class)).getRequest(0);
        // The title is the URL's file name with its extension replaced: clip.mp4 with
        // fileExtension mp3 gives clip.mp3.
        assertEquals("clip.mp3", shadowOf(request).getTitle());
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("Download//Pins/MediaSaver.example_clip.mp3"));
        completeDownload(1);
        // A completion for id 1, which was never enqueued, leaves the start toast in place.
        assertEquals("START DOWNLOADING...", ShadowToast.getTextOfLatestToast());
        completeDownload(0);
        // Only the completion of request 0, the one enqueued, shows the completed toast.
        assertEquals("Download Completed\ufe0e", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadFileWithoutExtensionToastsTheError() {
        call("downloadFile", Map.of("url", "https://example.com/a.jpg", "folderName", "Pins"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("conExt"));
        // Without fileExtension the error goes to a toast and nothing is enqueued.
        assertEquals(0, shadowOf(activity.getSystemService(DownloadManager.class)).getRequestCount());
    }

    @Test
    public void shareAppOffersTheStoreLink() {
        call("shareApp", null);
        assertEquals("https://play.google.com/store/apps/details?id=com.miralio.forpinterest",
                startedInChooser("Share With").getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateMyAppOpensTheAppLinkOrFallsBackToTheWebLink() {
        Map<String, String> links = Map.of("playStoreAppLinks", "market://details?id=x", "playStoreWebLinks", "https://example.com/x");
        // With the activity check off, the market link starts without anything resolving it.
        assertEquals(List.of("SUCCESS"), call("rateMyApp", links));
        assertEquals("market://details?id=x", started().getDataString());
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/x"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        // From here on, an intent that nothing resolves fails to start. Only the web link is
        // resolvable, so the market link fails and the web link starts in its place, still with a
        // SUCCESS reply.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals(List.of("SUCCESS"), call("rateMyApp", links));
        assertEquals("https://example.com/x", started().getDataString());
    }

    @Test
    public void openWebLinksOpensInANewTask() {
        assertEquals(List.of("SUCCESS"), call("openWebLinks", Map.of("webLinks", "https://example.com")));
        Intent view = started();
        assertEquals("https://example.com", view.getDataString());
        // The flags are compared exactly, so setting any other flag would fail this test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, view.getFlags());
    }

    @Test
    public void openGmailWritesToTheAddressOrToastsTheError() {
        assertEquals(List.of("SUCCESS"), call("openGmail", Map.of("gmail", "a@example.com", "appName", "App")));
        // The subject comes from appName, and the body begins with "androidVersion - ".
        assertTrue(started().getDataString().startsWith("mailto:a@example.com?subject=App&body=androidVersion - "));
        shadowOf(activity.getApplication()).checkActivities(true);
        // Nothing resolves mailto with the check on, so the reply is still SUCCESS but one toast
        // appears and no activity starts.
        assertEquals(List.of("SUCCESS"), call("openGmail", Map.of("gmail", "a@example.com", "appName", "App")));
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(started());
    }

    @Test
    public void appVersionRepliesAndUnknownMethodsGetNoReply() {
        assertEquals(List.of("1.0.4"), call("appVersion", null));
        // An unknown method gets no reply at all, not an error reply.
        assertEquals(List.of(), call("noSuchMethod", null));
    }

    @Test
    public void destroyUnregistersFactoriesAndReceiver() {
        controller.destroy();
        assertEquals(0, shadowOf(activity.getApplication()).getReceiversForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).size());
        // After destroy, asking for a view from contentNativeAd throws IllegalStateException, and
        // no completion receiver is left.
        assertThrows(IllegalStateException.class,
                () -> DartSide.adView(activity, "contentNativeAd", DartSide.ad(null, null, null, null, null), Map.of()));
    }
}
