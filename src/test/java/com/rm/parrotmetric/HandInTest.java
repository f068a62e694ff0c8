/*
 * Checks how the app opens a design that another app hands it: a SEND carrying a stream when the
 * app starts, and a VIEW while it runs, which replaces the design already open. Each test writes
 * the box design into a temporary file or serves it from the nested content provider, then passes
 * an intent to the launcher and checks the screen's labels. Intents with no readable file must
 * leave the start screen in place, and only a file that can't be read shows an error. The
 * provider's static fields are shared state, so each test sets them before handing in its intent.
 */
package com.rm.parrotmetric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A file handed in by another app: SEND or VIEW, when the app starts or while it runs. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HandInTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Every design written here holds the same box, so the title is the only thing on screen that
     * tells two of them apart.
     */
    private Uri design(String name) throws IOException {
        File file = new File(folder.getRoot(), name);
        Files.write(file.toPath(), DesignFileTest.BOX.getBytes(StandardCharsets.UTF_8));
        return Uri.fromFile(file);
    }

    @Test
    public void aSentDesignOpensAtLaunchAndAViewedOneReplacesItWhileRunning() throws Exception {
        // The stream extra, not the intent's data, carries the file for SEND.
        Launcher.Screen screen = Launcher.Screen.startWith(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, design("Block.pmet")));
        assertTrue(screen.describe(), screen.shows("Block") && screen.shows("1 body, 12 triangles"));
        screen.handIn(new Intent(Intent.ACTION_VIEW, design("Plate.pmet")));
        assertTrue(screen.describe(), screen.shows("Plate") && screen.shows("1 body, 12 triangles"));
        // The design handed in while running replaces the first one rather than opening beside it,
        // so its name must be gone.
        assertFalse(screen.describe(), screen.shows("Block"));
    }

    @Test
    public void intentsWithoutAReadableFileLeaveTheStartScreen() {
        // A SEND with only text gives no file, so the app stays on the start screen.
        Launcher.Screen screen = Launcher.Screen.startWith(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "Block.pmet"));
        assertTrue(screen.describe(), screen.shows("New design"));
        // A VIEW with no data and an EDIT with a content Uri are both ignored, so no design opens
        // and no error shows.
        screen.handIn(new Intent(Intent.ACTION_VIEW));
        screen.handIn(new Intent(Intent.ACTION_EDIT, Uri.parse("content://" + Documents.AUTHORITY + "/document/7")));
        assertTrue(screen.describe(), screen.shows("New design") && !screen.shows("Untitled"));
        assertFalse(screen.describe(), screen.shows("Couldn't read the file"));
        // A file Uri that names no file is the one case here that reports the failure, and the
        // start screen stays.
        screen.handIn(new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(folder.getRoot(), "Gone.pmet"))));
        assertTrue(screen.describe(), screen.shows("Couldn't read the file") && screen.shows("New design"));
    }

    @Test
    public void aDocumentTakesItsDisplayNameElseItsLastSegment() throws Exception {
        // Registers the provider under its authority so that content Uris with it resolve to this
        // class.
        Robolectric.buildContentProvider(Documents.class).create(Documents.AUTHORITY);
        Documents.bytes = DesignFileTest.BOX.getBytes(StandardCharsets.UTF_8);
        Documents.displayName = "Bracket.pmet";
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.handIn(new Intent(Intent.ACTION_VIEW, Uri.parse("content://" + Documents.AUTHORITY + "/document/7")));
        assertTrue(screen.describe(), screen.shows("Bracket") && screen.shows("1 body, 12 triangles"));
        // With no display name, query returns no rows, so the title falls back to the Uri's last
        // segment, here Hinge.pmet shown as Hinge.
        Documents.displayName = null;
        screen.handIn(new Intent(Intent.ACTION_VIEW, Uri.parse("content://" + Documents.AUTHORITY + "/document/Hinge.pmet")));
        assertTrue(screen.describe(), screen.shows("Hinge"));
    }

    /** Another app's documents, as a content provider hands them out: a display name and the bytes. */
    public static final class Documents extends ContentProvider {
        static final String AUTHORITY = "com.example.documents";
        /**
         * Read by query; null makes query return a cursor with no rows.
         */
        static String displayName;
        /**
         * Served by openFile for every Uri, whatever its path.
         */
        static byte[] bytes;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The only column is the display name, whatever projection is asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name"});
            if (displayName != null) {
                cursor.addRow(new Object[]{displayName});
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try {
                // Each call writes the bytes to a new temporary file, because a
                // ParcelFileDescriptor needs a real file to open.
                File file = File.createTempFile("document", ".bin");
                Files.write(file.toPath(), bytes);
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                // openFile may only throw FileNotFoundException, so the write's IOException is
                // wrapped in one.
                throw new FileNotFoundException(e.getMessage());
            }
        }

        @Override
        public String getType(Uri uri) {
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
}
