/*
 * Robolectric tests of the model screen's main menu, New and Quit, driven through Launcher.Screen.
 * openMenu taps the parrot and checks that every item is listed. menu then taps one item and
 * checks that the menu has closed, using "Main menu" as the sign that it is open. startWithABox
 * writes the box design into a temporary .pmet file and launches with its URI, so the design is
 * titled "Block" and has one step.
 */
package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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

/** The model screen's main menu (under the parrot), New from the menu and Ctrl+N, and Quit on the Start screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NavigationTest {
    /** A design with one step, a 40 x 30 x 10 box (as in DesignFileTest). */
    private static final String BOX = DesignFileTest.BOX;

    /**
     * JUnit makes a fresh directory for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void assertShows(Launcher.Screen screen, String... texts) {
        for (String text : texts) {
            assertTrue(text + " missing in\n" + screen.describe(), screen.shows(text));
        }
    }

    /** Opens the main menu: the parrot button at the left end of the top bar, beside the design's name. */
    private static void openMenu(Launcher.Screen screen) {
        // The first label's y is taken as the top bar's row, and x = 20 lands on the parrot at its
        // left end.
        screen.tapAt(20, screen.labels().get(0).y);
        // Every item must be present, including "Main menu", whose absence menu() later takes as
        // proof that the menu closed.
        assertShows(screen, "New", "Open\u2026", "Save", "Save as\u2026", "Export\u2026", "Versions\u2026", "Settings\u2026", "Help", "Main menu");
    }

    private static void menu(Launcher.Screen screen, String item) {
        openMenu(screen);
        screen.tap(item);
        assertFalse("the menu stays open:\n" + screen.describe(), screen.shows("Main menu"));
    }

    /** A design with one step (a 40 x 30 x 10 box), handed in as another app would. */
    private Launcher.Screen startWithABox() throws Exception {
        // The file's name becomes the design's title, "Block".
        File file = new File(folder.getRoot(), "Block.pmet");
        Files.write(file.toPath(), BOX.getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(Uri.fromFile(file));
        // 12 triangles are the box's six faces, two triangles each.
        assertShows(screen, "Block", "1 body, 12 triangles");
        return screen;
    }

    @Test
    public void theMenuItemsReachTheirScreensAndPanels() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        menu(screen, "Settings\u2026");
        assertShows(screen, "Layout", "Display detail");
        // Back from Settings returns to the still-empty model.
        screen.tap("Back");
        assertShows(screen, "Nothing yet");
        menu(screen, "Help");
        // The manual, at its topic list or at the chapter last read there (Esc goes back to the list first).
        assertFalse(screen.describe(), screen.shows("Nothing yet") || screen.shows("Untitled"));
        // At most two Escapes are pressed: one if the manual opened at its topic list, two if it
        // opened at a chapter. The loop stops as soon as the model shows again.
        for (int i = 0; i < 2 && !screen.shows("Nothing yet"); i++) {
            screen.key("ESCAPE");
        }
        assertShows(screen, "Nothing yet");
        menu(screen, "Export\u2026");
        assertShows(screen, "All shown bodies");
        screen.key("ESCAPE");
        menu(screen, "Versions\u2026");
        assertShows(screen, "Versions of Untitled", "Keep this version\u2026");
        screen.key("ESCAPE");
        // The "Main menu" item leaves the model for the Start screen, which offers to continue the
        // untitled design.
        menu(screen, "Main menu");
        assertShows(screen, "New design", "Continue Untitled");
    }

    @Test
    public void openSaveAndSaveAsAskForAFile() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        menu(screen, "Open\u2026");
        // pick answers the pending file picker with the given file and returns the picker's
        // action. Only the action is checked here, so a file that doesn't exist is enough.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, screen.pick(new File(folder.getRoot(), "none.pmet")));
        menu(screen, "Save");
        // A design never saved has no file yet, so Save asks where, just as Save as… does.
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, screen.pick(new File(folder.getRoot(), "Untitled.pmet")));
        menu(screen, "Save as\u2026");
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, screen.pick(new File(folder.getRoot(), "Other.pmet")));
    }

    @Test
    public void newFromTheMenuAndCtrlNReplaceTheDesign() throws Exception {
        Launcher.Screen screen = startWithABox();
        // New replaces the opened box with an empty Untitled design.
        menu(screen, "New");
        assertShows(screen, "Untitled", "Nothing yet");
        assertFalse(screen.describe(), screen.shows("Block"));
        screen.key("ESCAPE");
        // "0 steps" on the Start screen shows that nothing of the box was carried over.
        assertShows(screen, "Continue Untitled", "0 steps");

        // A second launch with the box checks the Ctrl+N shortcut on its own.
        screen = startWithABox();
        screen.key("ctrl+N");
        assertShows(screen, "Untitled", "Nothing yet");
        assertFalse(screen.describe(), screen.shows("Block"));
    }

    @Test
    public void quitOnTheStartScreenEndsTheAppAndKeepsTheDesignToContinue() throws Exception {
        Launcher.Screen screen = startWithABox();
        // Escape leaves the model for the Start screen, where Quit is.
        screen.key("ESCAPE");
        screen.tap("Quit");
        assertTrue(screen.activity.isFinishing());
        // A fresh launch without a file still offers "Continue Block" with its one step, so the
        // design outlives Quit.
        screen = Launcher.Screen.start(null);
        assertShows(screen, "Continue Block", "1 step");
    }
}
