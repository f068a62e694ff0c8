package com.rm.parrotmetric;

import static com.rm.parrotmetric.FinishToolsTest.bounds;
import static com.rm.parrotmetric.FinishToolsTest.editor;
import static com.rm.parrotmetric.FinishToolsTest.tapInView;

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
import unnamed.CanvasFeature;
import unnamed.ConstantExpression;
import unnamed.EmbossFeature;
import unnamed.PlaneEntity;
import unnamed.ThickenFeature;
import unnamed.LineFeature;

/** Rib, Web and Emboss from sketches on a box; Patch, Stitch and Thicken on surfaces; Split, Align; Canvas. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuildToolsTest {
    static final String TOP = "{\"type\":\"PlaneExpression\",\"fields\":{\"plane\":{\"type\":\"PlaneEntity\",\"fields\":{\"name\":\"Top\",\"origin\":"
            + "{\"type\":\"Vector\",\"fields\":{\"x\":0.0,\"y\":0.0,\"z\":0.0}},\"xAxis\":{\"type\":\"Vector\",\"fields\":{\"x\":1.0,\"y\":0.0,\"z\":0.0}},"
            + "\"yAxis\":{\"type\":\"Vector\",\"fields\":{\"x\":0.0,\"y\":1.0,\"z\":0.0}}}}}}";
    /** The 40 × 30 × 10 box. */
    static final String BOX = "{\"type\":\"PrimitiveFeature\",\"fields\":{\"id\":3,\"name\":\"Box 1\",\"plane\":" + TOP
            + ",\"shape\":{\"enum\":\"PrimitiveShape\",\"name\":\"Box\"},\"size1\":40.0,\"size2\":30.0,\"size3\":10.0}}";

    static String design(String... steps) {
        return "{\"format\":\"pmet\",\"version\":1,\"title\":\"Steps\",\"cursor\":" + steps.length + ",\"steps\":[" + String.join(",", steps)
                + "],\"parts\":{},\"values\":{},\"parameters\":[],\"views\":[]}";
    }

    /** A sketch on Top at height z, its points (x, y pairs) joined by lines in order (closed: back to the first). */
    static String sketch(double z, boolean closed, double... xy) {
        return sketch(1, z, closed, xy);
    }

    static String sketch(int id, double z, boolean closed, double... xy) {
        StringBuilder pts = new StringBuilder("0.0,0.0");
        StringBuilder ids = new StringBuilder("[0,0,1]");
        StringBuilder lines = new StringBuilder();
        int n = xy.length / 2;
        for (int i = 0; i < n; i++) {
            pts.append(',').append(xy[2 * i]).append(',').append(xy[2 * i + 1]);
            ids.append(",[").append(i + 1).append(',').append(2 * i + 2).append(',').append(2 * i + 3).append(']');
        }
        int count = closed ? n : n - 1;
        for (int i = 0; i < count; i++) {
            lines.append(i == 0 ? "" : ",").append("[\"line\",").append(n + 1 + i).append(",false,").append(i + 1).append(',').append((i + 1) % n + 1).append(']');
        }
        return "{\"type\":\"SketchSnapshot\",\"fields\":{\"id\":" + id + ",\"name\":\"Sketch " + id + "\",\"expression\":"
                + TOP.replace("\"z\":0.0}},\"xAxis\"", "\"z\":" + z + "}},\"xAxis\"") + ",\"sketch\":{\"sketch\":[[" + pts + "],[" + ids
                + "],[" + lines + "],[],[]," + (n + 1 + count) + "]},\"values\":null,\"points\":null,\"constraints\":null,\"equations\":null,"
                + "\"eqValues\":null,\"constraintRefs\":null,\"nextId\":0,\"anchors\":null,\"extras\":null,\"curveTensions\":null}}";
    }

    /** A 1 × 1 picture. */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The 40 × 30 × 10 box with the steps after it. */
    private Launcher.Screen open(String... steps) throws Exception {
        String[] all = new String[steps.length + 1];
        all[0] = BOX;
        System.arraycopy(steps, 0, all, 1, steps.length);
        return openSteps(all);
    }

    private Launcher.Screen openSteps(String... steps) throws Exception {
        File file = new File(folder.getRoot(), "Block.pmet");
        Files.write(file.toPath(), design(steps).getBytes(StandardCharsets.UTF_8));
        return Launcher.Screen.start(Uri.fromFile(file));
    }

    /** The box with its corner moved to (x, y, z), as the step with that id and name. */
    static String box(int id, String name, double x, double y, double z) {
        return BOX.replace("\"id\":3,\"name\":\"Box 1\"", "\"id\":" + id + ",\"name\":\"" + name + "\"")
                .replace("{\"x\":0.0,\"y\":0.0,\"z\":0.0}},\"xAxis\"", "{\"x\":" + x + ",\"y\":" + y + ",\"z\":" + z + "}},\"xAxis\"");
    }

    /** A Patch step over all the areas of a sketch. */
    static String patch(int id, int sketchId) {
        return "{\"type\":\"PatchDefinition\",\"fields\":{\"id\":" + id + ",\"name\":\"Patch " + id + "\",\"face\":" + sketchId
                + ",\"edges\":[],\"points\":[]}}";
    }

    /** Whether a shown text starts with the given one (a long prompt wraps). */
    private static boolean startsWith(Launcher.Screen screen, String start) {
        return screen.labels().stream().anyMatch(l -> l.text.startsWith(start));
    }

    /** Finds a tool by its name (S) and runs it. */
    private static void find(Launcher.Screen screen, String tool) {
        screen.key("S");
        screen.type(tool);
        screen.key("ENTER");
    }

    /** The design's last step of that kind, or null. */
    private static <T> T step(Launcher.Screen screen, Class<T> kind) {
        T found = null;
        for (Object step : ((MainActivity) screen.activity).getViewModel().editor.items.entries) {
            found = kind.isInstance(step) ? kind.cast(step) : found;
        }
        return found;
    }

    @Test
    public void embossSinksASketchAreaIntoTheTappedFaceAndARibNeedsAnOpenLine() throws Exception {
        // A rectangle sketched on the box's top has no open line for a Rib.
        Launcher.Screen screen = open(sketch(10.0, true, 10, 5, 30, 5, 30, 25, 10, 25));
        screen.tap("Create");
        screen.tap("Rib");
        assertTrue(screen.describe(), screen.shows("Draw an open line in a sketch first") && screen.shows("Thickness"));
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Draw an open line in a sketch first"));
        screen.tap("Cancel");

        // Emboss takes the rectangle's area, then the face tapped.
        screen.tap("Create");
        screen.tap("Emboss");
        assertTrue(screen.describe(), screen.shows("Tap the face to put it on") && screen.shows("[Raised]") && screen.shows("Depth"));
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Tap the face to put it on"));
        tapInView(screen, 84, 423, "1 face");
        assertTrue(screen.describe(), !screen.shows("Tap the face to put it on"));
        screen.tap("Sunk");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Emboss 1") && !screen.shows("Done"));
        EmbossFeature emboss = step(screen, EmbossFeature.class);
        assertTrue(emboss.reversed && emboss.regions.size() == 1);

        // An open line across the box, on Top: the Rib (2 mm) joins the box.
        screen = open(sketch(0.0, false, 5, 15, 35, 15));
        screen.tap("Create");
        screen.tap("Rib");
        assertTrue(screen.describe(), screen.shows("[Rib]") && !screen.shows("Draw an open line in a sketch first"));
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Rib 1") && screen.shows("1 body, 24 triangles") && !screen.shows("Done"));
        LineFeature rib = step(screen, LineFeature.class);
        assertEquals(2.0, rib.scale, 0);
    }

    @Test
    public void patchFillsASketchAreaThickenGivesItThicknessAndStitchJoinsTwoSurfaces() throws Exception {
        // A 40 × 30 rectangle on Top, no body: Patch makes a surface of its area.
        Launcher.Screen screen = openSteps(sketch(0.0, true, 0, 0, 40, 0, 40, 30, 0, 30));
        screen.tap("Create");
        screen.tap("Patch");
        assertTrue(screen.describe(), screen.shows("[Sketch areas]") && screen.shows("Fill edges"));
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Patch 1") && screen.shows("1 body, 2 triangles") && !screen.shows("Done"));
        // Thicken the tapped surface, to both sides: 2 mm, 1 mm each way.
        tapInView(screen, 84, 423, "1 face");
        find(screen, "thicken");
        assertTrue(screen.describe(), screen.shows("Thickness") && !screen.shows("Tap the surface"));
        screen.tap("Both sides");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Thicken 1") && screen.shows("1 body, 12 triangles") && !screen.shows("Done"));
        assertTrue(step(screen, ThickenFeature.class).reversed);
        double[] box = bounds(screen, 0);
        assertEquals(-1.0, box[2], 1e-9);
        assertEquals(1.0, box[5], 1e-9);

        // Two surfaces side by side: Stitch makes nothing until both are tapped, then one body.
        screen = openSteps(sketch(1, 0.0, true, 0, 0, 20, 0, 20, 30, 0, 30), sketch(2, 0.0, true, 20, 0, 40, 0, 40, 30, 20, 30), patch(3, 1), patch(4, 2));
        find(screen, "stitch");
        tapInView(screen, 154, 394, "1 face");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Patch 3") && screen.shows("2 bodies, 4 triangles"));
        tapInView(screen, 72, 435, "2 faces");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("St") && screen.shows("1 body, 4 triangles") && !screen.shows("Done"));
    }

    @Test
    public void splitCutsTheBoxOnAPlaneThroughItAndAlignPutsAFaceOnAnother() throws Exception {
        // The box from x = -20 to 20: Top only touches it; Right cuts it in two.
        Launcher.Screen screen = openSteps(box(3, "Box 1", -20, 0, 0));
        tapInView(screen, 84, 423, "1 face");
        find(screen, "split");
        assertTrue(screen.describe(), screen.shows("[By a plane]") && screen.shows("[Right]"));
        screen.tap("Top");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("The cut doesn't cross the body") && screen.shows("Done"));
        screen.tap("Right");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Split 1") && screen.shows("2 bodies, 24 triangles") && !screen.shows("Done"));
        // Opened again, it keeps only one side.
        screen.tap("Sp");
        screen.tap("Keep one side");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("1 body, 12 triangles") && !screen.shows("Done"));

        // A second box above the first, 20 mm to the left: its right face goes onto the first one's (x = 40).
        screen = openSteps(BOX, box(4, "Box 2", -20, -20, 30));
        find(screen, "align");
        assertTrue(screen.describe(), screen.shows("Tap the flat face to move") && screen.shows("Gap"));
        tapInView(screen, 134, 353, "1 face");
        assertTrue(screen.describe(), startsWith(screen, "Tap the face to line it up with, or pick a"));
        tapInView(screen, 134, 476, "2 faces");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Align 1") && !screen.shows("Done"));
        double[] moved = bounds(screen, 1);
        assertEquals(0.0, moved[0], 1e-9);
        assertEquals(40.0, moved[3], 1e-9);
        assertEquals(-20.0, moved[1], 1e-9);

        // Or the face goes onto a plane: Right (x = 0).
        screen = openSteps(BOX, box(4, "Box 2", -20, -20, 30));
        find(screen, "align");
        tapInView(screen, 134, 353, "1 face");
        screen.tap("Right");
        screen.tap("Done");
        assertEquals(0.0, bounds(screen, 1)[3], 1e-9);
    }

    /** Split by Top cuts a box round the origin level: the first piece is its lower half, the whole width and depth. */
    /** Extrude Through all, the other way, cuts through the box from a sketch 20 above it (10 down would reach nothing). */
    @Test
    public void anExtrudeThroughAllCutsThroughTheBox() throws Exception {
        Launcher.Screen screen = open(sketch(30.0, true, 10, 5, 30, 5, 30, 25, 10, 25));
        screen.tap("Create");
        screen.tap("Extrude");
        screen.tap("Through all");
        screen.tap("The other way");
        screen.tap("Cut");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Extrude 1") && screen.shows("1 body, 32 triangles") && !screen.shows("Done"));
    }

    @Test
    public void splitByTopCutsTheBoxLevel() throws Exception {
        Launcher.Screen screen = openSteps(box(3, "Box 1", -20, -15, -5));
        tapInView(screen, 205, 445, "1 face");
        find(screen, "split");
        screen.tap("Top");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("2 bodies, 24 triangles") && !screen.shows("Done"));
        assertTrue(java.util.Arrays.toString(bounds(screen, 0)),
                java.util.Arrays.equals(new double[]{-20, -15, -5, 20, 15, 0}, bounds(screen, 0)));
    }

    @Test
    public void aCanvasLaysAPictureOnThePickedPlane() throws Exception {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Construct");
        screen.tap("Canvas");
        File photo = new File(folder.getRoot(), "Photo.png");
        Files.write(photo.toPath(), java.util.Base64.getDecoder().decode(PNG));
        screen.pick(photo);
        assertTrue(screen.describe(), screen.shows("[Top]") && screen.shows("Width") && screen.shows("Turned"));
        screen.tap("Front");
        screen.tap("100");
        screen.key("ctrl+A");
        screen.type("60");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Canvas") && screen.shows("Nothing yet") && !screen.shows("Done"));
        CanvasFeature canvas = step(screen, CanvasFeature.class);
        assertEquals(60.0, canvas.width, 0);
        assertEquals(new ConstantExpression(PlaneEntity.FRONT), canvas.paint);
    }
}
