package com.rm.parrotmetric;

import static com.rm.parrotmetric.FinishToolsTest.bounds;
import static com.rm.parrotmetric.FinishToolsTest.editor;
import static com.rm.parrotmetric.FinishToolsTest.step;
import static com.rm.parrotmetric.FinishToolsTest.tapInView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.Item2;

/** The face tools of Modify on a box (Press pull, Draft, Offset surface, Replace face, Delete face), Lip, Snap fit and Fastener. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceToolsTest {
    /** DesignFileTest.BOX with a sketch on its top face (z = 10) holding one point, at (20, 15). */
    static final String BOX_WITH_POINT = DesignFileTest.BOX.replace("\"cursor\":1", "\"cursor\":2").replace("}}],\"parts\"",
            "}},{\"type\":\"SketchSnapshot\",\"fields\":{\"id\":2,\"name\":\"Sketch 1\",\"expression\":{\"type\":\"PlaneExpression\",\"fields\":"
            + "{\"plane\":{\"type\":\"PlaneEntity\",\"fields\":{\"name\":\"Top\",\"origin\":{\"type\":\"Vector\",\"fields\":{\"x\":0.0,\"y\":0.0,\"z\":10.0}},"
            + "\"xAxis\":{\"type\":\"Vector\",\"fields\":{\"x\":1.0,\"y\":0.0,\"z\":0.0}},\"yAxis\":{\"type\":\"Vector\",\"fields\":{\"x\":0.0,\"y\":1.0,\"z\":0.0}}}}}},"
            + "\"sketch\":{\"sketch\":[[0.0,0.0,20.0,15.0],[[0,0,1],[1,2,3]],[],[],[],2]},\"values\":null,\"points\":null,\"constraints\":null,"
            + "\"equations\":null,\"eqValues\":null,\"constraintRefs\":null,\"nextId\":0,\"anchors\":null,\"extras\":null,\"curveTensions\":null}}],\"parts\"");

    /** BOX_WITH_POINT with a lid on it: a second 40 × 30 × 10 box on the first one's top (z = 10 to 20). */
    static final String BOX_WITH_LID = BOX_WITH_POINT.replace("\"cursor\":2", "\"cursor\":3").replace("}}],\"parts\"",
            "}}," + DesignFileTest.BOX.substring(DesignFileTest.BOX.indexOf("{\"type\":\"PrimitiveFeature\""), DesignFileTest.BOX.indexOf("],\"parts\""))
                    .replace("\"id\":1,\"name\":\"Box 1\"", "\"id\":3,\"name\":\"Box 2\"").replace("\"z\":0.0}},\"xAxis\"", "\"z\":10.0}},\"xAxis\"")
            + "],\"parts\"");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Launcher.Screen open(String text) throws Exception {
        return HistoryTest.open(folder, text);
    }

    /** Modify ▸ More ▸ the tool. */
    private static void modify(Launcher.Screen screen, String tool) {
        screen.tap("Modify");
        if (!screen.shows(tool)) {
            screen.tap("More");
        }
        screen.tap(tool);
    }

    /**
     * Types bad into the size field that shows old: Done shows the kernel's message and the tool
     * stays open; then good, and Done.
     */
    private static void refusedThenDone(Launcher.Screen screen, String old, String bad, String message, String good) {
        screen.tap(old);
        screen.key("ctrl+A");
        screen.type(bad);
        screen.tap("\u2713");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows(message) && screen.shows("Done"));
        screen.tap(bad);
        screen.key("ctrl+A");
        screen.type(good);
        screen.tap("\u2713");
        screen.tap("Done");
    }

    @Test
    public void pressPullMovesTheTappedFaceOutAndNoDistanceIsRefused() throws Exception {
        Launcher.Screen screen = open(DesignFileTest.BOX);
        // The box's end toward the camera (x = 40), where the kernel's view frame has it.
        tapInView(screen, 205, 445, "1 face");
        modify(screen, "Press pull");
        assertTrue(screen.describe(), screen.shows("Distance") && !screen.shows("Tap the faces") && screen.shows("It adds to the body"));
        refusedThenDone(screen, "1", "0", "The distance can't be 0", "5");
        assertTrue(screen.describe(), !screen.shows("Done") && screen.shows("Press pull 1") && screen.shows("1 body, 12 triangles"));
        assertTrue(step(screen, "Press pull 1") != null);
        assertEquals(45, bounds(screen, 0)[3], 1e-9);
    }

    @Test
    public void draftTiltsTheFacesAboutThePivotFace() throws Exception {
        Launcher.Screen screen = open(DesignFileTest.BOX);
        tapInView(screen, 84, 423, "1 face");
        modify(screen, "Draft");
        assertTrue(screen.describe(), screen.shows("Pick the face they pivot on") && screen.shows("Angle"));
        // Turned to look down on it (a drag off the box), the top is the face it pivots on.
        screen.drag(100, 300, 100, 400);
        tapInView(screen, 144, 425, "2 faces");
        assertTrue(screen.describe(), !screen.shows("Pick the face they pivot on"));
        refusedThenDone(screen, "3", "89", "The angle has to be less than 89°", "5");
        assertTrue(screen.describe(), !screen.shows("Done") && screen.shows("Draft 1"));
        unnamed.RotateFeature draft = (unnamed.RotateFeature) step(screen, "Draft 1");
        assertEquals(Math.toRadians(5), draft.angle, 1e-9);
        assertEquals(java.util.Arrays.asList("F1.2", "F1.6"), draft.faces);
        // The tilted end reaches out by 10 × tan 5° at the foot of the box.
        assertEquals(40 + 10 * Math.tan(Math.toRadians(5)), bounds(screen, 0)[3], 1e-9);
    }

    @Test
    public void deleteFaceTakesTheTappedFaceAway() throws Exception {
        Launcher.Screen screen = open(DesignFileTest.BOX);
        modify(screen, "Delete face");
        // Nothing tapped: Done makes nothing and the prompt stays.
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Tap the faces") && screen.shows("Done"));
        tapInView(screen, 205, 445, "1 face");
        assertTrue(screen.describe(), !screen.shows("Tap the faces"));
        screen.tap("Done");
        assertTrue(screen.describe(), !screen.shows("Done") && screen.shows("Delete face 1") && screen.shows("1 body, 10 triangles"));
        unnamed.DeleteFaceFeature delete = (unnamed.DeleteFaceFeature) step(screen, "Delete face 1");
        assertEquals(java.util.Arrays.asList("F1.2"), delete.faces);
    }

    @Test
    public void replaceFaceGrowsTheBoxOutToAnOffsetSurface() throws Exception {
        Launcher.Screen screen = open(DesignFileTest.BOX);
        tapInView(screen, 84, 423, "1 face");
        // A copy of the end face, 2 out: a surface of its own.
        modify(screen, "Offset surface");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Offset surface 1") && HistoryTest.startsWith(screen, "2 bodies"));
        assertTrue(step(screen, "Offset surface 1") != null);
        // The end face, still picked, goes out to it.
        modify(screen, "Replace face");
        assertTrue(screen.describe(), screen.shows("Pick the surface they go up to"));
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Pick the surface they go up to") && screen.shows("Done"));
        // Turned a little (a drag off the box), the surface stands clear of the box.
        screen.drag(100, 300, 200, 300);
        tapInView(screen, 154, 497, "2 faces");
        screen.tap("Done");
        assertTrue(screen.describe(), !screen.shows("Done") && screen.shows("Re"));
        assertTrue(step(screen, "Replace face 1") != null);
        assertEquals(42, bounds(screen, 0)[3], 1e-9);
    }

    @Test
    public void aLipStandsOnTheTappedTopFace() throws Exception {
        Launcher.Screen screen = open(DesignFileTest.BOX);
        // Turned to look down on it, the top face.
        screen.drag(100, 300, 100, 400);
        tapInView(screen, 144, 425, "1 face");
        // Modify ▸ More: the long list scrolls up to Lip.
        screen.tap("Modify");
        screen.tap("More");
        screen.drag(200, 700, 200, 200);
        screen.tap("Lip");
        assertTrue(screen.describe(), !screen.shows("Tap the top face of the wall") && screen.shows("Width") && screen.shows("Height"));
        // Wider than half the face: the kernel's reason.
        refusedThenDone(screen, "1.2", "20", "The lip is too wide for the face", "1.5");
        assertTrue(screen.describe(), !screen.shows("Done") && screen.shows("Lip 1"));
        unnamed.LipFeature lip = (unnamed.LipFeature) step(screen, "Lip 1");
        assertEquals("F1.6", lip.face);
        assertEquals(1.5, lip.width, 0);
        // 2 high on the top (z = 10).
        assertEquals(12, bounds(screen, 0)[5], 1e-9);
        // Its chip opens it again, with its width.
        screen.tap("Li");
        assertTrue(screen.describe(), screen.shows("Lip 1") && screen.shows("1.5") && screen.shows("[No groove]"));
        screen.tap("Cancel");
    }

    @Test
    public void aSnapFitClipStandsAtEachPointOfTheSketch() throws Exception {
        Launcher.Screen screen = open(DesignFileTest.BOX);
        modify(screen, "Snap fit");
        // No sketch: Done makes nothing.
        screen.tap("Done");
        assertTrue(screen.describe(), HistoryTest.startsWith(screen, "Sketch points on the face the clips") && screen.shows("Done"));
        screen.tap("Cancel");

        screen = open(BOX_WITH_POINT);
        modify(screen, "Snap fit");
        assertTrue(screen.describe(), !HistoryTest.startsWith(screen, "Sketch points on the face the clips") && screen.shows("Overhang"));
        refusedThenDone(screen, "1.5", "0", "Every size has to be more than 0", "1.5");
        assertTrue(screen.describe(), !screen.shows("Done") && screen.shows("Snap fit 1") && HistoryTest.startsWith(screen, "1 body"));
        assertTrue(step(screen, "Snap fit 1") != null);
        // The clip, 8 long, stands on the top (z = 10) at the point.
        assertEquals(18, bounds(screen, 0)[5], 1e-9);

        // With a lid on it: a face of the lid tapped while the tool is open is the part the hooks catch in.
        screen = open(BOX_WITH_LID);
        modify(screen, "Snap fit");
        tapInView(screen, 300, 350, "[Catch in Box 2]");
        assertTrue(screen.describe(), screen.shows("[Catch in Box 2]"));
        screen.tap("Done");
        assertTrue(screen.describe(), !screen.shows("Done") && screen.shows("Sn"));
        // The lid has a recess for the hook: less than its 40 × 30 × 10.
        double lid = Core.properties(((Item2) editor(screen).bodies.get(1)).handle)[0];
        assertTrue("lid volume " + lid, lid < 12000 && lid > 11000);
    }

    @Test
    public void aFastenerIsABoltOrANutOfTheSize() throws Exception {
        Launcher.Screen screen = open(DesignFileTest.BOX);
        screen.tap("Create");
        screen.tap("Fastener");
        assertTrue(screen.describe(), screen.shows("[Socket cap]") && screen.shows("[Metric]") && screen.shows("[M3]") && screen.shows("Length"));
        screen.tap("Done");
        assertTrue(screen.describe(), !screen.shows("Done") && screen.shows("Fastener 1") && HistoryTest.startsWith(screen, "2 bodies"));
        // An M3 socket cap screw on Top: its head 4.5 across and 3 high, its shank 10 down.
        double[] screw = bounds(screen, 1);
        assertEquals(4.5, screw[3] - screw[0], 1e-9);
        assertEquals(-10, screw[2], 1e-9);
        assertEquals(3, screw[5], 1e-9);

        screen.tap("Create");
        screen.tap("Fastener");
        screen.tap("Nut");
        screen.tap("M5");
        assertTrue(screen.describe(), screen.shows("[Nut]") && screen.shows("[M5]") && !screen.shows("Length"));
        screen.tap("Done");
        assertTrue(screen.describe(), HistoryTest.startsWith(screen, "3 bodies"));
        unnamed.FastenerData nut = (unnamed.FastenerData) step(screen, "Fastener 2");
        assertEquals("M5", nut.size);
        // An M5 nut: 9 across, 4 thick.
        double[] box = bounds(screen, 2);
        assertEquals(9, box[3] - box[0], 1e-9);
        assertEquals(4, box[5] - box[2], 1e-9);

        // Inch sizes: #4-40 to 1/2-13; a #4 screw is 0.112" (2.8448 mm) across its thread.
        screen.tap("Create");
        screen.tap("Fastener");
        screen.tap("Inch");
        assertTrue(screen.describe(), screen.shows("[Inch]") && screen.shows("[#4-40]") && screen.shows("1/2-13") && !screen.shows("M5"));
        screen.tap("Done");
        assertEquals("#4-40", ((unnamed.FastenerData) step(screen, "Fastener 3")).size);
        double[] inch = bounds(screen, 3);
        assertEquals(1.5 * 0.112 * 25.4, inch[3] - inch[0], 1e-9);
    }
}
