package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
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

/** Picking on the model view: a tap on a body picks the face toward the camera and the count shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickTest {
    static final String BOX = DesignFileTest.BOX;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Taps at (x, y) and waits for the view's thread to pick and the screen to show (or drop) text. */
    private static void tapInView(Launcher.Screen screen, float x, float y, String text, boolean shown) throws Exception {
        screen.tapAt(x, y);
        for (int i = 0; i < 100 && screen.shows(text) != shown; i++) {
            Thread.sleep(20);
            screen.idle();
        }
    }

    @Test
    public void aTapOnTheBoxPicksOneFaceAndASecondTapUnpicksIt() throws Exception {
        File file = new File(folder.getRoot(), "Block.pmet");
        Files.write(file.toPath(), BOX.getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(Uri.fromFile(file));
        assertTrue(screen.describe(), screen.shows("1 body, 12 triangles") && !screen.shows("1 face"));
        tapInView(screen, 205, 445, "1 face", true);
        assertTrue(screen.describe(), screen.shows("1 face"));
        assertEquals(1, Core.selection().length);
        // A second tap on the same face unpicks it; the count goes away.
        tapInView(screen, 205, 445, "1 face", false);
        assertTrue(screen.describe(), !screen.shows("1 face") && Core.selection().length == 0);
    }

    /** A construction plane is picked where it lies (the count names it), and On selected sketches on it. */
    @Test
    public void aTapOnAConstructionPlanePicksItForOnSelected() throws Exception {
        Launcher.Screen screen = ToolsTest.planeBy("Offset plane", "10", "25");
        tapInView(screen, 205, 445, "1 plane", true);
        assertTrue(screen.describe(), screen.shows("1 plane"));
        screen.tap("Sketch");
        screen.tap("On selected");
        assertEquals(25, ((MainActivity) screen.activity).getViewModel().currentState().sketch.documentContext.origin.z, 1e-9);
    }

    @Test
    public void inTheTopViewATapOnTheBoxPicksIt() throws Exception {
        File file = new File(folder.getRoot(), "Block.pmet");
        Files.write(file.toPath(), BOX.getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(Uri.fromFile(file));
        screen.key("3");
        tapInView(screen, 205, 445, "1 face", true);
        assertTrue(screen.describe(), screen.shows("1 face"));
    }
}
