/*
 * Tests the model view's right-click menu on designs written to a temporary file and opened by
 * URI. A pick made by tapping the box lands only after the view's thread has worked, so waitFor
 * polls the screen before it asserts. The menu is longer than the screen, so scrollTo drags it
 * until an entry is in view. Results are read both from the labels on screen and from the editor's
 * items in the view model.
 */
package com.rm.parrotmetric;

import static org.junit.Assert.assertTrue;

import android.net.Uri;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The model view's right-click menu: what it offers with a face picked, Repeat, and Hide, Show all and Clear selection. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContextMenuTest {
    /**
     * Each test writes its design into this fresh directory.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Waits for the view's thread to pick and the screen to show text. */
    private static void waitFor(Launcher.Screen screen, String text) throws Exception {
        // This gives up to 100 rounds of 20 ms (about 2 s). idle() lets the main thread run posted
        // work between checks, and the assert reports what the screen showed if the text never
        // appears.
        for (int i = 0; i < 100 && !screen.shows(text); i++) {
            Thread.sleep(20);
            screen.idle();
        }
        assertTrue(text + " missing in\n" + screen.describe(), screen.shows(text));
    }

    /** Drags the menu (or a list) up until text is on the screen (891 high). */
    static void scrollTo(Launcher.Screen screen, String text) {
        // At most 10 drags are made. The label must sit above y 850 on the 891-high screen to
        // count as reachable; if it never does, the method returns quietly and the following tap
        // fails instead.
        for (int i = 0; i < 10; i++) {
            for (Launcher.Label label : screen.labels()) {
                if (label.text.equals(text) && label.y < 850) {
                    return;
                }
            }
            // Each drag moves the content up by 500 px, from y 800 to y 300.
            screen.drag(100, 800, 100, 300);
        }
    }

    @Test
    public void aRightClickOffersWhatSuitsThePickAndHidesIt() throws Exception {
        File file = new File(folder.getRoot(), "Block.pmet");
        Files.write(file.toPath(), DesignFileTest.BOX.getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(Uri.fromFile(file));
        // With nothing picked there is nothing to hide or clear.
        screen.rightClick(205, 445);
        waitFor(screen, "Fit the view");
        assertTrue(screen.describe(), !screen.shows("Hide") && !screen.shows("Clear selection"));
        // Escape closes the menu so that the next tap picks a face rather than choosing a menu
        // entry.
        screen.key("ESCAPE");
        screen.tapAt(205, 445);
        waitFor(screen, "1 face");
        screen.rightClick(205, 445);
        waitFor(screen, "Clear selection");
        // The menu lists the tools first; it scrolls to the rest.
        scrollTo(screen, "Hide");
        screen.tap("Hide");
        // Hide sets the hidden flag on the body's entry in the editor items.
        assertTrue(((MainActivity) screen.activity).getViewModel().editor.items.get("Box 1").hidden);
        // The note at the top of the view brings it back.
        assertTrue(screen.describe(), screen.shows("1 body hidden") && screen.shows("Show all"));
        screen.tap("Show all");
        assertTrue(screen.describe(), !((MainActivity) screen.activity).getViewModel().editor.items.get("Box 1").hidden && !screen.shows("Show all"));
        screen.rightClick(205, 445);
        scrollTo(screen, "Clear selection");
        screen.tap("Clear selection");
        assertTrue(screen.describe(), !screen.shows("1 face") && !screen.shows("Clear selection"));
    }

    @Test
    public void repeatRunsTheLastToolAgain() throws Exception {
        File file = new File(folder.getRoot(), "Block.pmet");
        Files.write(file.toPath(), DesignFileTest.BOX.getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(Uri.fromFile(file));
        screen.tap("Modify");
        screen.tap("Shell");
        assertTrue(screen.describe(), screen.shows("Thickness"));
        screen.tap("Cancel");
        // Cancelling still leaves Shell as the last tool used, which is what lets the menu offer
        // Repeat Shell.
        screen.rightClick(205, 445);
        waitFor(screen, "Repeat Shell");
        screen.tap("Repeat Shell");
        // Repeat opens Shell's panel again, and the menu, with its Repeat entry, is gone.
        assertTrue(screen.describe(), screen.shows("Thickness") && screen.shows("Done") && !screen.shows("Repeat Shell"));
    }

    @Test
    public void isolateLeavesTheOtherBodiesOutOfViewUntilShowAll() throws Exception {
        File file = new File(folder.getRoot(), "Two.pmet");
        // The design is a sketch extruded as a new body plus a box, which gives two bodies.
        Files.write(file.toPath(), HistoryTest.design(HistoryTest.SKETCH, HistoryTest.extrude("NewBody"), HistoryTest.BOX).getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(Uri.fromFile(file));
        screen.tapAt(205, 445);
        waitFor(screen, "1 face");
        screen.rightClick(205, 445);
        waitFor(screen, "Clear selection");
        scrollTo(screen, "Isolate");
        screen.tap("Isolate");
        assertTrue(screen.describe(), screen.shows("1 body hidden") && screen.shows("Show all"));
        screen.tap("Show all");
        // After Show all, both bodies are in shownNames again and the note at the top is gone.
        assertTrue(screen.describe(), ((MainActivity) screen.activity).getViewModel().editor.shownNames().size() == 2 && !screen.shows("Show all"));
    }
}
