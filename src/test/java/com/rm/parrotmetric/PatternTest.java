package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.CoroutineState;
import unnamed.ToolMode2;

/**
 * Pattern in a sketch: the first commit's sheet (Count 3, 10 apart) copies the picked line twice. The
 * sketch row has no Pattern button yet, so the test opens the sheet as that button would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PatternTest {
    private static CoroutineState session(Launcher.Screen screen) {
        return ((MainActivity) screen.activity).getViewModel().currentState().sketch;
    }

    @Test
    public void aPickedLineIsCopiedInARow() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Sketch");
        screen.tap("Top");
        screen.tap("Rectangle");
        screen.tapAt(150, 350);
        screen.tapAt(250, 500);
        screen.tap("[Rectangle]");
        assertEquals(4, session(screen).sketch.constraints.values().size());
        screen.tapAt(150, 425);
        session(screen).requestCurveAction(ToolMode2.Row);
        screen.idle();
        assertTrue(screen.describe(), screen.shows("Count") && screen.shows("X apart"));
        screen.tap("Done");
        assertEquals(6, session(screen).sketch.constraints.values().size());
    }
}
