/*
 * Robolectric tests that drive the app through Launcher.Screen taps and keys and judge undo and
 * redo only by the texts on screen. The arrow inside parentheses is the dimmed button and the bare
 * arrow is the active one, so each check looks for one form or the other. Every test starts from
 * "New design", and addAGear adds exactly one step, so the counts in the checks stay small and
 * known.
 */
package com.rm.parrotmetric;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Undo and redo of the model's steps: the top bar's (↶) (↷), Ctrl+Z, Ctrl+Shift+Z and Ctrl+Y. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModelStepsTest {
    private static final String UNDO = "\u21b6";
    private static final String REDO = "\u21b7";

    /**
     * Checks each text in turn and stops at the first one missing. The message carries
     * screen.describe(), so a failure shows what was actually on screen.
     */
    private static void assertShows(Launcher.Screen screen, String... texts) {
        for (String text : texts) {
            assertTrue(text + " missing in\n" + screen.describe(), screen.shows(text));
        }
    }

    /** The status under the design's name reads one body (and its triangles). */
    private static void assertOneBody(Launcher.Screen screen) {
        // Scans every label and keeps the result, so any label starting with "1 body" passes. "1
        // body, 12 triangles" counts, while "2 bodies" or "Nothing yet" do not.
        boolean found = false;
        for (Launcher.Label label : screen.labels()) {
            found |= label.text.startsWith("1 body");
        }
        assertTrue(screen.describe(), found);
    }

    /** A gear with the tool's own values: Create, Gear, Done (one step, one body). */
    private static void addAGear(Launcher.Screen screen) {
        screen.tap("Create");
        screen.tap("Gear");
        // Makes sure the Gear tool's panel is open before Done commits it as a step.
        assertShows(screen, "Gear", "Cancel", "Done");
        screen.tap("Done");
        assertOneBody(screen);
    }

    @Test
    public void undoTakesAStepAwayAndRedoBringsItBack() {
        // A null URI starts on the Start screen, where "New design" opens an empty model.
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        // Nothing to undo or redo yet: both dimmed, and tapping them changes nothing.
        assertShows(screen, "(" + UNDO + ")", "(" + REDO + ")", "Nothing yet");
        screen.tap("(" + UNDO + ")");
        assertShows(screen, "Nothing yet");
        addAGear(screen);
        // With one step, undo is active and redo is still dimmed.
        assertShows(screen, UNDO, "(" + REDO + ")");

        screen.tap(UNDO);
        assertShows(screen, "Nothing yet", "(" + UNDO + ")", REDO);
        screen.tap(REDO);
        assertOneBody(screen);
        assertShows(screen, UNDO, "(" + REDO + ")");

        // The keyboard walks the same steps as the buttons: Ctrl+Z undoes, and both Ctrl+Y and
        // Ctrl+Shift+Z redo.
        screen.key("ctrl+Z");
        assertShows(screen, "Nothing yet");
        screen.key("ctrl+Y");
        assertOneBody(screen);
        screen.key("ctrl+Z");
        assertShows(screen, "Nothing yet");
        screen.key("ctrl+shift+Z");
        assertOneBody(screen);
        // The Start screen's Continue entry counts the gear that redo brought back as the design's
        // single step.
        screen.key("ESCAPE");
        assertShows(screen, "Continue Untitled", "1 step");
    }

    @Test
    public void undoTakesASketchEditBackAndRedoBringsItAgain() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Sketch");
        screen.tap("Top");
        screen.tap("Rectangle");
        // Two taps give the rectangle's opposite corners, and Escape ends the rectangle tool
        // before Finish.
        screen.tapAt(150, 300);
        screen.tapAt(250, 400);
        screen.key("ESCAPE");
        screen.tap("Finish");
        screen.tap("Sketch 1");
        screen.tap("Circle");
        // The circle raises the sketch's status from "4 free" to "7 free". Undo after Finish takes
        // the whole edit back to 4.
        screen.drag(300, 500, 340, 500);
        assertShows(screen, "7 free");
        screen.tap("Finish");
        screen.tap(UNDO);
        screen.tap("Sketch 1");
        assertShows(screen, "4 free");
        // Looked at and finished unchanged: no step of its own, so the redo stays.
        screen.tap("Finish");
        screen.tap(REDO);
        screen.tap("Sketch 1");
        assertShows(screen, "7 free");
    }

    @Test
    public void aNewStepAfterUndoDropsTheRedoAndNewDesignDropsBoth() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        addAGear(screen);
        // Undo makes redo available; a new gear added then dims redo again.
        screen.tap(UNDO);
        assertShows(screen, REDO);
        addAGear(screen);
        assertShows(screen, UNDO, "(" + REDO + ")");
        // Ctrl+N starts an empty design with neither undo nor redo.
        screen.key("ctrl+N");
        assertShows(screen, "Nothing yet", "(" + UNDO + ")", "(" + REDO + ")");
    }
}
