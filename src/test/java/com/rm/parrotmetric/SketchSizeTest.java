package com.rm.parrotmetric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Sizes typed while drawing a rectangle on Top: digits open the number entry (Width, Height), Tab
 * moves to the next field, Enter sets them with units; bad text gets its message. The Dimension
 * tool's field on a circle sets its diameter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SketchSizeTest {
    static void assertShows(Launcher.Screen screen, String... texts) {
        for (String text : texts) {
            assertTrue(text + " missing in\n" + screen.describe(), screen.shows(text));
        }
    }

    static Launcher.Screen firstCorner() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Sketch");
        screen.tap("Top");
        screen.tap("Rectangle");
        screen.tapAt(150, 350);
        assertShows(screen, "2 free");
        return screen;
    }

    @Test
    public void typedWidthAndHeightWithUnitsSetTheRectangle() {
        Launcher.Screen screen = firstCorner();
        screen.type("25 mm");
        assertShows(screen, "[Width 25 mm]");
        screen.key("TAB");
        screen.type("1 in");
        assertShows(screen, "[Height 1 in]");
        screen.key("ENTER");
        // A tapped second corner leaves 4 free; the two typed sizes pin two of them.
        assertShows(screen, "2 free", "25 mm", "1 in");
        assertFalse(screen.describe(), screen.shows("[Width 25 mm]"));
    }

    @Test
    public void textAndZeroAreRefusedWithTheirMessages() {
        Launcher.Screen screen = firstCorner();
        screen.key("TAB");
        screen.type("abc");
        screen.key("ENTER");
        assertShows(screen, "That isn't a number", "[Width abc]");
        screen.key("DEL");
        screen.key("DEL");
        screen.key("DEL");
        screen.type("2-2");
        screen.key("ENTER");
        assertShows(screen, "It has to be more than 0");
    }

    @Test
    public void aCirclesTypedDiameterShowsItsLabel() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Sketch");
        screen.tap("Top");
        screen.tap("Circle");
        screen.tapAt(200, 400);
        screen.tapAt(250, 400);
        assertShows(screen, "Diameter", "8.9", "Set");
        screen.tap("8.9");
        screen.key("ctrl+A");
        screen.type("12");
        screen.tap("\u2713");
        assertShows(screen, "\u00d812", "1 free");
    }

    @Test
    public void theDimensionToolSetsACirclesDiameter() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Sketch");
        screen.tap("Front");
        screen.tap("Circle");
        screen.tapAt(200, 400);
        screen.tapAt(250, 400);
        screen.tap("Dimension");
        screen.tapAt(250, 400);
        assertShows(screen, "2 free", "Diameter: 8.9", "Set");
        // The tapped field opens its keypad, whose ✓ sets the value as Set does.
        screen.tap("8.9");
        String[][] tries = {{"abc", "That isn't a number"}, {"0", "It has to be more than 0"}};
        for (String[] attempt : tries) {
            screen.key("ctrl+A");
            screen.type(attempt[0]);
            screen.tap("\u2713");
            assertShows(screen, attempt[1], "2 free");
        }
        screen.key("ctrl+A");
        screen.type("20");
        screen.tap("\u2713");
        // The solver takes the diameter, one freedom fewer.
        assertShows(screen, "1 free");
        assertFalse(screen.describe(), screen.shows("Set"));
    }
}
