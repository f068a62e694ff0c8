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

/** Configurations at the top of the Parameters panel: keep the switched-off steps under a name, switch, update, remove. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfigurationsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void assertShows(Launcher.Screen screen, String... texts) {
        for (String text : texts) {
            assertTrue(text + " missing in\n" + screen.describe(), screen.shows(text));
        }
    }

    /** Find a tool (S), "param", Enter: the Parameters panel. */
    private static void parameters(Launcher.Screen screen) {
        screen.key("S");
        screen.type("param");
        screen.key("ENTER");
        assertShows(screen, "Parameters", "No parameters yet");
    }

    /** Save as a configuration (or Save as new), the name typed in the field under "Name", OK. */
    private static void saveAs(Launcher.Screen screen, String button, String name) {
        screen.tap(button);
        Launcher.Label ok = screen.label("OK");
        screen.tapAt(ok.x, (screen.label("Name").y + ok.y) / 2);
        screen.type(name);
        screen.tap("OK");
    }

    @Test
    public void aConfigurationKeepsTheSwitchedOffStepsAndSwitchesBack() throws Exception {
        File file = new File(folder.getRoot(), "Block.pmet");
        Files.write(file.toPath(), DesignFileTest.BOX.getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(Uri.fromFile(file));
        assertShows(screen, "1 body, 12 triangles");
        parameters(screen);
        saveAs(screen, "Save as a configuration", "With box");
        assertShows(screen, "With box", "Save as new", "Remove With box");
        screen.tap("Close");

        // The box step turned off: the chosen configuration differs now (Update); kept as another one.
        screen.hold("Box 1");
        screen.tap("Turn off");
        assertFalse(screen.describe(), screen.shows("1 body, 12 triangles"));
        parameters(screen);
        assertShows(screen, "Update");
        saveAs(screen, "Save as new", "Empty");
        assertShows(screen, "With box", "Empty", "Remove Empty");
        assertFalse(screen.describe(), screen.shows("Update"));

        // A chip switches: the box is built again, and back.
        screen.tap("With box");
        assertShows(screen, "1 body, 12 triangles", "Remove With box");
        screen.tap("Empty");
        assertFalse(screen.describe(), screen.shows("1 body, 12 triangles"));

        // Update keeps the design as it is now in the chosen one; Remove takes it away.
        screen.tap("Close");
        // A turned-off step's chip reads "(Box 1)".
        screen.hold("(Box 1)");
        screen.tap("Turn on");
        parameters(screen);
        screen.tap("Update");
        screen.tap("With box");
        screen.tap("Empty");
        assertShows(screen, "1 body, 12 triangles");
        screen.tap("Remove Empty");
        assertFalse(screen.describe(), screen.shows("Empty"));
        assertShows(screen, "With box", "Save as new");
    }
}
