/*
 * Opens design files as if another app had handed them in, by writing the text into a temporary
 * file and starting the app on its URI. One test follows a good file onto the model screen, goes
 * Back to Start and continues it from there. The other checks that a truncated file is reported
 * with the position where its text stops making sense. BOX, a one-step box design, is shared by
 * the other test classes.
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

/** A design file handed in by another app (a VIEW intent), and continuing it from the Start screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DesignFileTest {
    /**
     * This holds one PrimitiveFeature step, Box 1, on the Top plane with sizes 40, 30 and 10, and
     * a cursor of 1. ChecksTest splices copies of the step by searching for exact substrings
     * ("\"id\":1", "Box 1", the zero origin and "],\"parts\""), and DrawingSheetTest swaps "Box"
     * for "Cylinder". Changing the spacing or field order here breaks those tests.
     */
    static final String BOX = "{\"format\":\"pmet\",\"version\":1,\"title\":\"Block\",\"cursor\":1,\"steps\":[{\"type\":\"PrimitiveFeature\",\"fields\":"
            + "{\"id\":1,\"name\":\"Box 1\",\"plane\":{\"type\":\"PlaneExpression\",\"fields\":{\"plane\":{\"type\":\"PlaneEntity\",\"fields\":"
            + "{\"name\":\"Top\",\"origin\":{\"type\":\"Vector\",\"fields\":{\"x\":0.0,\"y\":0.0,\"z\":0.0}},\"xAxis\":{\"type\":\"Vector\",\"fields\":"
            + "{\"x\":1.0,\"y\":0.0,\"z\":0.0}},\"yAxis\":{\"type\":\"Vector\",\"fields\":{\"x\":0.0,\"y\":1.0,\"z\":0.0}}}}}},\"shape\":"
            + "{\"enum\":\"PrimitiveShape\",\"name\":\"Box\"},\"size1\":40.0,\"size2\":30.0,\"size3\":10.0}}],\"parts\":{},\"values\":{},"
            + "\"parameters\":[],\"configurations\":[],\"configuration\":null,\"off\":[],\"drawing\":null,\"hidden\":[],\"views\":[]}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Launcher.Screen open(String name, String text) throws Exception {
        File file = new File(folder.getRoot(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return Launcher.Screen.start(Uri.fromFile(file));
    }

    @Test
    public void aHandedInDesignOpensOnTheModelScreenAndCanBeContinued() throws Exception {
        Launcher.Screen screen = open("Block.pmet", BOX);
        assertTrue(screen.describe(), screen.shows("Block") && screen.shows("1 body, 12 triangles"));
        screen.key("BACK");
        // Start offers to continue the design that was just opened, and counts its single step.
        assertTrue(screen.describe(), screen.shows("Continue Block") && screen.shows("1 step"));
        screen.tap("Continue Block");
        assertTrue(screen.describe(), screen.shows("1 body, 12 triangles"));
    }

    @Test
    public void aDamagedFileShowsWhereItStopsBeingADesign() throws Exception {
        Launcher.Screen screen = open("Broken.pmet", "{\"format\": \"pmet\", \"steps\": [");
        // The text is 29 characters long and ends right after the "[" that opens the steps array,
        // where the design stops being complete; the message reports character 29.
        assertTrue(screen.describe(), screen.shows("Not a design file (at character 29)"));
    }
}
