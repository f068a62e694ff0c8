package com.rm.parrotmetric;

import static org.junit.Assert.assertFalse;
import static com.rm.parrotmetric.SketchSizeTest.assertShows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The sizes of a shape just placed (the manual's first sketch: a rectangle's width and height show
 * at the bottom, type the sizes and tap Set): each field starts with the size as drawn; the keypad's
 * ✓ on a field that isn't the last goes on without setting anything; Set makes them dimensions;
 * bad sizes get their message and stay; the close button leaves them free.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlacedSizesTest {
    /** A rectangle placed on Top (two corners 150 px apart both ways): its sizes show, 15 each. */
    private static Launcher.Screen rectangle() {
        Launcher.Screen screen = SketchSizeTest.firstCorner();
        screen.tapAt(300, 500);
        assertShows(screen, "Width", "Height", "Set", "4 free");
        return screen;
    }

    /** Types into the field showing shown (its first such field), its text replaced. */
    private static void typeInto(Launcher.Screen screen, String shown, String text) {
        screen.tap(shown);
        screen.key("ctrl+A");
        screen.type(text);
    }

    @Test
    public void aRectanglesWidthAndHeightTypedAndSetBecomeDimensions() {
        Launcher.Screen screen = rectangle();
        typeInto(screen, "15", "60");
        // Not the last field: ✓ closes the keypad and sets nothing yet.
        screen.tap("\u2713");
        assertShows(screen, "Width", "60", "Height", "15", "Set", "4 free");
        assertFalse(screen.describe(), screen.shows("\u2713"));
        // The last field's ✓ sets them, as Set does.
        typeInto(screen, "15", "40");
        screen.tap("\u2713");
        assertShows(screen, "60", "40", "2 free");
        assertFalse(screen.describe(), screen.shows("Set") || screen.shows("Width"));
    }

    @Test
    public void badSizesAreRefusedAndCloseLeavesThemFree() {
        Launcher.Screen screen = rectangle();
        typeInto(screen, "15", "5 x");
        screen.tap("\u2713");
        screen.tap("Set");
        assertShows(screen, "That isn't a number", "Width", "Set", "4 free");
        typeInto(screen, "5 x", "0");
        screen.tap("\u2713");
        screen.tap("Set");
        assertShows(screen, "It has to be more than 0", "Width", "Set", "4 free");
        // The close button beside Set: nothing is pinned, the sizes go.
        Launcher.Label set = null;
        for (Launcher.Label label : screen.labels()) {
            if (label.text.equals("Set")) {
                set = label;
            }
        }
        screen.tapAt(set.x + 54, set.y);
        assertFalse(screen.describe(), screen.shows("Set") || screen.shows("Width"));
        assertShows(screen, "4 free");
    }
}
