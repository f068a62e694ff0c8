package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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

    /** Types into the text field beside a label: tapped, its text replaced, one key at a time. */
    private static void typeInto(Launcher.Screen screen, String field, String text) {
        Launcher.Label label = screen.label(field);
        screen.tapAt(label.x + 180, label.y);
        screen.key("ctrl+A");
        screen.type(text);
    }

    @Test
    public void aRunOfTypingInOneFieldIsOneUndoStep() throws Exception {
        Launcher.Screen screen = DrawingSheetTest.openBox(folder);
        screen.tap("Sheet");
        // The views laid out the first time took the design's name as the title.
        assertTrue(screen.describe(), screen.shows("Title") && screen.shows("Drawn by") && screen.shows("Lay out the views again"));
        assertEquals("Block", DrawingSheetTest.sheet(screen).title);
        typeInto(screen, "Title", "Plate");
        typeInto(screen, "Drawn by", "Ada");
        assertEquals("Plate", DrawingSheetTest.sheet(screen).title);
        assertEquals("Ada", DrawingSheetTest.sheet(screen).drawnBy);
        // Undo takes back the run of typing in Drawn by, then the one in Title.
        screen.tap("\u21b6");
        assertEquals("Plate", DrawingSheetTest.sheet(screen).title);
        assertTrue(DrawingSheetTest.sheet(screen).drawnBy == null || DrawingSheetTest.sheet(screen).drawnBy.isEmpty());
        screen.tap("\u21b6");
        assertEquals("Block", DrawingSheetTest.sheet(screen).title);

        screen.tap("Close");
        assertFalse(screen.describe(), screen.shows("Drawn by") || screen.shows("Lay out the views again"));
    }
}
