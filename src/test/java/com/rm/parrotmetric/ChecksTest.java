/*
 * Runs Inspect's checks on box designs through the app's screen under Robolectric, checking both
 * the text shown and the editor state in the activity's view model. Each test builds its design
 * with open(), which copies the single box step out of DesignFileTest.BOX once per extra corner.
 * It writes the result to a temporary .pmet file and starts the app on that file's URI. openCheck
 * then taps Inspect followed by the check's name, so the Inspect entry has to be on screen when it
 * is called.
 */
package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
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

/** Inspect's checks: Section, Print check, Surface check and Interference. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChecksTest {
    /**
     * Each test gets a fresh directory, so the Boxes.pmet file written by open() does not outlive
     * the test; a second open() in the same test overwrites it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** DesignFileTest.BOX (a 40 × 30 × 10 box at the origin) with more boxes of the same size at the given corners. */
    private Launcher.Screen open(double[]... corners) throws Exception {
        String box = DesignFileTest.BOX;
        // The step is everything from its opening brace up to, but not including, the "]" that
        // closes the steps array, so it can be repeated with commas between copies.
        String step = box.substring(box.indexOf("{\"type\":\"PrimitiveFeature\""), box.indexOf("],\"parts\""));
        StringBuilder steps = new StringBuilder(step);
        for (int i = 0; i < corners.length; i++) {
            // A copy gets id and name i + 2 and its zero origin moved to the corner, with z kept
            // at 0; for corner {20, 10} this writes Box 2 with origin x 20.0, y 10.0.
            steps.append(',').append(step.replace("\"id\":1", "\"id\":" + (i + 2)).replace("Box 1", "Box " + (i + 2))
                    .replace("{\"x\":0.0,\"y\":0.0,\"z\":0.0}", "{\"x\":" + corners[i][0] + ",\"y\":" + corners[i][1] + ",\"z\":0.0}"));
        }
        // The cursor goes from 1 to the new step count (3 for two corners), and the lone step is
        // swapped for the joined list.
        String design = box.replace("\"cursor\":1", "\"cursor\":" + (corners.length + 1)).replace(step, steps);
        File file = new File(folder.getRoot(), "Boxes.pmet");
        Files.write(file.toPath(), design.getBytes(StandardCharsets.UTF_8));
        return Launcher.Screen.start(Uri.fromFile(file));
    }

    private static void openCheck(Launcher.Screen screen, String check) {
        screen.tap("Inspect");
        screen.tap(check);
    }

    @Test
    public void interferenceListsTheBodiesThatOverlapAndByHowMuch() throws Exception {
        // Box 2 overlaps Box 1 by 20 × 20 × 10 mm; Box 3 only touches Box 1's side, which is no overlap.
        Launcher.Screen screen = open(new double[]{20, 10}, new double[]{-40, 0});
        // Three bodies of 12 triangles each give 36, which shows every copied box was built before
        // any check runs.
        assertTrue(screen.describe(), screen.shows("3 bodies, 36 triangles"));
        openCheck(screen, "Interference");
        // Box 2 shares 20 × 20 × 10 = 4000 mm³ with Box 1, which is shown as 4 cm³.
        assertTrue(screen.describe(), screen.shows("Box 1 and Box 2 overlap by 4 cm\u00b3"));
        assertFalse(screen.describe(), screen.shows("Box 1 and Box 3") || screen.shows("Box 2 and Box 3"));
        screen.tap("Close");
        // Apart, nothing overlaps.
        screen = open(new double[]{100, 0});
        openCheck(screen, "Interference");
        assertTrue(screen.describe(), screen.shows("No bodies overlap."));
    }

    @Test
    public void surfaceCheckDraftPulledFromAPickedFaceNeedsAFace() throws Exception {
        // With no corners, open() gives the plain one-box design.
        Launcher.Screen screen = open();
        openCheck(screen, "Surface check");
        assertTrue(screen.describe(), screen.shows("Zebra") && screen.shows("Stripes"));
        screen.tap("Draft");
        assertTrue(screen.describe(), screen.shows("Pulled out square to") && screen.shows("The other way") && screen.shows("Least draft"));
        screen.tap("Picked face");
        // With no face picked, Picked face only shows a hint and leaves pickedFace at 0.
        assertTrue(screen.describe(), screen.shows("Pick a flat face first"));
        MainActivity activity = (MainActivity) screen.activity;
        assertEquals(0, activity.getViewModel().editor.pickedFace.getValue());
        screen.tap("Close");
        // With the box's top face picked, the draft is pulled square to it.
        screen.tapAt(205, 445);
        for (int i = 0; i < 100 && !screen.shows("1 face"); i++) {
            Thread.sleep(20);
            screen.idle();
        }
        openCheck(screen, "Surface check");
        screen.tap("Draft");
        screen.tap("Picked face");
        // After the pick, the draft records the picked face as 3 and has a direction in
        // faceVector.
        assertEquals(3, activity.getViewModel().editor.pickedFace.getValue());
        assertTrue(activity.getViewModel().editor.faceVector != null);
    }

    @Test
    public void sectionAndPrintCheckShowTheirControls() throws Exception {
        Launcher.Screen screen = open();
        MainActivity activity = (MainActivity) screen.activity;
        openCheck(screen, "Section");
        assertTrue(screen.describe(), screen.shows("Front") && screen.shows("Along") && screen.shows("Keep the other side"));
        // sectionShown stays TRUE only while the Section panel is open; Close sets it back to
        // FALSE.
        assertEquals(Boolean.TRUE, activity.getViewModel().editor.sectionShown.getValue());
        screen.tap("Close");
        assertEquals(Boolean.FALSE, activity.getViewModel().editor.sectionShown.getValue());
        openCheck(screen, "Print check");
        assertTrue(screen.describe(), screen.shows("Overhangs") && screen.shows("Steepest"));
        screen.tap("Thin walls");
        // Switching to Thin walls replaces the Steepest readout with Thinnest, and the editor's
        // mode then reads 2.
        assertTrue(screen.describe(), screen.shows("Thinnest") && !screen.shows("Steepest"));
        assertEquals(2, activity.getViewModel().editor.getMode());
    }
}
