package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.Shape;

/**
 * Changing what is drawn, from the row above a sketch's tools: Trim, Extend, Break, Mirror, Move,
 * Offset, Round corner, Cut corner, Construction and Delete, with their messages.
 */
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
        screen.tap("\u2713");
        assertShows(screen, "6 free", "5");
    }

    @Test
    public void offsetAndCornersAreOfferedOnceTheRightThingsArePicked() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Sketch");
        screen.tap("Top");
        screen.tap("Rectangle");
        screen.tapAt(150, 300);
        screen.tapAt(300, 500);
        screen.key("ESCAPE");
        // Nothing picked: nothing to offset or round.
        screen.tap("Change \u25be");
        assertShows(screen, "Trim");
        assertFalse(screen.describe(), screen.shows("Offset") || screen.shows("Round corner") || screen.shows("Cut corner"));
        screen.tap("Change \u25b4");
        // A corner picked: it can be rounded or cut, but a point has no copy to offset.
        screen.tapAt(300, 500);
        screen.tap("Change \u25be");
        assertShows(screen, "Round corner", "Cut corner");
        assertFalse(screen.describe(), screen.shows("Offset"));
    }

    /** The kinds of the sketch's curves (a "c" after a construction one), in the order drawn. */
    private static List<String> curves(Launcher.Screen screen) {
        List<String> kinds = new ArrayList<>();
        for (Object shape : ((MainActivity) screen.activity).getViewModel().currentState().sketch.sketch.shapes()) {
            kinds.add(shape.getClass().getSimpleName() + (((Shape) shape).construction ? " c" : ""));
        }
        return kinds;
    }

    static void typeInto(Launcher.Screen screen, String shown, String typed) {
        screen.tap(shown);
        screen.key("ctrl+A");
        screen.type(typed);
        screen.tap("\u2713");
    }

    @Test
    public void extendBreakCornersConstructionAndDelete() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Sketch");
        screen.tap("Top");
        // A short level line left of an upright one, and a circle.
        screen.tapAt(100, 300);
        screen.tapAt(180, 300);
        screen.key("ESCAPE");
        screen.tap("Line");
        screen.tapAt(200, 200);
        screen.tapAt(200, 400);
        screen.key("ESCAPE");
        screen.tap("Circle");
        screen.tapAt(300, 600);
        screen.tapAt(330, 600);
        screen.key("ESCAPE");
        assertShows(screen, "8 free");
        // Extend takes the tapped end to the nearest curve ahead of it; its end is then held on it.
        screen.tap("Change \u25be");
        screen.tap("Extend");
        screen.tapAt(170, 300);
        assertShows(screen, "7 free");
        screen.tapAt(200, 240);
        assertShows(screen, "There's nothing to extend it to");
        screen.tapAt(330, 600);
        assertShows(screen, "Only lines can be extended");
        // Break cuts the upright line in two where tapped; a circle it refuses.
        screen.tap("Change \u25be");
        screen.tap("Break");
        screen.tapAt(270, 600);
        assertShows(screen, "Break a circle with Trim, where other curves cross it");
        screen.tapAt(200, 350);
        assertEquals(List.of("PairShape", "PointShape", "PairShape", "PairShape"), curves(screen));
        screen.tap("Change \u25be");
        screen.tap("Extend");
        screen.tapAt(200, 320);
        assertShows(screen, "That end is joined to another curve");
        // Round corner at the break: the two halves are in a straight line.
        screen.key("ESCAPE");
        screen.tapAt(200, 350);
        screen.tap("Change \u25be");
        screen.tap("Round corner");
        screen.tap("Set");
        assertShows(screen, "The lines are in a straight line");
        screen.tap("Cancel");
        screen.tapAt(200, 350);
        // A rectangle 13 x 15: one corner rounded (radius 3, not 50), one cut (distance 2, not 0).
        screen.tap("Rectangle");
        screen.tapAt(250, 100);
        screen.tapAt(380, 250);
        screen.key("ESCAPE");
        screen.tapAt(380, 250);
        screen.tap("Change \u25be");
        screen.tap("Round corner");
        typeInto(screen, "2", "50");
        assertShows(screen, "Radius: 2", "The radius is too big for those lines");
        typeInto(screen, "50", "3");
        assertShows(screen, "12 free");
        screen.tapAt(250, 100);
        screen.tap("Change \u25be");
        screen.tap("Cut corner");
        typeInto(screen, "1", "0");
        assertShows(screen, "Distance: 1", "It has to be more than 0");
        typeInto(screen, "0", "2");
        assertEquals(List.of("PairShape", "PointShape", "PairShape", "PairShape", "ThreeSlotSpec", "PairShape", "PairShape",
                "PairShape", "PairShape", "PairShape"), curves(screen));
        // Construction: with nothing picked it is the mode for what is drawn next; with the level
        // line picked it turns that line into construction. Delete (the row scrolls) takes it away.
        screen.drag(380, 826, 100, 826);
        screen.tap("Construction");
        assertShows(screen, "[Construction]");
        screen.tap("Construction");
        screen.tapAt(130, 300);
        screen.tap("Construction");
        assertEquals("PairShape c", curves(screen).get(0));
        screen.drag(380, 826, 100, 826);
        screen.tap("Delete");
        assertEquals("PointShape", curves(screen).get(0));
        assertEquals(9, curves(screen).size());
        assertShows(screen, "12 free");
    }
}
