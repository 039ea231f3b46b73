/*
 * Flutter host activity that bridges Dart calls to Android features. z registers a
 * download-complete receiver, three native ad factories and a method channel whose handler
 * dispatches on the call name to helpers for toasts, sharing, opening files and links, email,
 * store pages, paths, the version string and DownloadManager downloads. downloadFile stores the
 * enqueued id so the receiver can toast when that download finishes. o passes the three factory
 * ids to g0_2.g, and onDestroy unregisters the receiver that z registered.
 */
package com.miralio.forpinterest;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.Toast;

import e7.i_2;
import e7.j_2;

import io.flutter.embedding.android.d_2;
import io.flutter.plugins.googlemobileads.g0_2;

import java.io.File;

public class MainActivity extends d_2 {

    /**
     * Id of the most recently enqueued download; starting a new one overwrites it, so completions
     * of earlier downloads no longer produce a toast.
     */
    private long downloadId;

    private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the id extra yields -1.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downloadId == id){
                showToast("Download Completed\ufe0e");
            }

        }
    };

    private String getAppFilesPath() {
        File externalFilesDir = getExternalFilesDir("");
        return externalFilesDir.getPath();
    }

    private String getDownloadFolderPath(String folderName) {
        File externalFilesDir = getExternalFilesDir("");
        // Everything before the first "Android" segment is kept:
        // "/storage/emulated/0/Android/data/pkg/files" with folder "Saved" gives
        // "/storage/emulated/0/Download/Saved/". A path containing "Android" earlier would be cut
        // there instead.
        String[] arr = externalFilesDir.getPath().split("Android");

        return arr[0] + Environment.DIRECTORY_DOWNLOADS + "/" + folderName + "/";
    }

    private String getAppVersion() {
        // Returned as a literal rather than read from the package info.
        return "1.0.4";

    }

    private void handleMethodCall(i_2 call, j_2.d_2 result) {
        // Only getDownloadPath, getAppCachePath, rateMyApp, openWebLinks, openGmail and appVersion
        // reply through result; the other cases and any unlisted name return without calling
        // result.
        switch (call.a){
            case "showToast" :
                String toastMsg = call.a("toastMsg");
                showToast(toastMsg);
                break;

            case "shareFile":
                String path = call.a("path");
                shareFile(path);
                break;
            case "openWithFile":
                String filePath = call.a("path");
                openFileWithApp(filePath);

                break;

            case "getDownloadPath" :
                String downloadFolderName = call.a("folderName");
                result.b(getDownloadFolderPath(downloadFolderName));
                break;

            case "getAppCachePath" :
                result.b(getAppFilesPath());
                break;

            case "downloadFile" :
                String url = call.a("url");
                String downloadFolder = call.a("folderName");
                String conExt = call.a("fileExtension");
                downloadFile(url, downloadFolder, conExt);

                break;
            case "shareApp" :
                shareApp();
                break;

            case "rateMyApp" :
                String playStoreAppLinks = call.a("playStoreAppLinks");
                String playStoreWebLinks = call.a("playStoreWebLinks");
                rateApp(playStoreAppLinks, playStoreWebLinks);
                result.b("SUCCESS");
                break;

            case "openWebLinks" :
                String webLinks = call.a("webLinks");
                openWebLinks(webLinks);
                result.b("SUCCESS");
                break;

            case "openGmail" :
                String gmail = call.a("gmail");
                String appName = call.a("appName");
                sendFeedbackEmail(gmail,appName);
                result.b("SUCCESS");
                break;

            case "appVersion" :
                result.b(getAppVersion());
                break;
        }
    }

    private void sendFeedbackEmail(String email, String appName) {
        String androidVersion = Build.VERSION.RELEASE;
        String deviceName = Build.MODEL;

        String body = "androidVersion - " + androidVersion + ",\n deviceName - " + deviceName + "\n\n write your suggestion..";
        Intent intent;

        // A failure to start, such as no app handling mailto, is shown as a toast with the
        // exception message.
        try {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + email + "?subject="+appName+"&body=" + body));
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void openWebLinks(String webLinks) {
        Uri uri = Uri.parse(webLinks);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK plus MULTIPLE_TASK opens the link in a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        startActivity(intent);
    }

    private void openFileWithApp(String path) {
        try{
            Intent fileIntent = new Intent(Intent.ACTION_VIEW);
            // The MIME type comes from the path's extension; an unrecognised extension gives null,
            // leaving the type unset.
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension
                    (MimeTypeMap.getFileExtensionFromUrl(path));
            fileIntent.setDataAndType(SharedFileProvider.uriFor(path), mimeType);
            // Lets the receiving app read the content URI.
            fileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(fileIntent);


        }
        catch (Exception e) {
            showToast(e.toString());
        }
    }

    private void rateApp(String playStoreAppLinks, String playStoreWebLinks) {
        try {
            Uri uri = Uri.parse(playStoreAppLinks);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_DOCUMENT exists from API 21, so the flags are added only there; NO_HISTORY keeps
            // the store page out of the history stack.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            }
            startActivity(intent);
        } catch (Exception e) {
            // Any failure with the app link, such as no app to open it, falls back to the web
            // link.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreWebLinks)));
        }
    }

    private void shareApp() {
        // Built from this app's own package name, so it points at this app's store listing.
        String linkToShare = "https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, linkToShare);

        Intent shareIntent = Intent.createChooser(sendIntent, "Share With");
        startActivity(shareIntent);
    }

    private void shareFile(String path) {
        try {
            File file = new File(path);
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("*/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // String.valueOf(file) yields the File's path, so this passes on the same string the
            // caller sent.
            intent.putExtra(Intent.EXTRA_STREAM, SharedFileProvider.uriFor(String.valueOf(file)));
            startActivity(Intent.createChooser(intent, "SHARE THIS"));

        }
        catch (Exception e) {
            showToast(e.toString());
        }
    }



    private void showToast(String toastMsg) {
        // Concatenation turns a null message into the text "null" instead of failing.
        Toast.makeText(this, ""+toastMsg, Toast.LENGTH_SHORT).show();
    }

    private void downloadFile(String url, String downloadFolder, String conExt) {

        try {
            String fileExt = MimeTypeMap.getFileExtensionFromUrl(url);
            String fileName = URLUtil.guessFileName(url, null, fileExt);
            // For "mp3", every occurrence of the URL's extension (if any) in the name is replaced, e.g.
            // "clip.mp4" becomes "clip.mp3". A null conExt throws here and ends up as a toast.
            if (conExt.equals("mp3") && !fileExt.isEmpty()) {
                fileName = fileName.replace(fileExt, conExt);
            }


                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                // Saved under Downloads/<folder>/ with the prefix MediaSaver.example_, while the
                // title shows the unprefixed name.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/" + downloadFolder + "/" + "MediaSaver.example" + "_" + fileName);
                request.setTitle(fileName);
                request.setDescription(downloadFolder);

                // The notification stays visible during the download and after it completes.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);


                DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                // Overwrites the previous id, which the receiver compares against.
                downloadId = downloadManager.enqueue(request);
                showToast( "START DOWNLOADING...");

        } catch (final Exception ex) {
            // An exception without a message shows the text "null" via showToast.
            showToast(ex.getMessage());

        }




    }

    @Override
    public void o(io.flutter.embedding.engine.a_2 flutterEngine) {
        // Passes the same three ids that z registered to g0_2.g.
        super.o(flutterEngine);
        g0_2.g(flutterEngine, "contentNativeAd");
        g0_2.g(flutterEngine, "mainNativeAd");
        g0_2.g(flutterEngine, "downloadedFileNativeAd");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in z; unregisterReceiver throws IllegalArgumentException if
        // z never registered it.
        unregisterReceiver(downloadReceiver);
    }

    @Override
    public void z(io.flutter.embedding.engine.a_2 flutterEngine) {
        super.z(flutterEngine);
        // Registered before the method channel is set up, so a download started through the
        // channel has its completion receiver in place.
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        g0_2.c(flutterEngine, "contentNativeAd", new ContentNativeAdFactory(getContext()));
        g0_2.c(flutterEngine, "mainNativeAd", new NativeAdViewCreator(getContext()));
        g0_2.c(flutterEngine, "downloadedFileNativeAd", new DownloadedFileNativeAdFactory(getContext()));

       // Calls from the Flutter engine on the channel named com.miralio.forpinterest are routed to
       // handleMethodCall.
       new j_2(flutterEngine.h().k(), "com.miralio.forpinterest").e(this::handleMethodCall);


    }




}
