package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Export ▸ Share…: the shown bodies go as a 3MF through the share sheet; an empty design says so. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {
    /** A design of one step: a 40 x 30 x 10 box. */
    static final String BOX = DesignFileTest.BOX;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void waitFor(Launcher.Screen screen, String text) throws InterruptedException {
        for (int i = 0; i < 100 && !screen.shows(text); i++) {
            Thread.sleep(20);
            screen.idle();
        }
        assertTrue(text + " missing in\n" + screen.describe(), screen.shows(text));
    }

    /** The next activity the app started, after the export ran on the background dispatcher. */
    private static Intent started(Launcher.Screen screen) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            screen.idle();
            next = Shadows.shadowOf(screen.activity).getNextStartedActivity();
        }
        return next;
    }

    /** Taps an item of the main menu: the parrot button at the left end of the top bar. */
    private static void menu(Launcher.Screen screen, String item) {
        screen.tapAt(20, screen.labels().get(0).y);
        screen.tap(item);
    }

    @Test
    public void shareSendsTheBodiesAsA3mf() throws Exception {
        File design = new File(folder.getRoot(), "Block.pmet");
        Files.write(design.toPath(), BOX.getBytes("UTF-8"));
        Launcher.Screen screen = Launcher.Screen.start(Uri.fromFile(design));
        waitFor(screen, "1 body, 12 triangles");
        menu(screen, "Export\u2026");
        screen.tap("Share\u2026");
        Intent chooser = started(screen);
        assertNotNull("nothing started", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("model/3mf", send.getType());
        // Another app reads it through the app's provider: it may not open a file:// Uri into the app's cache.
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("Block.3mf", stream.getLastPathSegment());
        byte[] bytes;
        try (java.io.InputStream in = screen.activity.getContentResolver().openInputStream(stream)) {
            bytes = in.readAllBytes();
        }
        // A 3MF is a zip package.
        assertTrue(bytes.length > 100 && bytes[0] == 'P' && bytes[1] == 'K');
    }

    @Test
    public void aDesignWithoutBodiesHasNothingToExport() throws Exception {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        menu(screen, "Export\u2026");
        screen.tap("Share\u2026");
        waitFor(screen, "There's nothing to export");
        assertNull(Shadows.shadowOf(screen.activity).getNextStartedActivity());
    }
}
