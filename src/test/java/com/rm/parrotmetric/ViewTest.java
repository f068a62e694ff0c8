package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

/** Moving the view (view keys, fit) and keeping named views, saved with the design. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void assertShows(Launcher.Screen screen, String... texts) {
        for (String text : texts) {
            assertTrue(text + " missing in\n" + screen.describe(), screen.shows(text));
        }
    }

    private static String written(Launcher.Screen screen, File file) throws Exception {
        for (int i = 0; i < 100 && !(file.exists() && file.length() > 0); i++) {
            Thread.sleep(20);
            screen.idle();
        }
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
    }

    @Test
    public void keepANamedViewSaveItAndGoBackToIt() throws Exception {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.key("3");
        assertEquals("top pitch", 90f, camera(screen, 1, 90f), 1e-3);
        screen.tap("Views \u25be");
        screen.tap("Keep this view\u2026");
        assertShows(screen, "Keep this view", "View 1");
        screen.tap("OK");
        assertFalse(screen.describe(), screen.shows("Keep this view"));
        screen.tap("Views \u25be");
        assertShows(screen, "\u25cf View 1");
        // The view moves (front); picking the kept view brings the camera back to the top.
        screen.tap("Views \u25b4");
        screen.key("1");
        assertEquals("front pitch", 0f, camera(screen, 1, 0f), 1e-3);
        screen.tap("Views \u25be");
        screen.tap("\u25cf View 1");
        assertEquals("kept pitch", 90f, camera(screen, 1, 90f), 1e-3);
        // The second suggested name counts on.
        screen.tap("Views \u25be");
        screen.tap("Keep this view\u2026");
        assertShows(screen, "View 2");
        screen.tap("OK");
        // Saved with the design.
        File out = new File(folder.getRoot(), "Views.pmet");
        screen.key("ctrl+S");
        screen.pick(out);
        String text = written(screen, out);
        assertTrue(text, text.contains("\"views\"") && text.contains("View 1") && text.contains("View 2"));
        // Read back: the design opened again lists both kept views.
        Launcher.Screen again = Launcher.Screen.start(android.net.Uri.fromFile(out));
        again.tap("Views \u25be");
        assertShows(again, "View 1", "View 2");
    }

    /** A kept view's delete button takes it out of the design, and the menu closes. */
    @Test
    public void aKeptViewIsDeleted() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Views \u25be");
        screen.tap("Keep this view\u2026");
        screen.tap("OK");
        screen.tap("Views \u25be");
        screen.tap("Delete View 1");
        assertTrue(screen.describe(), screen.shows("Views \u25be")
                && ((MainActivity) screen.activity).getViewModel().editor.views.isEmpty());
    }

    /** The camera's number at index once the view thread has run the queued camera event (it runs apart from the UI). */
    private static float camera(Launcher.Screen screen, int index, float expected) throws Exception {
        for (int i = 0; i < 100 && Math.abs(Core.currentView()[index] - expected) > 1e-3; i++) {
            Thread.sleep(20);
            screen.idle();
        }
        return Core.currentView()[index];
    }

    @Test
    public void viewKeysAndFitTurnTheCamera() throws Exception {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.key("1");
        assertEquals("front yaw", 0f, camera(screen, 0, 0f), 1e-3);
        assertEquals("front pitch", 0f, camera(screen, 1, 0f), 1e-3);
        screen.key("3");
        assertEquals("top pitch", 90f, camera(screen, 1, 90f), 1e-3);
        screen.key("6");
        assertEquals("right yaw", 270f, camera(screen, 0, 270f), 1e-3);
        screen.key("0");
        assertEquals("home yaw", 45f, camera(screen, 0, 45f), 1e-3);
        assertEquals("home pitch", 30f, camera(screen, 1, 30f), 1e-3);
        // Fit (V / F6) with nothing in the design goes back to the origin.
        Core.setView(new float[]{45f, 30f, 50000f, 900f, 900f, 900f});
        screen.key("V");
        assertEquals("fit distance", 200f, camera(screen, 2, 200f), 1e-3);
        assertEquals("fit target", 0f, camera(screen, 3, 0f), 1e-3);
        // With a body, the view is fitted to it: nearer, and on it.
        screen.tap("Create");
        screen.tap("Gear");
        screen.tap("Done");
        assertShows(screen, "1 body, 480 triangles");
        Core.setView(new float[]{45f, 30f, 50000f, 900f, 900f, 900f});
        screen.key("F6");
        for (int i = 0; i < 100 && Core.currentView()[2] == 50000f; i++) {
            Thread.sleep(20);
            screen.idle();
        }
        float[] view = Core.currentView();
        assertTrue(java.util.Arrays.toString(view), view[2] < 50000f && view[2] != 200f && Math.abs(view[3]) < 900f);
    }
}
