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
import unnamed.Parameter;
import unnamed.ScreenModel;

/**
 * Parameters: the panel's Save as CSV and Read CSV through the pickers; Add a parameter (Tab moves
 * through its fields), one used in a sketch size that follows it, and removed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParametersTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void saveAndReadCsv() throws Exception {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        ScreenModel model = ((MainActivity) screen.activity).getViewModel();
        model.editor.items.values.add(new Parameter("width", "20 + 5"));
        screen.tap("Inspect");
        screen.tap("Parameters");
        screen.tap("Save as CSV");
        File out = new File(folder.getRoot(), "Parameters.csv");
        assertEquals("android.intent.action.CREATE_DOCUMENT", screen.pick(out));
        assertEquals("name,expression,value\nwidth,20 + 5,25\n", new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));

        File in = folder.newFile("In.csv");
        Files.write(in.toPath(), "\ufeffname;expression\nwidth;30\nheight;12\n9x;4\n".getBytes(StandardCharsets.UTF_8));
        screen.tap("Read CSV");
        assertEquals("android.intent.action.OPEN_DOCUMENT", screen.pick(in));
        screen.idle();
        assertTrue(screen.describe(), screen.shows("Changed 1, added 1, skipped 1 without a usable name or value"));
        // A file the picker hands over that can't be read.
        screen.tap("Read CSV");
        screen.pick(new File(folder.getRoot(), "Gone.csv"));
        screen.idle();
        assertTrue(screen.describe(), screen.shows("Couldn't read the file"));
    }

    @Test
    public void addUseAndRemoveAParameter() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Inspect");
        screen.tap("Parameters");
        assertTrue(screen.describe(), screen.shows("No parameters yet"));
        screen.tap("Add a parameter");
        screen.key("TAB");
        screen.type("wall");
        screen.key("TAB");
        screen.type("3*2");
        screen.tap("Add");
        // Its row: the name, the expression in its field and the value it comes to.
        assertTrue(screen.describe(), screen.shows("wall") && screen.shows("3*2") && screen.shows("= 6"));

        screen.key("ESCAPE");
        rectangleWallTwiceWide(screen);
        // The typed width uses the parameter: the entry closes and the size keeps its text.
        assertTrue(screen.describe(), screen.shows("wall*2") && !screen.shows("[Width wall*2]") && !screen.shows("That isn't a number"));

        screen.tap("Finish");
        screen.tap("Create");
        screen.tap("Extrude");
        screen.tap("Done");
        assertEquals(12, FinishToolsTest.bounds(screen, 0)[3] - FinishToolsTest.bounds(screen, 0)[0], 1e-9);
        screen.tap("Inspect");
        screen.tap("Parameters");
        // A changed value: the sketch's size follows it, and so does what is made from the sketch.
        screen.tap("3*2");
        screen.key("ctrl+A");
        screen.type("5");
        screen.tap("\u2713");
        assertEquals(10, FinishToolsTest.bounds(screen, 0)[3] - FinishToolsTest.bounds(screen, 0)[0], 1e-9);
        screen.tap("Remove wall");
        assertTrue(screen.describe(), screen.shows("No parameters yet"));
    }

    @Test
    public void aSizeTypedAsAnExpressionFollowsItsParameterInTheDesignOpenedAgain() throws Exception {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        ((MainActivity) screen.activity).getViewModel().editor.items.values.add(new Parameter("wall", "3*2"));
        rectangleWallTwiceWide(screen);
        screen.tap("Finish");
        screen.tap("Create");
        screen.tap("Extrude");
        screen.tap("Done");
        File design = new File(folder.getRoot(), "Walls.pmet");
        screen.key("ctrl+S");
        screen.pick(design);
        DrawingSheetTest.saved(screen, design);

        screen = Launcher.Screen.start(Uri.fromFile(design));
        screen.tap("Inspect");
        screen.tap("Parameters");
        screen.tap("3*2");
        screen.key("ctrl+A");
        screen.type("5");
        screen.tap("\u2713");
        assertEquals(10, FinishToolsTest.bounds(screen, 0)[3] - FinishToolsTest.bounds(screen, 0)[0], 1e-9);
    }

    /** A rectangle on Top whose width is typed as wall*2 and its height 5. */
    private static void rectangleWallTwiceWide(Launcher.Screen screen) {
        screen.tap("Sketch");
        screen.tap("Top");
        screen.tap("Rectangle");
        screen.tapAt(150, 350);
        screen.key("TAB");
        screen.type("wall*2");
        screen.key("TAB");
        screen.type("5");
        screen.key("ENTER");
    }
}
