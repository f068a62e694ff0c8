package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.Curve;

/**
 * Sketches from the model screen's Sketch group, drawn with taps on the sketch view (its origin is
 * in the middle of the 411 x 891 px window), finished by Finish, Ctrl+Enter or Back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SketchTest {
    private static void assertShows(Launcher.Screen screen, String... texts) {
        for (String text : texts) {
            assertTrue(text + " missing in\n" + screen.describe(), screen.shows(text));
        }
    }

    private static Launcher.Screen sketchOn(String plane) {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        assertShows(screen, "Sketch", "Create", "Modify", "Construct");
        screen.tap("Sketch");
        assertShows(screen, "On selected", "Top", "Front", "Right");
        screen.tap(plane);
        return screen;
    }

    @Test
    public void rectangleOnTopIsCountedAndFinishKeepsTheStep() {
        Launcher.Screen screen = sketchOn("Top");
        assertShows(screen, "Fully set", "Finish", "Rectangle", "Circle");
        screen.tap("Rectangle");
        screen.tapAt(150, 350);
        screen.tapAt(250, 500);
        // Four corners, their sides held level and upright: x and y of two corners are left.
        assertShows(screen, "4 free", "Undo");
        screen.tap("Finish");
        assertShows(screen, "Sketch 1", "Sketch", "Create");
        assertFalse(screen.describe(), screen.shows("Finish"));
        screen.key("BACK");
        assertShows(screen, "Continue Untitled", "1 step");
    }

    @Test
    public void ctrlEnterAndBackFinishAndAnEmptySketchIsDropped() {
        Launcher.Screen screen = sketchOn("Front");
        screen.tap("Circle");
        screen.tapAt(200, 400);
        screen.tapAt(250, 400);
        assertShows(screen, "2 free");
        screen.key("ctrl+ENTER");
        assertShows(screen, "Sketch 1", "Sketch");

        screen.tap("Sketch");
        screen.tap("Right");
        // A new sketch starts with Line: two lines, one level and one upright.
        screen.tapAt(100, 300);
        screen.tapAt(300, 300);
        screen.tapAt(300, 200);
        assertShows(screen, "4 free");
        // Back first puts the tool down, then finishes the sketch.
        screen.key("BACK");
        assertShows(screen, "4 free");
        assertTrue(screen.describe(), ((MainActivity) screen.activity).getViewModel().currentState().sketch.tool.getValue() == unnamed.ToolMode.Select);
        screen.key("BACK");
        assertShows(screen, "Sketch", "Create");

        screen.tap("Sketch");
        screen.tap("Top");
        screen.tap("Finish");
        screen.key("BACK");
        assertShows(screen, "Continue Untitled", "2 steps");
    }

    @Test
    public void aTangentArcAwayFromAnEndIsRefusedWithItsMessage() {
        Launcher.Screen screen = sketchOn("Top");
        screen.tap("Arc");
        assertShows(screen, "[Centre]", "Three points", "Tangent");
        screen.tap("Tangent");
        screen.tapAt(150, 300);
        assertShows(screen, "Start a tangent arc at the end of a line or arc", "Fully set");
        // A point near the y axis is held on it, not pulled to the origin: one way left to move.
        screen.tap("Circle");
        screen.tapAt(200, 400);
        assertShows(screen, "1 free");
    }

    @Test
    public void undoAndRedoInASketchByButtonAndKey() {
        Launcher.Screen screen = sketchOn("Top");
        screen.tap("Rectangle");
        screen.tapAt(150, 350);
        screen.tapAt(250, 500);
        assertShows(screen, "4 free");
        // Undo takes the second corner back; the first stays.
        screen.tap("Undo");
        assertShows(screen, "2 free", "Redo");
        screen.key("ctrl+shift+Z");
        assertShows(screen, "4 free");
        assertFalse(screen.describe(), screen.shows("Redo"));
        screen.key("ctrl+Z");
        screen.tap("Redo");
        assertShows(screen, "4 free");
    }

    @Test
    public void theOtherShapesAddTheirFreedomsAndATangentArcNeedsAnEnd() {
        Launcher.Screen screen = sketchOn("Top");
        screen.tap("Arc");
        screen.tap("Tangent");
        screen.tapAt(200, 400);
        assertShows(screen, "Start a tangent arc at the end of a line or arc", "Fully set");
        // Each shape's taps, and the free count after it.
        Object[][] shapes = {
            {"Point", new float[] {100, 300}, "2 free"},
            {"Polygon", new float[] {200, 400, 250, 400}, "5 free"},
            {"Slot", new float[] {205, 570, 305, 570, 305, 595}, "9 free"},
            {"Ellipse", new float[] {300, 300, 350, 300, 300, 330}, "14 free"},
            {"Conic", new float[] {100, 500, 200, 500, 150, 450}, "18 free"},
        };
        screen.tap("More");
        for (Object[] shape : shapes) {
            screen.tap((String) shape[0]);
            float[] taps = (float[]) shape[1];
            for (int i = 0; i < taps.length; i += 2) {
                screen.tapAt(taps[i], taps[i + 1]);
            }
            assertShows(screen, (String) shape[2]);
        }
    }

    @Test
    public void aSplineClosesOnItsFirstPick() {
        Launcher.Screen screen = sketchOn("Top");
        screen.tap("More");
        screen.tap("Spline");
        screen.tapAt(150, 300);
        screen.tapAt(250, 300);
        screen.tapAt(250, 400);
        // A tap on the first pick again ends the spline there: one curve, closed on its first point.
        screen.tapAt(150, 300);
        Object[] shapes = ((MainActivity) screen.activity).getViewModel().currentState().sketch.sketch.shapes().toArray();
        assertEquals(1, shapes.length);
        Curve spline = (Curve) shapes[0];
        assertEquals(4, spline.points.size());
        assertSame(spline.points.get(0), spline.points.get(3));
    }

    private static void setField(Launcher.Screen screen, String shown, String typed) {
        screen.tap(shown);
        screen.key("ctrl+A");
        screen.type(typed);
        screen.tap("\u2713");
    }

    @Test
    public void aPickedConicsFullnessIsBetween0And1() {
        Launcher.Screen screen = sketchOn("Top");
        screen.tap("More");
        screen.tap("Conic");
        screen.tapAt(100, 500);
        screen.tapAt(300, 500);
        screen.tapAt(200, 400);
        screen.key("ESCAPE");
        assertFalse(screen.describe(), screen.shows("Fullness"));
        // Picked, the conic offers its Fullness (0.5 when drawn): 1.5 and 0 are refused, 0.8 taken.
        screen.tapAt(200, 450);
        screen.tap("Fullness");
        assertShows(screen, "Fullness: 0.5");
        setField(screen, "0.5", "1.5");
        assertShows(screen, "Use a number between 0 and 1");
        setField(screen, "1.5", "0");
        assertShows(screen, "Use a number between 0 and 1", "Fullness: 0.5");
        setField(screen, "0", "0.8");
        screen.tap("Fullness");
        assertShows(screen, "Fullness: 0.8");
    }

    @Test
    public void theTextSheetWantsWordsAndAHeight() {
        Launcher.Screen screen = sketchOn("Top");
        screen.tap("More");
        screen.tap("Text");
        screen.tapAt(200, 400);
        assertShows(screen, "Height", "10", "[Sans]", "Serif", "Bold", "From the left", "Centred", "From the right", "Turned", "Done");
        screen.tap("Done");
        assertShows(screen, "Type some text");
        // The words' field shows "Text" while it is empty.
        screen.tap("Text");
        screen.type("Hi");
        screen.tap("10");
        screen.key("ctrl+A");
        screen.type("0");
        screen.tap("\u2713");
        screen.tap("Done");
        assertShows(screen, "Hi", "The text has to be taller than 0");
        screen.tap("0");
        screen.key("ctrl+A");
        screen.type("5");
        screen.tap("\u2713");
        screen.tap("Serif");
        screen.tap("Done");
        // The text's anchor point is the one new thing that can move.
        assertShows(screen, "2 free");
        assertFalse(screen.describe(), screen.shows("Done"));
        // A double tap on its letters opens the text again, with its words, height and font.
        screen.key("ESCAPE");
        screen.tapAt(215, 380);
        screen.tapAt(215, 380);
        assertShows(screen, "Hi", "5", "[Serif]", "Done");
    }

    @Test
    public void aPickedTextSaysWhatItIsTiedToAndTurnsIntoLinesInOneStep() {
        Launcher.Screen screen = sketchOn("Top");
        screen.tap("More");
        screen.tap("Text");
        screen.tapAt(200, 400);
        screen.tap("Text");
        screen.type("Hi");
        screen.tap("Done");
        screen.key("ESCAPE");
        screen.tapAt(215, 380);
        screen.tap("Tied to");
        assertShows(screen, "Text \"Hi\"", "Not on any shape");
        assertFalse(screen.describe(), screen.shows("1 other text on its point"));
        screen.tap("Close");
        screen.tap("Into lines");
        // The letters' lines and curves replace the text, and its point goes with it: one Undo brings it back.
        unnamed.SketchModel sketch = ((MainActivity) screen.activity).getViewModel().currentState().sketch.sketch;
        assertTrue(screen.describe(), sketch.getAnchors().isEmpty() && sketch.getShapes().size() > 10);
        assertFalse(screen.describe(), screen.shows("Into lines"));
        screen.tap("Undo");
        sketch = ((MainActivity) screen.activity).getViewModel().currentState().sketch.sketch;
        assertTrue(screen.describe(), sketch.getShapes().isEmpty() && sketch.getAnchors().size() == 1);
        assertShows(screen, "2 free");
    }
}
