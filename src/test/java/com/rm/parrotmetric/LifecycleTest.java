/*
 * Robolectric checks that the open design is written to autosave.pmet in the app's files
 * directory, both when the screen goes to the background and after enough idle calls, and that a
 * fresh start offers it as Continue with its title and step count. Every test reaches that single
 * path through autosave(). The first test destroys its controller before starting a second screen,
 * so the restart sees only what was written to the file. A cut-off autosave is still listed by
 * title but reports that it couldn't be read back.
 */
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The design is kept when the app goes to the background, and offered again by Continue after the process is gone. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LifecycleTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds the path anew on each call, so each exists() or isFile() check reads the file system
     * at that moment.
     */
    private static File autosave() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "autosave.pmet");
    }

    @Test
    public void goingToTheBackgroundKeepsTheDesignForContinueAfterARestart() throws Exception {
        File file = new File(folder.getRoot(), "Block.pmet");
        Files.write(file.toPath(), DesignFileTest.BOX.getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(Uri.fromFile(file));
        // Opening a file doesn't write the autosave by itself; only the background step below
        // does.
        assertFalse(autosave().exists());
        screen.life("background");
        assertTrue("autosave.pmet not written", autosave().isFile());
        // No .tmp file is left beside autosave.pmet once the write has finished.
        assertFalse(new File(autosave().getPath() + ".tmp").exists());
        // Destroying the first activity stands in for the process going away; only the file
        // carries the design to the next start.
        screen.controller.destroy();

        Launcher.Screen fresh = Launcher.Screen.start(null);
        assertTrue(fresh.describe(), fresh.shows("Continue Block") && fresh.shows("1 step"));
        fresh.tap("Continue Block");
        assertTrue(fresh.describe(), fresh.shows("Block") && fresh.shows("1 body, 12 triangles"));
    }

    @Test
    public void aChangedDesignIsKeptEveryThirtySecondsWithoutLeavingTheApp() throws Exception {
        File file = new File(folder.getRoot(), "Block.pmet");
        Files.write(file.toPath(), DesignFileTest.BOX.getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(Uri.fromFile(file));
        // The loop counts each idle call as one second; 25 of them must not yet reach the
        // thirty-second keep.
        for (int second = 0; second < 25; second++) {
            screen.idle();
        }
        assertFalse("kept before 30 s", autosave().exists());
        // Seven more calls bring the count to 32, past thirty, so the changed design must now be
        // on disk.
        for (int second = 25; second < 32; second++) {
            screen.idle();
        }
        assertTrue("not kept after 30 s", autosave().isFile());
        assertTrue(new String(Files.readAllBytes(autosave().toPath()), StandardCharsets.UTF_8).contains("\"title\":\"Block\""));
    }

    @Test
    public void aDamagedAutosaveIsOfferedButSaysItCouldNotBeReadBack() throws Exception {
        // The text breaks off inside the first step. The title and cursor come before the break,
        // so the start screen can still name Gear, but it counts 0 steps.
        Files.write(autosave().toPath(), "{\"format\":\"pmet\",\"version\":1,\"title\":\"Gear\",\"cursor\":2,\"steps\":[{\"type\":\"Primitive"
                .getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(null);
        assertTrue(screen.describe(), screen.shows("Continue Gear") && screen.shows("0 steps"));
        screen.tap("Continue Gear");
        assertTrue(screen.describe(), screen.shows("The last design couldn't be read back") && screen.shows("New design"));
    }
}
