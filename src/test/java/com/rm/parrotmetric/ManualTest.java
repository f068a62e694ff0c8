package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Reading the manual (Help): the topic list, a chapter's blocks, and back out of it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManualTest {
    private static void assertShows(Launcher.Screen screen, String... texts) {
        for (String text : texts) {
            assertTrue(text + " missing in\n" + screen.describe(), screen.shows(text));
        }
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    public void wideHelpListsAllTopicsBesideTheChapter() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("Help");
        assertShows(screen, "Help", "All topics", "A first part", "The screen", "Sketching", "Making solids", "Changing solids",
                "Construction", "Meshes", "Sculpting", "Surfaces", "Components and joints", "Checking a part", "Drawings",
                "Parameters and configurations", "Files", "Mouse and keyboard", "Settings");
        screen.tap("Mouse and keyboard");
        // A wide screen keeps "Help" in the header and shows the chapter's title and summary above its blocks.
        assertShows(screen, "Help", "All topics", "Using ParrotMetric at a desk.", "The mouse", "Keys", "In a sketch", "Sculpting");
        assertTrue(screen.describe(), screen.describe().contains("\u2022  Ctrl+Enter finishes the sketch."));
        screen.tap("All topics");
        assertFalse(screen.describe(), screen.shows("The mouse"));
        assertShows(screen, "Using ParrotMetric at a desk.");
    }

    @Test
    public void aChapterShowsItsBlocksWithStepsNumberedUnderEachHeading() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.key("F1");
        assertFalse(screen.describe(), screen.shows("All topics"));
        screen.tap("A first part");
        String text = screen.describe();
        // The narrow header names the open chapter; headings, paragraphs and steps follow, marks taken out.
        assertShows(screen, "A first part", "Starting", "A sketch", "A solid", "Rounding the corners");
        assertFalse(text, screen.shows("Help"));
        assertTrue(text, text.contains("1.  Tap Sketch, then Top."));
        assertTrue(text, text.contains("5.  Tap Finish."));
        // Numbering starts again after the next heading.
        assertTrue(text, text.contains("1.  Tap inside the rectangle, outside the circle."));
        assertTrue(text, text.contains("3.  Type 5 for the distance and tap Done."));
        // A short heading starts at the left, as the paragraph under it does.
        assertEquals(text, screen.label("On the start screen, tap New design. The model screen").x, screen.label("Starting").x, 1f);
        // Back closes the chapter first, then Help.
        screen.key("BACK");
        assertShows(screen, "Help", "Mouse and keyboard");
        screen.key("BACK");
        assertShows(screen, "New design");
    }
}
