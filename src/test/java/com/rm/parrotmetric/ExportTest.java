/*
 * Robolectric tests of the export dialog: each opens a design, presses Ctrl+E, picks a format, a
 * body or a detail, and saves to a file handed to the document picker. The test then polls until
 * the file has bytes and parses it by format. For STL, 3MF, OBJ, STEP and IGES the tests count
 * vertices, triangles or entities and measure the extents. openBlock and written are the shared
 * start and wait used by most tests, and export wraps the dialog steps for one format. twoBoxes
 * edits the box text to build a second body 20 higher.
 */
package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Export… (Ctrl+E): the shown bodies written as STL or 3MF to the place the user picks. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExportTest {
    /**
     * The one-box design shared with DesignFileTest: a 40 × 30 × 10 box that meshes to 12
     * triangles.
     */
    private static final String BOX = DesignFileTest.BOX;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Launcher.Screen openBlock() throws Exception {
        File file = new File(folder.getRoot(), "Block.pmet");
        Files.write(file.toPath(), BOX.getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(Uri.fromFile(file));
        // The status text shows that the design has loaded and meshed before any key is sent.
        assertTrue(screen.describe(), screen.shows("1 body, 12 triangles"));
        return screen;
    }

    /**
     * Polls up to 100 times, 20 ms apart, until the file exists and is not empty; a file never
     * created yields an empty array.
     */
    private static byte[] written(Launcher.Screen screen, File file) throws Exception {
        for (int i = 0; i < 100 && !(file.exists() && file.length() > 0); i++) {
            Thread.sleep(20);
            screen.idle();
        }
        return file.exists() ? Files.readAllBytes(file.toPath()) : new byte[0];
    }

    /** The (x, y, z) of every vertex line of an ASCII STL, 3 per facet. */
    private static double[][] stlVertices(String stl) {
        // Lines are trimmed so indented vertex lines match; substring(7) drops "vertex " and the
        // rest splits on any run of whitespace into x, y and z.
        return stl.lines().map(String::trim).filter(l -> l.startsWith("vertex "))
                .map(l -> java.util.Arrays.stream(l.substring(7).trim().split("\\s+")).mapToDouble(Double::parseDouble).toArray())
                .toArray(double[][]::new);
    }

    @Test
    public void theBoxIsWrittenAsStlAndAs3mf() throws Exception {
        Launcher.Screen screen = openBlock();
        screen.key("ctrl+E");
        // By default the dialog offers every shown body, the STL button and the Fine detail.
        assertTrue(screen.describe(), screen.shows("All shown bodies") && screen.shows("Export STL\u2026") && screen.shows("Fine"));

        File stl = new File(folder.getRoot(), "Out.stl");
        screen.tap("Export STL\u2026");
        assertEquals("android.intent.action.CREATE_DOCUMENT", screen.pick(stl));
        String text = new String(written(screen, stl), StandardCharsets.US_ASCII);
        double[][] vertices = stlVertices(text);
        // 12 triangles of the 40 x 30 x 10 box.
        assertEquals(text, 36, vertices.length);
        // The bounds start at ±1e9, so the first vertex replaces them; only the spans are checked,
        // so they pass wherever the box sits.
        double[] min = {1e9, 1e9, 1e9};
        double[] max = {-1e9, -1e9, -1e9};
        for (double[] v : vertices) {
            for (int k = 0; k < 3; k++) {
                min[k] = Math.min(min[k], v[k]);
                max[k] = Math.max(max[k], v[k]);
            }
        }
        assertEquals(40.0, max[0] - min[0], 1e-6);
        assertEquals(30.0, max[1] - min[1], 1e-6);
        assertEquals(10.0, max[2] - min[2], 1e-6);

        // 3MF: a zip whose 3D model holds the box's 8 corners and 12 triangles.
        screen.key("ctrl+E");
        // Picking 3MF relabels the export button, which is checked before it is tapped.
        screen.tap("3MF");
        assertTrue(screen.describe(), screen.shows("Export 3MF\u2026"));
        File threeMf = new File(folder.getRoot(), "Out.3mf");
        screen.tap("Export 3MF\u2026");
        screen.pick(threeMf);
        String model = null;
        // Reads each zip entry in turn and keeps the text of the one ending in .model.
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(written(screen, threeMf)))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                if (entry.getName().endsWith(".model")) {
                    model = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        }
        // String.valueOf gives a message even when no model entry was found.
        assertTrue(String.valueOf(model), model != null && model.contains("<vertex "));
        // With limit -1 split keeps trailing empty pieces, so the count of pieces less one is the
        // count of matches: "a<triangle b<triangle " splits into 3 pieces, giving 2.
        assertEquals(model, 12, model.split("<triangle ", -1).length - 1);
    }

    @Test
    public void theDetailIsOnlyOfferedForMeshFormats() throws Exception {
        Launcher.Screen screen = openBlock();
        screen.key("ctrl+E");
        screen.tap("STEP");
        // STEP shows no Coarse option and OBJ does, which is how the test tells that detail
        // belongs to mesh formats.
        assertTrue(screen.describe(), screen.shows("Export STEP\u2026") && !screen.shows("Coarse"));
        screen.tap("OBJ");
        assertTrue(screen.describe(), screen.shows("Export OBJ\u2026") && screen.shows("Coarse"));
    }

    /** Two boxes, the second 20 above the first: the design's text (Box 2 is the first box moved up). */
    private static String twoBoxes() {
        // Cuts out the box feature's JSON, from its PrimitiveFeature object up to the list's
        // closing bracket; if either marker is missing, indexOf gives -1 and substring throws.
        String step = BOX.substring(BOX.indexOf("{\"type\":\"PrimitiveFeature\""), BOX.indexOf("],\"parts\""));
        // Renames the copy to id 2, Box 2, and moves its origin's z, the one just before xAxis,
        // from 0 to 20.
        String upper = step.replace("\"id\":1,\"name\":\"Box 1\"", "\"id\":2,\"name\":\"Box 2\"")
                .replace("\"z\":0.0}},\"xAxis\"", "\"z\":20.0}},\"xAxis\"");
        // Moves the cursor to 2 so the new step is included, and appends the copy after the
        // original inside the same list.
        return BOX.replace("\"cursor\":1", "\"cursor\":2").replace(step + "]", step + "," + upper + "]");
    }

    @Test
    public void onlyThePickedBodyIsWritten() throws Exception {
        File file = new File(folder.getRoot(), "Two.pmet");
        Files.write(file.toPath(), twoBoxes().getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(Uri.fromFile(file));
        // Both boxes are meshed: 12 triangles each.
        assertTrue(screen.describe(), screen.shows("2 bodies, 24 triangles"));
        screen.key("ctrl+E");
        // The body list: one check box per body; picking Box 2 leaves All shown bodies.
        screen.tap("Box 2");
        File stl = new File(folder.getRoot(), "Upper.stl");
        screen.tap("Export STL\u2026");
        screen.pick(stl);
        double[][] vertices = stlVertices(new String(written(screen, stl), StandardCharsets.US_ASCII));
        // Box 2's 12 triangles only: every corner 20 up or higher.
        assertEquals(screen.describe(), 36, vertices.length);
        for (double[] v : vertices) {
            // Box 1 reaches only to z = 10, so any of its corners would fall below this bound.
            assertTrue(java.util.Arrays.toString(v), v[2] >= 20.0 - 1e-6);
        }
    }

    /** Export with the format chosen: the text written to the picked file. */
    private String export(Launcher.Screen screen, String format, String file) throws Exception {
        // Asserting the relabelled button before tapping makes a format that failed to switch fail
        // early, not write another format.
        screen.key("ctrl+E");
        screen.tap(format);
        assertTrue(screen.describe(), screen.shows("Export " + format + "\u2026"));
        File out = new File(folder.getRoot(), file);
        screen.tap("Export " + format + "\u2026");
        screen.pick(out);
        return new String(written(screen, out), StandardCharsets.US_ASCII);
    }

    @Test
    public void theBoxIsWrittenAsObjStepAndIges() throws Exception {
        Launcher.Screen screen = openBlock();

        // OBJ: the 8 corners as v lines, 12 triangles as f lines over them, spanning 40 x 30 x 10.
        String obj = export(screen, "OBJ", "Out.obj");
        // The "v " prefix skips vn and vt lines; substring(2) leaves the three coordinates.
        double[][] v = obj.lines().filter(l -> l.startsWith("v ")).map(l -> java.util.Arrays.stream(l.substring(2).trim().split("\\s+"))
                .mapToDouble(Double::parseDouble).toArray()).toArray(double[][]::new);
        assertEquals(obj, 8, v.length);
        // Faces must be plain 1-based indexes to the 8 corners, with no texture or normal parts
        // after slashes.
        assertEquals(obj, 12, obj.lines().filter(l -> l.matches("f [1-8] [1-8] [1-8]")).count());
        for (int k = 0; k < 3; k++) {
            // A final copy of the loop index for the lambdas below.
            final int axis = k;
            double span = java.util.Arrays.stream(v).mapToDouble(p -> p[axis]).max().getAsDouble()
                    - java.util.Arrays.stream(v).mapToDouble(p -> p[axis]).min().getAsDouble();
            assertEquals(new double[]{40, 30, 10}[k], span, 1e-6);
        }

        // STEP: an ISO 10303-21 file with one faceted shell of 12 three-point faces.
        String step = export(screen, "STEP", "Out.step");
        assertTrue(step, step.startsWith("ISO-10303-21;") && step.trim().endsWith("END-ISO-10303-21;"));
        // The escaped parenthesis makes the pattern literal; limit -1 keeps the count right when
        // the match ends the text.
        assertEquals(step, 1, step.split("FACETED_BREP\\(", -1).length - 1);
        assertEquals(step, 1, step.split("CLOSED_SHELL\\(", -1).length - 1);
        // Each face's loop is one line listing exactly three point references.
        assertEquals(step, 12, step.lines().filter(l -> l.matches("#\\d+=POLY_LOOP\\('',\\(#\\d+,#\\d+,#\\d+\\)\\);")).count());

        // IGES: 80-column records, sections in order S, G, D, P, T; two D lines per triangle (entity 106).
        String iges = export(screen, "IGES", "Out.igs");
        // Every record must be exactly 80 chars; index 72, column 73, holds its section letter.
        String sections = iges.lines().map(l -> {
            assertEquals(l, 80, l.length());
            return l.substring(72, 73);
        }).collect(java.util.stream.Collectors.joining()).replaceAll("(.)\\1*", "$1");
        assertEquals("SGDPT", sections);
        // A D entry's first 8-char field is the entity type, right-aligned; 12 triangles × 2 D
        // lines gives 24.
        assertEquals(iges, 24, iges.lines().filter(l -> l.charAt(72) == 'D' && l.startsWith("     106")).count());
    }
}
