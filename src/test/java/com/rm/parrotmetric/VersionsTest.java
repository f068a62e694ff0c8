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

/** Versions… in the main menu: keep the design as it is under a name, list the kept ones, go back to one. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VersionsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void assertShows(Launcher.Screen screen, String... texts) {
        for (String text : texts) {
            assertTrue(text + " missing in\n" + screen.describe(), screen.shows(text));
        }
    }

    private Launcher.Screen open(String text) throws Exception {
        File file = new File(folder.getRoot(), "Block.pmet");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(Uri.fromFile(file));
        assertShows(screen, "1 body, 12 triangles");
        return screen;
    }

    /** Main menu (the parrot at the left of the top bar) ▸ Versions…. */
    private static void versions(Launcher.Screen screen) {
        screen.tapAt(20, screen.labels().get(0).y);
        screen.tap("Versions\u2026");
    }

    /** Keep this version…, the name typed in the dialog's field (between its title and OK; nothing for a blank name), OK. */
    private static void keep(Launcher.Screen screen, String name) {
        screen.tap("Keep this version\u2026");
        Launcher.Label ok = screen.label("OK");
        if (!name.isEmpty()) {
            screen.tapAt(ok.x, (screen.label("Keep this version").y + ok.y) / 2);
            screen.type(name);
        }
        screen.tap("OK");
    }

    /** The menu button at the right end of the version's row (its "more" icon), then Go back…. */
    private static void goBack(Launcher.Screen screen, String version) {
        Launcher.Label row = screen.label(version);
        screen.tapAt(screen.activity.getWindow().getDecorView().getWidth() - 51, row.y + 8);
        screen.tap("Go back\u2026");
    }

    @Test
    public void keepTwoVersionsAndGoBackToTheFirst() throws Exception {
        Launcher.Screen screen = open(DesignFileTest.BOX);
        versions(screen);
        assertShows(screen, "Versions of Block", "None kept yet", "Keep this version\u2026");
        keep(screen, "Just the box");
        assertShows(screen, "Just the box");
        assertFalse(screen.describe(), screen.shows("None kept yet"));
        screen.key("ESCAPE");

        // A gear as a second step, then a second version with a blank name.
        screen.tap("Create");
        screen.tap("Gear");
        screen.tap("Done");
        assertShows(screen, "2 bodies, 492 triangles");
        versions(screen);
        keep(screen, "");
        assertShows(screen, "Just the box", "Version 2");

        // Go back to the first: its one step (the box) comes back, and Undo brings the gear back.
        goBack(screen, "Just the box");
        assertShows(screen, "1 body, 12 triangles");
        assertFalse(screen.describe(), screen.shows("Versions of Block"));
        screen.key("ctrl+Z");
        assertShows(screen, "2 bodies, 492 triangles");
    }

    @Test
    public void versionsComeWithTheDesignFileAndADamagedOneSaysSo() throws Exception {
        // A version whose design text stops half way.
        Launcher.Screen screen = open(DesignFileTest.BOX.replace("\"views\":[]}", "\"views\":[],\"versions\":[{\"name\":\"Broken\","
                + "\"date\":\"2026-01-02\",\"design\":\"{\\\"format\\\":\\\"pmet\\\",\\\"steps\\\":[\"}]}"));
        versions(screen);
        assertShows(screen, "Broken", "2026-01-02");
        goBack(screen, "Broken");
        assertShows(screen, "That version can't be read", "1 body, 12 triangles");
    }
}
