package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Lends the files HandOffSender writes to the cache folder "handoff" to the app they are sent to,
 * as content://AUTHORITY/name Uris: read only, by the permission the sending intent grants (an app
 * may not be given a file:// Uri into another app's private folder).
 */
public final class HandOffProvider extends ContentProvider {
    public static final String AUTHORITY = "com.rm.parrotmetric.handoff";

    /** The Uri another app reads a file of the hand-off folder by. */
    public static Uri uriFor(File file) {
        return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(file.getName()).build();
    }

    /** The file of the hand-off folder a Uri names; only a file directly in that folder. */
    private File fileFor(Uri uri) throws FileNotFoundException {
        File dir = new File(getContext().getCacheDir(), "handoff");
        String name = uri.getLastPathSegment();
        File file = new File(dir, name == null ? "" : name);
        if (name == null || !dir.equals(file.getParentFile()) || name.equals("..") || !file.isFile()) {
            throw new FileNotFoundException(uri.toString());
        }
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /** The name and size a receiving app asks for. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        try {
            File file = fileFor(uri);
            cursor.addRow(new Object[] {file.getName(), file.length()});
        } catch (FileNotFoundException e) {
            // an unknown file has no row
        }
        return cursor;
    }

    /** The MIME type of a handed-off file, by its name: HandOffSender sends it, getType answers it. */
    public static String typeOf(String name) {
        return name.endsWith(".3mf") ? "model/3mf" : "application/octet-stream";
    }

    @Override
    public String getType(Uri uri) {
        return typeOf(uri.toString());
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
