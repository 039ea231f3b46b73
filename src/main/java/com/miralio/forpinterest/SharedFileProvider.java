package com.miralio.forpinterest;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

/** Serves content://AUTHORITY/<path> as the file at <path>, read-only, to the apps granted that URI. */
public class SharedFileProvider extends ContentProvider {
    /**
     * uriFor puts this authority into each URI, and MainActivityTest expects it in the URI that
     * openWithFile sends.
     */
    static final String AUTHORITY = "com.miralio.forpinterest.files";

    static Uri uriFor(String path) {
        return new Uri.Builder().scheme("content").authority(AUTHORITY).path(path).build();
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The requested mode is ignored, so a caller that asks for "w" still gets a read-only
        // descriptor. A path with no file behind it ends in FileNotFoundException from
        // ParcelFileDescriptor.open.
        return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // The extension is taken from the whole URI string, so ".../a.png" gives "png" and then
        // "image/png" when the MIME table has that entry; otherwise the type is null.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
    }

    @Override
    public boolean onCreate() {
        // Files are opened per call, so there is nothing to set up and the provider always reports
        // that it loaded.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Queries return null and the write methods below report that no rows changed.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
