package com.rm.parrotmetric;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Changing what is drawn, from the row above a sketch's tools: Trim, Mirror, Move and Offset, with their messages. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SketchEditTest {
    private static void assertShows(Launcher.Screen screen, String... texts) {
        for (String text : texts) {
            assertTrue(text + " missing in\n" + screen.describe(), screen.shows(text));
        }
    }

    @Test
    public void trimMirrorMoveAndOffset() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Sketch");
        screen.tap("Top");
        // Two lines crossing at (200, 300).
        screen.tapAt(100, 300);
        screen.tapAt(300, 300);
        screen.key("ESCAPE");
        screen.tap("Line");
        screen.tapAt(200, 200);
        screen.tapAt(200, 400);
        screen.key("ESCAPE");
        assertShows(screen, "5 free");
        // Trim takes the tapped piece of the level line off, up to the crossing.
        screen.tap("Change \u25be");
        screen.tap("Trim");
        screen.tapAt(120, 300);
        assertShows(screen, "4 free");
        screen.key("ESCAPE");
        screen.tap("Copy and move \u25be");
        screen.tap("Mirror");
        assertShows(screen, "Select what to mirror, then the line to mirror it across");
        screen.tap("Copy and move \u25be");
        screen.tap("Move");
        assertShows(screen, "Select the curves first");
        // The upright line picked: Offset asks for its distance, and the copy keeps it as a size.
        screen.tapAt(200, 250);
        screen.tap("Change \u25be");
        screen.tap("Offset");
        assertShows(screen, "Offset: 2");
        screen.tap("2");
        screen.key("ctrl+A");
        screen.type("5");
        screen.tap("Set");
        assertShows(screen, "6 free", "5");
    }
}
