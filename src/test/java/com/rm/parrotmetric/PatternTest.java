package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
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
 * The sketch row's Copy and move: Pattern opens the app's sheet (Count 3, 10 apart), which
 * copies the picked line twice; Move and Scale move or resize it (DesignCommand 16).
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
        screen.tap("Rectangle");
        assertEquals(4, session(screen).sketch.constraints.values().size());
        screen.tapAt(150, 425);
        screen.tap("Copy and move");
        screen.tap("Pattern");
        assertTrue(screen.describe(), screen.shows("Count") && screen.shows("X apart"));
        screen.tap("Done");
        assertEquals(6, session(screen).sketch.constraints.values().size());
    }

    @Test
    public void aPickedLineIsMovedAndScaled() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Sketch");
        screen.tap("Top");
        screen.tap("Copy and move");
        screen.tap("Move");
        assertTrue(screen.describe(), screen.shows("Select the curves first"));
        // The message goes after 3 s, while the line is drawn: the taps still count.
        screen.tapAt(100, 300);
        screen.tapAt(250, 360);
        screen.tap("Line");
        SketchModel sketch = session(screen).sketch;
        PairShape line = (PairShape) sketch.shapes().stream().filter(s -> s instanceof PairShape).findFirst().get();
        double x1 = sketch.xOf(line.first);
        double y1 = sketch.yOf(line.first);
        double length = sketch.lineLength(line);
        screen.tapAt(150, 320);
        screen.tap("Copy and move");
        screen.tap("Move");
        assertTrue(screen.describe(), screen.shows("X") && screen.shows("Turn"));
        screen.tap("Done");
        // X 10 and Y 0 are the sheet's first values.
        assertEquals(x1 + 10, sketch.xOf(line.first), 1e-9);
        assertEquals(y1, sketch.yOf(line.first), 1e-9);
        // 10 mm is 100 pixels on the screen: the line is picked where it is now.
        screen.tapAt(250, 320);
        screen.tap("Copy and move");
        screen.tap("Scale");
        screen.tap("Done");
        // Scale 2 about the sketch's origin (no point picked).
        assertEquals(2 * (x1 + 10), sketch.xOf(line.first), 1e-9);
        assertEquals(2 * length, sketch.lineLength(line), 1e-9);
        assertEquals(1, sketch.shapes().size());
    }

    /** Grow by -6 with a circle 10 across picked: its second copy would shrink to nothing, so not even the first is kept. */
    @Test
    public void aRowThatWouldShrinkToNothingLeavesNoCopy() {
        Launcher.Screen screen = aLine();
        screen.tap("Circle");
        screen.tapAt(200, 500);
        screen.tapAt(250, 500);
        screen.tap("Circle");
        screen.tapAt(150, 320);
        screen.tapAt(250, 500);
        screen.tap("Copy and move");
        screen.tap("Pattern");
        typeInto(screen, "Grow by", "-6");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("The copies would shrink to nothing"));
        assertEquals(2, session(screen).sketch.shapes().size());
    }

    /** Types text into the sheet's field under label (ctrl+A first, so the text replaces the field's), then closes its keypad. */
    private static void typeInto(Launcher.Screen screen, String label, String text) {
        for (Launcher.Label l : screen.labels()) {
            if (l.text.equals(label)) {
                screen.tapAt(l.x + 106, l.y + 16);
                screen.key("ctrl+A");
                screen.type(text);
                // Without a hardware keyboard the field's keypad opens over the fields below it: ✓ closes it.
                if (screen.shows("\u2713")) {
                    screen.tap("\u2713");
                }
                return;
            }
        }
        throw new AssertionError("no " + label + " in\n" + screen.describe());
    }

    /** A new design's sketch on Top with one line drawn (the Line tool is on at first). */
    static Launcher.Screen aLine() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Sketch");
        screen.tap("Top");
        screen.tapAt(100, 300);
        screen.tapAt(250, 360);
        screen.tap("Line");
        return screen;
    }

    @Test
    public void theSheetSaysWhyItCantCopy() {
        Launcher.Screen screen = aLine();
        int undoSteps = session(screen).undoStack.size();
        screen.tapAt(150, 320);
        screen.tap("Copy and move");
        screen.tap("Pattern");
        typeInto(screen, "Count", "1");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Make at least two"));
        typeInto(screen, "Count", "3");
        typeInto(screen, "X apart", "0");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("The copies would sit on top of each other"));
        typeInto(screen, "Count", "201");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Use between 2 and 200"));
        screen.tap("Cancel");
        // Nothing was added, and no undo step was left behind by the refusals.
        assertEquals(1, session(screen).sketch.shapes().size());
        assertEquals(undoSteps, session(screen).undoStack.size());
    }
}
