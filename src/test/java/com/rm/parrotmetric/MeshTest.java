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
import unnamed.Item2;

/** Mesh work from the model screen: an imported mesh is picked by tap, reduced, smoothed, made a solid and separated into its pieces (Modify). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeshTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A closed 20 mm cube of 12 facets, from the origin. */
    private File cube() throws Exception {
        return cubes(1);
    }

    /** count closed 20 mm cubes of 12 facets each, 40 mm apart along x, the first from the origin. */
    private File cubes(int count) throws Exception {
        int[][] facets = {{0, 2, 3}, {0, 3, 1}, {4, 5, 7}, {4, 7, 6}, {0, 1, 5}, {0, 5, 4}, {2, 6, 7}, {2, 7, 3}, {0, 4, 6}, {0, 6, 2}, {1, 3, 7}, {1, 7, 5}};
        StringBuilder stl = new StringBuilder("solid cube\n");
        for (int n = 0; n < count; n++) {
            double[][] c = new double[8][];
            for (int i = 0; i < 8; i++) {
                c[i] = new double[]{((i & 4) != 0 ? 20 : 0) + 40 * n, (i & 2) != 0 ? 20 : 0, (i & 1) != 0 ? 20 : 0};
            }
            for (int[] f : facets) {
                stl.append("facet normal 0 0 0\nouter loop\n");
                for (int k : f) {
                    stl.append("vertex ").append(c[k][0]).append(' ').append(c[k][1]).append(' ').append(c[k][2]).append('\n');
                }
                stl.append("endloop\nendfacet\n");
            }
        }
        File file = new File(folder.getRoot(), "Cube.stl");
        Files.write(file.toPath(), stl.append("endsolid cube\n").toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** Opens the cube from the start screen (Open…), as a new design of one mesh body. */
    private Launcher.Screen openCube() throws Exception {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("Open\u2026");
        screen.pick(cube());
        waitFor(screen, "1 body, 12 triangles", true);
        return screen;
    }

    /** Waits (the view picks on its own thread, a mesh is read on the IO dispatcher) until text is shown or gone. */
    private static void waitFor(Launcher.Screen screen, String text, boolean shown) throws InterruptedException {
        for (int i = 0; i < 100 && screen.shows(text) != shown; i++) {
            Thread.sleep(20);
            screen.idle();
        }
        assertTrue(text + (shown ? " missing in\n" : " still in\n") + screen.describe(), screen.shows(text) == shown);
    }

    /** Starts a tool from Modify's short list, where the mesh tools are once there's a mesh. */
    private static void tool(Launcher.Screen screen, String title) {
        screen.tap("Modify");
        screen.tap(title);
    }

    private static Item2 body(Launcher.Screen screen) {
        return (Item2) ((MainActivity) screen.activity).getViewModel().editor.bodies.get(0);
    }

    @Test
    public void aPickedMeshIsReducedAndTurnedIntoASolid() throws Exception {
        Launcher.Screen screen = openCube();
        screen.tapAt(300, 445);
        waitFor(screen, "1 face", true);
        // Reduce starts on the picked mesh: no prompt, Done makes the step at once.
        tool(screen, "Reduce");
        assertTrue(screen.describe(), screen.shows("Done") && screen.shows("Allowed error") && !screen.shows("Tap the mesh"));
        screen.tap("Done");
        waitFor(screen, "1 body, 4 triangles", true);
        assertTrue(screen.describe(), screen.shows("Reduce 1") && body(screen).mesh);

        tool(screen, "To solid");
        screen.tap("Done");
        waitFor(screen, "Done", false);
        assertTrue(screen.describe(), screen.shows("To solid 1"));
        assertFalse(body(screen).mesh || Core.isMesh(body(screen).handle));
    }

    /** A Reduce step is a Mesh step: its chip opens its tool again on its body, with its allowed error. */
    @Test
    public void aReduceStepOpensAgainFromItsChip() throws Exception {
        Launcher.Screen screen = openCube();
        tool(screen, "Reduce");
        screen.tapAt(123, 423);
        waitFor(screen, "Tap the mesh", false);
        screen.tap("Done");
        waitFor(screen, "1 body, 4 triangles", true);
        screen.tap("Reduce 1");
        assertTrue(screen.describe(), screen.shows("Allowed error") && screen.shows("0.05") && !screen.shows("Tap the mesh"));
        screen.tap("Done");
        waitFor(screen, "Done", false);
        assertTrue(screen.describe(), screen.shows("Reduce 1") && screen.shows("1 body, 4 triangles"));
    }

    @Test
    public void aMeshToolTakesTheBodyTappedWhileItIsOpen() throws Exception {
        Launcher.Screen screen = openCube();
        // To solid with nothing picked takes the only mesh.
        tool(screen, "To solid");
        assertTrue(screen.describe(), screen.shows("Done") && !screen.shows("Tap the mesh"));
        screen.tap("Cancel");

        tool(screen, "Smooth");
        assertTrue(screen.describe(), screen.shows("Tap the mesh"));
        screen.tap("Done");
        assertTrue("Done without a body keeps the tool open\n" + screen.describe(), screen.shows("Tap the mesh"));
        screen.tapAt(123, 423);
        waitFor(screen, "Tap the mesh", false);
        // A tap beside the mesh picks nothing: the tool has no body again.
        screen.tapAt(41, 423);
        waitFor(screen, "Tap the mesh", true);
        screen.tapAt(123, 423);
        waitFor(screen, "Tap the mesh", false);
        screen.tap("Done");
        waitFor(screen, "Done", false);
        // Smoothing keeps the triangles; the step is in the history.
        assertTrue(screen.describe(), screen.shows("Smooth 1") && screen.shows("1 body, 12 triangles") && body(screen).mesh);
    }

    @Test
    public void eraseTakesASpotAtEachTapOnTheMesh() throws Exception {
        Launcher.Screen screen = openCube();
        tool(screen, "Erase");
        assertTrue(screen.describe(), screen.shows("Tap the mesh where to erase"));
        // Beside the mesh: no spot.
        screen.tapAt(41, 423);
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Tap the mesh where to erase"));
        screen.tapAt(123, 423);
        waitFor(screen, "Tap the mesh where to erase", false);
        screen.tap("Take back the last");
        waitFor(screen, "Tap the mesh where to erase", true);
        screen.tapAt(123, 423);
        waitFor(screen, "Tap the mesh where to erase", false);
        screen.tap("Done");
        waitFor(screen, "Done", false);
        assertTrue(screen.describe(), screen.shows("Erase 1") && screen.shows("1 body, 4 triangles"));
    }

    /** Mesh steps kept in a design (ActionTask 2 builds them): Coarser, then Finer, on the cube's 12 triangles. */
    @Test
    public void keptMeshStepsMakeTheMeshCoarserThenFiner() throws Exception {
        String mesh = "{\"type\":\"Mesh\",\"fields\":{\"id\":%d,\"name\":\"%s 1\",\"body\":\"Cube.stl\",\"mode\":{\"enum\":\"MeshEditMode\",\"name\":\"%s\"},\"amount\":0.5,\"count\":1}}";
        String design = "{\"format\":\"pmet\",\"version\":1,\"title\":\"Cube\",\"cursor\":3,\"steps\":[{\"type\":\"BinaryRecord\",\"fields\":{\"code\":1,\"label\":\"Cube.stl\",\"payload\":{\"bytes\":\""
                + java.util.Base64.getEncoder().encodeToString(Files.readAllBytes(cube().toPath())) + "\"},\"length\":0}},"
                + String.format(mesh, 2, "Coarser", "Coarser") + "," + String.format(mesh, 3, "Finer", "Finer") + "]}";
        File file = new File(folder.getRoot(), "Cube.pmet");
        Files.write(file.toPath(), design.getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(Uri.fromFile(file));
        // Coarser: 12 to 4; Finer: 4 to 16.
        waitFor(screen, "1 body, 16 triangles", true);
    }

    @Test
    public void theMeshToolsAreListedOnceThereIsAMesh() throws Exception {
        File file = new File(folder.getRoot(), "Block.pmet");
        Files.write(file.toPath(), DesignFileTest.BOX.getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(Uri.fromFile(file));
        screen.tap("Modify");
        screen.tap("More");
        // A solid box: the mesh tools aren't listed; Separate works on solids too.
        assertTrue(screen.describe(), screen.shows("Separate") && screen.shows("Stitch"));
        assertFalse(screen.describe(), screen.shows("Reduce") || screen.shows("(Reduce)") || screen.shows("To solid") || screen.shows("Smooth"));
    }

    @Test
    public void separateMakesABodyOfEachPiece() throws Exception {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("Open\u2026");
        screen.pick(cubes(2));
        waitFor(screen, "1 body, 24 triangles", true);
        screen.tap("Modify");
        screen.tap("More");
        screen.tap("Separate");
        screen.tapAt(300, 445);
        waitFor(screen, "Tap the body", false);
        screen.tap("Done");
        waitFor(screen, "2 bodies, 24 triangles", true);
        // Each piece's faces have names of their own: a tap picks one face of one cube.
        screen.tapAt(300, 445);
        waitFor(screen, "1 face", true);
    }
}
