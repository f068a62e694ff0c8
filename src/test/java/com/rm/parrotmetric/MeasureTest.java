package com.rm.parrotmetric;

import static org.junit.Assert.assertFalse;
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

/** Inspect ▸ Measure (key I) on a 40 × 30 × 10 box: the body's mass, area and centre of mass as the panel shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeasureTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The box opened, and Measure (I). */
    private Launcher.Screen measure() throws Exception {
        File file = new File(folder.getRoot(), "Box.pmet");
        Files.write(file.toPath(), DesignFileTest.BOX.getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(Uri.fromFile(file));
        assertTrue(screen.describe(), screen.shows("1 body, 12 triangles"));
        screen.key("I");
        return screen;
    }

    @Test
    public void measuringABoxGivesItsVolumeAreaAndCentre() throws Exception {
        Launcher.Screen screen = measure();
        assertTrue(screen.describe(), screen.shows("Measure"));
        // The measure command leaves no busy mark behind once it has measured.
        assertFalse(screen.describe(), screen.shows("Working\u2026"));
        // Volume 40 × 30 × 10 = 12000 mm³ (14.88 g of PLA), area 2 × (1200 + 400 + 300) = 3800 mm², centre of the box.
        for (String line : new String[] {"Tap edges or faces", "Box 1", "Mass 14.88 g solid", "Area 38 cm\u00b2", "Centre of mass 20, 15, 5"}) {
            assertTrue(line + " missing in\n" + screen.describe(), screen.shows(line));
        }
    }

    /** A tap on the box's face toward the camera (30 × 10) shows its area; an edge of it tapped too, its length and where it lies to the face. */
    @Test
    public void aTappedFaceShowsItsAreaAndAnEdgeItsLength() throws Exception {
        Launcher.Screen screen = measure();
        FinishToolsTest.tapInView(screen, 84, 423, "Face area 3 cm\u00b2");
        assertTrue(screen.describe(), screen.shows("Face area 3 cm\u00b2") && !screen.shows("Tap edges or faces"));
        FinishToolsTest.tapInView(screen, 129, 460, "Edge length 30 mm");
        for (String line : new String[] {"Edge length 30 mm", "Distance 0 mm", "Angle 0\u00b0", "Mass 14.88 g solid"}) {
            assertTrue(line + " missing in\n" + screen.describe(), screen.shows(line));
        }
    }
}
