package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.CoroutineState;
import unnamed.PairShape;
import unnamed.SketchModel;

/**
 * Constraints on lines drawn in a sketch, through the row above the tools (the app's
 * ConstrainScreenContent): Constrain opens the constraints that fit what is picked, and the count of
 * what is still free falls with each one that fits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConstrainTest {
    private static CoroutineState session(Launcher.Screen screen) {
        return ((MainActivity) screen.activity).getViewModel().currentState().sketch;
    }

    /** A new sketch on Top with the Line tool in hand. */
    private static Launcher.Screen sketch() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Sketch");
        screen.tap("Top");
        return screen;
    }

    /** A line from (x1, y1) to (x2, y2) on the screen; the Line tool stays in hand. */
    private static void line(Launcher.Screen screen, float x1, float y1, float x2, float y2) {
        screen.tapAt(x1, y1);
        screen.tapAt(x2, y2);
        screen.tap("Line");
        screen.tap("Line");
    }

    private static void constrain(Launcher.Screen screen, String constraint) {
        screen.tap("Constrain");
        screen.tap(constraint);
    }

    private static PairShape[] lines(SketchModel sketch) {
        return sketch.shapes().stream().filter(s -> s instanceof PairShape).toArray(PairShape[]::new);
    }

    @Test
    public void aLineIsMadeHorizontalAndAConflictingConstraintIsLeftOut() {
        Launcher.Screen screen = sketch();
        line(screen, 100, 300, 250, 360);
        screen.tap("Line");
        assertTrue(screen.describe(), screen.shows("4 free"));
        assertFalse(screen.describe(), screen.shows("Constrain \u25be"));
        screen.tapAt(150, 320);
        constrain(screen, "Horizontal");
        SketchModel sketch = session(screen).sketch;
        PairShape line = lines(sketch)[0];
        assertEquals(sketch.yOf(line.first), sketch.yOf(line.second), 1e-6);
        assertTrue(screen.describe(), screen.shows("3 free"));
        // The line lies where the solve put it: picked again there, Horizontal is already set.
        screen.tapAt(150, 330);
        constrain(screen, "Horizontal");
        assertTrue(screen.describe(), screen.shows("That's already set by other constraints"));
        // Vertical too would squeeze the line to a point: it's left out, and the count stays.
        constrain(screen, "Vertical");
        assertTrue(screen.describe(), screen.shows("That doesn't fit the other constraints"));
        assertTrue(screen.describe(), screen.shows("3 free"));
        assertEquals(1, sketch.equations.size());
        assertEquals(15.0, sketch.lineLength(line), 0.01);
    }

    @Test
    public void twoLinesAreMadeEqual() {
        Launcher.Screen screen = sketch();
        line(screen, 100, 300, 250, 360);
        line(screen, 100, 500, 180, 560);
        screen.tap("Line");
        assertTrue(screen.describe(), screen.shows("8 free"));
        screen.tapAt(150, 320);
        screen.tapAt(140, 530);
        screen.tap("Constrain");
        for (String offered : new String[]{"Parallel", "Perpendicular", "Collinear", "Equal"}) {
            assertTrue(offered + " missing in\n" + screen.describe(), screen.shows(offered));
        }
        assertFalse(screen.describe(), screen.shows("Horizontal"));
        screen.tap("Equal");
        SketchModel sketch = session(screen).sketch;
        PairShape[] lines = lines(sketch);
        assertEquals(2, lines.length);
        assertEquals(sketch.lineLength(lines[0]), sketch.lineLength(lines[1]), 1e-6);
        assertTrue(screen.describe(), screen.shows("7 free"));
        // Undo takes the constraint off again.
        screen.tap("Undo");
        assertTrue(screen.describe(), screen.shows("8 free"));
        assertEquals(0, session(screen).sketch.equations.size());
    }

    @Test
    public void twoEndsAreJoinedAndAnEndIsFixed() {
        Launcher.Screen screen = sketch();
        line(screen, 100, 300, 250, 360);
        line(screen, 100, 500, 180, 560);
        screen.tap("Line");
        // The first line's end and the second's start: two points give Coincident, Horizontal, Vertical.
        screen.tapAt(250, 360);
        screen.tapAt(100, 500);
        screen.tap("Constrain");
        assertTrue(screen.describe(), screen.shows("Horizontal") && screen.shows("Vertical"));
        screen.tap("Coincident");
        SketchModel sketch = session(screen).sketch;
        PairShape[] lines = lines(sketch);
        assertEquals(sketch.xOf(lines[0].second), sketch.xOf(lines[1].first), 1e-6);
        assertEquals(sketch.yOf(lines[0].second), sketch.yOf(lines[1].first), 1e-6);
        assertTrue(screen.describe(), screen.shows("6 free"));
        // One point (the first line's start) is offered Fix alone, which holds it where it is.
        double x = sketch.xOf(lines[0].first);
        double y = sketch.yOf(lines[0].first);
        screen.tapAt(100, 300);
        screen.tap("Constrain");
        assertFalse(screen.describe(), screen.shows("Coincident"));
        screen.tap("Fix");
        assertTrue(screen.describe(), screen.shows("4 free"));
        assertEquals(x, sketch.xOf(lines[0].first), 1e-9);
        assertEquals(y, sketch.yOf(lines[0].first), 1e-9);
    }
}
