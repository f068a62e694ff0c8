package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.Drawing;

/**
 * The drawing sheet's Sheet panel: a run of typing in one field (Title, Drawn by) is one undo step;
 * its close icon closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SheetPanelTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static Drawing sheet(Launcher.Screen screen) {
        return ((MainActivity) screen.activity).getViewModel().editor.items.drawing;
    }

    /** Types into the text field beside a label: tapped, its text replaced, one key at a time. */
    private static void typeInto(Launcher.Screen screen, String field, String text) {
        for (Launcher.Label label : screen.labels()) {
            if (label.text.equals(field)) {
                screen.tapAt(label.x + 180, label.y);
                screen.key("ctrl+A");
                screen.type(text);
                return;
            }
        }
        throw new AssertionError("no " + field + " in\n" + screen.describe());
    }

    @Test
    public void aRunOfTypingInOneFieldIsOneUndoStep() throws Exception {
        File design = new File(folder.getRoot(), "Block.pmet");
        Files.write(design.toPath(), DesignFileTest.BOX.getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(Uri.fromFile(design));
        screen.key("shift+W");
        for (int i = 0; i < 100 && !screen.shows("Front"); i++) {
            Thread.sleep(50);
            screen.idle();
        }
        screen.tap("Sheet");
        // The views laid out the first time took the design's name as the title.
        assertTrue(screen.describe(), screen.shows("Title") && screen.shows("Drawn by") && screen.shows("Lay out the views again"));
        assertEquals("Block", sheet(screen).title);
        typeInto(screen, "Title", "Plate");
        typeInto(screen, "Drawn by", "Ada");
        assertEquals("Plate", sheet(screen).title);
        assertEquals("Ada", sheet(screen).drawnBy);
        // Undo takes back the run of typing in Drawn by, then the one in Title.
        screen.tap("\u21b6");
        assertEquals("Plate", sheet(screen).title);
        assertTrue(sheet(screen).drawnBy == null || sheet(screen).drawnBy.isEmpty());
        screen.tap("\u21b6");
        assertEquals("Block", sheet(screen).title);

        screen.tap("Close");
        assertFalse(screen.describe(), screen.shows("Drawn by") || screen.shows("Lay out the views again"));
    }
}
