/*
 * Robolectric tests of opening designs, importing meshes and pictures, and saving, all with files
 * written into a temporary folder and handed to the app's pickers through Launcher.Screen.pick.
 * Mesh parsing and saving run on the IO dispatcher, so assertShows and written poll instead of
 * checking once. The file's name, minus its extension, becomes the design's title, as "Block" from
 * Block.pmet. Results are read back only from the shown texts and from the saved file's contents.
 */
package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Open… (a design, a mesh import, a damaged or unreadable file) and Save / Save as…, as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OpenSaveTest {
    /** A design of one step: a 40 x 30 x 10 box. */
    static final String BOX = DesignFileTest.BOX;

    /** A closed tetrahedron: four facets. */
    static final String TETRA = "solid t\n"
            + facet("0 0 0", "0 10 0", "10 0 0") + facet("0 0 0", "10 0 0", "0 0 10")
            + facet("0 0 0", "0 0 10", "0 10 0") + facet("10 0 0", "0 10 0", "0 0 10") + "endsolid t\n";

    /** A 1 x 1 picture. */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    /**
     * A fresh directory for each test, removed afterwards by JUnit.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds one ASCII STL facet from three vertices given as "x y z". The normal is written as
     * zeros, and the tests count only triangles.
     */
    private static String facet(String a, String b, String c) {
        return "facet normal 0 0 0\nouter loop\nvertex " + a + "\nvertex " + b + "\nvertex " + c + "\nendloop\nendfacet\n";
    }

    private File file(String name, String text) throws Exception {
        // Writes the text as UTF-8 and returns the File, ready to hand to a picker.
        File file = new File(folder.getRoot(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** Waits (a mesh is parsed on the IO dispatcher) until the screen shows every text. */
    private static void assertShows(Launcher.Screen screen, String... texts) throws InterruptedException {
        // Polls up to 100 times. Each time it sleeps 20 ms and then idles to run the UI work
        // posted meanwhile, so it waits about 2 s at most before the final assertion.
        for (int i = 0; i < 100 && !showsAll(screen, texts); i++) {
            Thread.sleep(20);
            screen.idle();
        }
        assertTrue(String.join(", ", texts) + " missing in\n" + screen.describe(), showsAll(screen, texts));
    }

    /** The file's text once the save (written on the IO dispatcher) has put some in. */
    static String written(Launcher.Screen screen, File file) throws Exception {
        // Waits until the file exists and is non-empty. A file that was emptied before a save
        // therefore only counts once the new write lands. If the file never appears, this returns
        // "" so that the caller's comparison fails.
        for (int i = 0; i < 100 && !(file.exists() && file.length() > 0); i++) {
            Thread.sleep(20);
            screen.idle();
        }
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
    }

    /**
     * True only when every text is shown; it is also true for no texts at all.
     */
    private static boolean showsAll(Launcher.Screen screen, String... texts) {
        for (String text : texts) {
            if (!screen.shows(text)) return false;
        }
        return true;
    }

    @Test
    public void openADesignFromTheStartScreen() throws Exception {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("Open\u2026");
        assertEquals("android.intent.action.OPEN_DOCUMENT", screen.pick(file("Block.pmet", BOX)));
        assertShows(screen, "Block", "1 body, 12 triangles");
    }

    @Test
    public void anStlStartsANewDesignFromStartAndImportAddsToTheOpenDesign() throws Exception {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("Open\u2026");
        screen.pick(file("Tetra.stl", TETRA));
        // A mesh opened from the Start screen becomes a new design named after the file, with each
        // facet as a triangle.
        assertShows(screen, "Tetra", "1 body, 4 triangles");

        // Create ▸ Import: a mesh joins the design (its title stays), a picture opens the Canvas tool.
        screen.tap("Create");
        screen.tap("Import");
        screen.pick(file("Second.stl", TETRA));
        // The title stays "Tetra" even though the file is Second.stl; the triangles add up to 4 +
        // 4 = 8.
        assertShows(screen, "Tetra", "2 bodies, 8 triangles");
        screen.tap("Create");
        screen.tap("Import");
        File photo = new File(folder.getRoot(), "Photo.png");
        // Decodes the Base64 constant into the binary picture file.
        Files.write(photo.toPath(), java.util.Base64.getDecoder().decode(PNG));
        screen.pick(photo);
        assertShows(screen, "Cancel", "Done");
        screen.tap("Done");
        // The picture adds a Canvas entry and no triangles, so the counts stay at 2 bodies and 8
        // triangles.
        assertShows(screen, "Canvas", "2 bodies, 8 triangles");
    }

    @Test
    public void aDamagedOrUnreadableFileSaysSoAndKeepsTheDesign() throws Exception {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("Open\u2026");
        screen.pick(file("Block.pmet", BOX));
        assertShows(screen, "Block", "Box 1");
        screen.key("ctrl+O");
        // The text is cut off after its opening bracket, 29 characters in all, and the message
        // names character 29.
        screen.pick(file("Broken.pmet", "{\"format\": \"pmet\", \"steps\": ["));
        assertShows(screen, "Not a design file (at character 29)", "Block", "Box 1");
        screen.key("ctrl+O");
        // gone.pmet is never created, so reading it fails while the open design stays.
        screen.pick(new File(folder.getRoot(), "gone.pmet"));
        assertShows(screen, "Couldn't read the file", "Block", "Box 1");
    }

    @Test
    public void aTextFileOpenedAsAMeshAddsNoStep() throws Exception {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("Open\u2026");
        screen.pick(file("Block.pmet", BOX));
        assertShows(screen, "1 body, 12 triangles");
        screen.tap("Create");
        screen.tap("Import");
        screen.pick(file("Notes.txt", "Not a mesh"));
        // A file with no triangles gives a message and leaves the body and triangle counts as they
        // were.
        assertShows(screen, "There are no triangles in the file", "1 body, 12 triangles");
        screen.key("ESCAPE");
        // The Start screen still counts 1 step, so the failed import recorded none.
        assertShows(screen, "1 step");
    }

    /** Taps an item of the main menu: the parrot button at the left end of the top bar. */
    private static void menu(Launcher.Screen screen, String item) {
        // Taps the same spot as NavigationTest's menu; it doesn't check that the menu opened.
        screen.tapAt(20, screen.labels().get(0).y);
        screen.tap(item);
    }

    @Test
    public void saveWritesTheDesignThatOpenReadsBack() throws Exception {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("Open\u2026");
        screen.pick(file("Block.pmet", BOX));
        assertShows(screen, "1 body, 12 triangles");
        File out = new File(folder.getRoot(), "Copy.pmet");
        menu(screen, "Save");
        assertEquals("android.intent.action.CREATE_DOCUMENT", screen.pick(out));
        String saved = written(screen, out);
        // The saved text holds the box's primitive with its 40 size, written as "size1":40.0.
        assertTrue(saved, saved.contains("\"PrimitiveFeature\"") && saved.contains("\"size1\":40.0"));

        // Saved once, Save writes to the same file again without asking; Save as… asks again.
        Files.write(out.toPath(), new byte[0]);
        screen.key("ctrl+S");
        // No activity was started, so Ctrl+S wrote to the known file without opening a picker.
        assertNull(Shadows.shadowOf(screen.activity).getNextStartedActivityForResult());
        assertEquals(saved, written(screen, out));
        File other = new File(folder.getRoot(), "Other.pmet");
        screen.key("ctrl+shift+S");
        // Save as… opens the picker again and writes the same design to the new file.
        assertEquals("android.intent.action.CREATE_DOCUMENT", screen.pick(other));
        assertEquals(saved, written(screen, other));

        screen.key("ESCAPE");
        screen.tap("New design");
        assertShows(screen, "Nothing yet");
        menu(screen, "Open\u2026");
        // Reading the saved copy back replaces the empty design and takes the title "Copy".
        screen.pick(out);
        assertShows(screen, "Copy", "1 body, 12 triangles");
        assertFalse(screen.describe(), screen.shows("Nothing yet"));

        // A place that can't be written (a folder) says so.
        screen.key("ctrl+shift+S");
        // The picker is handed a directory, which can't be written as a file.
        screen.pick(folder.newFolder("NotAFile"));
        assertShows(screen, "Couldn't save the design");
    }
}
