package com.rm.parrotmetric;

import static org.junit.Assert.assertArrayEquals;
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
import unnamed.Editor;
import unnamed.FilletFeature;
import unnamed.HoleSpec;
import unnamed.Identifiable;
import unnamed.Item2;
import unnamed.ShellFeature;
import unnamed.ThreadData;

/** The edge, face and body tools of Modify on a box: Fillet, Chamfer, Shell, Hole, Thread, Mirror, Pattern, Move. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinishToolsTest {
    /** A sketch on the box's top face (z = 10) with one point, at (20, 15). */
    static final String POINT_ON_TOP = "{\"type\":\"SketchSnapshot\",\"fields\":{\"id\":1,\"name\":\"Sketch 1\",\"expression\":"
            + HistoryTest.TOP.replace("\"z\":0.0}},\"xAxis\"", "\"z\":10.0}},\"xAxis\"") + ",\"sketch\":{\"sketch\":[[0.0,0.0,20.0,15.0],[[0,0,1],[1,2,3]],[],[],[],2]},"
            + "\"values\":null,\"points\":null,\"constraints\":null,\"equations\":null,\"eqValues\":null,\"constraintRefs\":null,\"nextId\":0,"
            + "\"anchors\":null,\"extras\":null,\"curveTensions\":null}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Launcher.Screen open() throws Exception {
        File file = new File(folder.getRoot(), "Block.pmet");
        Files.write(file.toPath(), DesignFileTest.BOX.getBytes(StandardCharsets.UTF_8));
        return Launcher.Screen.start(Uri.fromFile(file));
    }

    static Editor editor(Launcher.Screen screen) {
        return ((MainActivity) screen.activity).getViewModel().editor;
    }

    /** The design's step of that name, or null. */
    static Object step(Launcher.Screen screen, String name) {
        for (Object step : editor(screen).items.entries) {
            if (step instanceof Identifiable && name.equals(((Identifiable) step).getName())) {
                return step;
            }
        }
        return null;
    }

    /** The box of the body at that place in the list: min x, y, z, max x, y, z. */
    static double[] bounds(Launcher.Screen screen, int index) {
        return Core.bounds(((Item2) editor(screen).bodies.get(index)).handle);
    }

    /** Taps the view at (x, y) and waits for the view's thread to pick and the screen to show text. */
    static void tapInView(Launcher.Screen screen, float x, float y, String text) throws Exception {
        screen.tapAt(x, y);
        for (int i = 0; i < 100 && !screen.shows(text); i++) {
            Thread.sleep(20);
            screen.idle();
        }
    }

    @Test
    public void aFilletRoundsTheTappedEdgeAndTooBigARadiusIsRefused() throws Exception {
        Launcher.Screen screen = open();
        screen.tap("Modify");
        screen.tap("Fillet");
        assertTrue(screen.describe(), screen.shows("Tap the edges to round") && screen.shows("Radius"));
        // The top edge of the face toward the camera, where the kernel's view frame has it (the box is 40 × 30 × 10).
        tapInView(screen, 129, 460, "1 edge");
        assertTrue(screen.describe(), screen.shows("1 edge") && !screen.shows("Tap the edges to round"));
        // A radius the body can't take: the kernel's reason shows above Done and the tool stays open.
        screen.tap("2");
        screen.key("ctrl+A");
        screen.type("6");
        screen.tap("\u2713");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("The radius is too big for the body") && screen.shows("Done"));
        screen.tap("6");
        screen.key("ctrl+A");
        screen.type("1.5");
        screen.tap("\u2713");
        screen.tap("Done");
        assertTrue(screen.describe(), !screen.shows("Done") && screen.shows("Fillet 1"));
        FilletFeature fillet = (FilletFeature) step(screen, "Fillet 1");
        assertEquals(1.5, fillet.radius, 0);
        assertEquals(1, fillet.edges.size());
        // Its chip opens it again as a fillet, with its radius.
        screen.tap("Fi");
        assertTrue(screen.describe(), screen.shows("[Radius]") && screen.shows("1.5"));
        screen.tap("Cancel");
    }

    /** A fillet replaces the box: the pick of the box's edge goes with it, and Chamfer after it asks for edges. */
    @Test
    public void aPickOnTheBodyAStepReplacedIsDropped() throws Exception {
        Launcher.Screen screen = open();
        screen.tap("Modify");
        screen.tap("Fillet");
        tapInView(screen, 129, 460, "1 edge");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Fillet 1") && !screen.shows("1 edge"));
        screen.tap("Modify");
        screen.tap("Chamfer");
        assertTrue(screen.describe(), screen.shows("Tap the edges to bevel"));
    }

    @Test
    public void aPickedFaceIsLeftOpenByShell() throws Exception {
        Launcher.Screen screen = open();
        // Picked before the tool: the tool starts on it.
        tapInView(screen, 205, 445, "1 face");
        screen.tap("Modify");
        screen.tap("Shell");
        assertTrue(screen.describe(), screen.shows("Thickness") && !screen.shows("Tap the faces"));
        screen.tap("Done");
        assertTrue(screen.describe(), !screen.shows("Done") && screen.shows("Shell 1"));
        ShellFeature shell = (ShellFeature) step(screen, "Shell 1");
        assertEquals(2.0, shell.thickness, 0);
        assertEquals(1, shell.faces.size());
    }

    @Test
    public void aHoleGoesAtThePointOfASketchOnAFace() throws Exception {
        Launcher.Screen screen = open();
        screen.tap("Modify");
        screen.tap("Hole");
        // With no sketch there is nowhere to put it: Done makes nothing.
        assertTrue(screen.describe(), HistoryTest.startsWith(screen, "Draw points with the Point tool") && screen.shows("Diameter"));
        screen.tap("Done");
        assertTrue(screen.describe(), HistoryTest.startsWith(screen, "Draw points with the Point tool"));
        screen.tap("Cancel");

        // The box with a sketch on its top face holding one point.
        File file = new File(folder.getRoot(), "Drilled.pmet");
        Files.write(file.toPath(), HistoryTest.design(HistoryTest.BOX, POINT_ON_TOP).getBytes(StandardCharsets.UTF_8));
        screen = Launcher.Screen.start(Uri.fromFile(file));
        screen.tap("Modify");
        screen.tap("Hole");
        assertTrue(screen.describe(), !HistoryTest.startsWith(screen, "Draw points with the Point tool") && screen.shows("3"));
        screen.tap("Done");
        assertTrue(screen.describe(), !screen.shows("Done") && screen.shows("Hole 1") && HistoryTest.startsWith(screen, "1 body")
                && !screen.shows("1 body, 12 triangles"));
        HoleSpec hole = (HoleSpec) step(screen, "Hole 1");
        assertEquals(3.0, hole.depth, 0);
    }

    /** A hole at the point of a sketch On selected on the box's side (x = 40) goes into the box there. */
    @Test
    public void aHoleOnASideFaceCutsWhereItsPointIs() throws Exception {
        Launcher.Screen screen = open();
        tapInView(screen, 205, 445, "1 face");
        screen.tap("Sketch");
        screen.tap("On selected");
        // The side's outline (30 × 10 from the sketch's origin, up) fitted, and a point at its middle.
        screen.tap("Bring in");
        screen.tap("Project");
        screen.tap("Fit");
        screen.tap("More");
        screen.tap("Point");
        screen.tapAt(355, 395);
        screen.tap("Finish");
        screen.tap("Modify");
        screen.tap("Hole");
        screen.tap("Done");
        assertTrue(screen.describe(), !screen.shows("Done") && screen.shows("Hole 1"));
        long body = ((Item2) editor(screen).bodies.get(0)).handle;
        String[] faces = Core.faceNames(body);
        // Its round side (before its floor): 10 deep in from x = 40, around the point (y 15, z 5, to the tap's pixel).
        double[] hole = Core.shapeOf(body, faces[faces.length - 2], true);
        assertArrayEquals(screen.describe(), new double[]{35, 15, 5}, new double[]{hole[1], hole[2], hole[3]}, 0.1);
    }

    @Test
    public void aThreadGoesOnATappedRoundFaceAndABoxHasNone() throws Exception {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Create");
        screen.tap("Cylinder");
        screen.tap("Done");
        screen.tap("Modify");
        screen.tap("More");
        screen.tap("Thread");
        assertTrue(screen.describe(), screen.shows("Tap the round face of a shaft or hole") && screen.shows("Pitch") && screen.shows("Clearance"));
        // The cylinder's round side, where the kernel's view frame has it.
        tapInView(screen, 300, 500, "1 face");
        assertTrue(screen.describe(), !screen.shows("Tap the round face of a shaft or hole"));
        screen.tap("Done");
        assertTrue(screen.describe(), !screen.shows("Done") && screen.shows("Thread 1"));
        ThreadData thread = (ThreadData) step(screen, "Thread 1");
        assertEquals(1.0, thread.pitch, 0);

        // A box has no round face: the kernel's reason shows and the tool stays open.
        screen = open();
        tapInView(screen, 205, 445, "1 face");
        screen.tap("Modify");
        screen.tap("More");
        screen.tap("Thread");
        screen.tap("Done");
        assertTrue(screen.describe(), HistoryTest.startsWith(screen, "There's no round face to put a thread") && screen.shows("Done"));
    }

    /** Two holes through the box's top (at x = 10 and 30); a Thread on the second one's round face is cut into that hole. */
    @Test
    public void aThreadGoesOnTheHoleWhoseFaceItNames() throws Exception {
        String points = POINT_ON_TOP.replace("[[0.0,0.0,20.0,15.0],[[0,0,1],[1,2,3]],[],[],[],2]",
                "[[0.0,0.0,10.0,15.0,30.0,15.0],[[0,0,1],[1,2,3],[2,4,5]],[],[],[],3]");
        String hole = "{\"type\":\"HoleSpec\",\"fields\":{\"holeId\":4,\"holeName\":\"Hole 1\",\"entityId\":1,\"depth\":3.0,\"topDiameter\":0.0,"
                + "\"holeType\":{\"enum\":\"HoleType\",\"name\":\"Simple\"},\"counterboreDiameter\":0.0,\"counterboreDepth\":0.0,\"items\":[]}}";
        String thread = "{\"type\":\"ThreadData\",\"fields\":{\"id\":5,\"name\":\"Thread 1\",\"label\":\"F4.9\",\"diameter\":0.5,\"hole\":0.0,\"flagged\":false}}";
        Launcher.Screen screen = HistoryTest.open(folder, HistoryTest.design(HistoryTest.BOX, points, hole, thread));
        long body = ((Item2) editor(screen).bodies.get(0)).handle;
        String[] faces = Core.faceNames(body);
        double[] threaded = Core.shapeOf(body, faces[faces.length - 1], true);
        assertEquals(screen.describe(), 30, threaded[1], 1e-9);
    }

    @Test
    public void mirrorCopiesTheBodyOfTheTappedFace() throws Exception {
        Launcher.Screen screen = open();
        screen.tap("Modify");
        screen.tap("Mirror");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("No bodies are picked") && screen.shows("Tap a face of each body to use"));
        tapInView(screen, 205, 445, "1 face");
        assertTrue(screen.describe(), !screen.shows("Tap a face of each body to use"));
        screen.tap("Done");
        // Across the Right plane, the original kept: two boxes.
        assertTrue(screen.describe(), screen.shows("2 bodies, 24 triangles") && screen.shows("Mirror 1") && !screen.shows("Done"));
        assertTrue(step(screen, "Mirror 1") != null);
    }

    /** The 40 × 30 × 10 box (body 1) in Base, the 10 × 20 × 5 block (body 0) in Small. */
    private Launcher.Screen twoComponents() throws Exception {
        String part = "{\"type\":\"ItemEntry\",\"fields\":{\"hidden\":false,\"group\":\"%s\",\"seeThrough\":false,\"layer\":%d}}";
        File file = new File(folder.getRoot(), "Parts.pmet");
        Files.write(file.toPath(), HistoryTest.design(HistoryTest.SKETCH, HistoryTest.extrude("NewBody"), HistoryTest.BOX).replace("\"parts\":{}",
                "\"parts\":{\"Box 1\":" + String.format(part, "Base", 0) + ",\"Extrude 1\":" + String.format(part, "Small", 1) + "}").getBytes(StandardCharsets.UTF_8));
        return Launcher.Screen.start(Uri.fromFile(file));
    }

    /** Modify ▸ More ▸ Joint (Base moving, as at first). */
    private static void joint(Launcher.Screen screen) {
        screen.tap("Modify");
        screen.tap("More");
        screen.tap("Joint");
    }

    /** A Slide joint of Base, its slide typed. */
    private static void slide(Launcher.Screen screen, String typed) {
        joint(screen);
        screen.tap("Slide");
        ToolsTest.retype(screen, "0", typed);
    }

    /** A Turn joint geared to an earlier one turns with it: Small turned 90°, then Base (the 40 × 30 box) geared to it with a Ratio of its own (1). */
    @Test
    public void aJointGearedToAnotherTurnsWithIt() throws Exception {
        Launcher.Screen screen = twoComponents();
        for (String pick : new String[]{"Small", "Joint 1"}) {
            joint(screen);
            // Small under Moving, turned 90; then (Base moving) Joint 1 under Geared to, with a Ratio of its own.
            screen.tap(pick);
            if (pick.equals("Small")) {
                ToolsTest.retype(screen, "0", "90");
            } else {
                screen.tap("Ratio from the teeth");
            }
            screen.tap("Done");
        }
        assertTrue(screen.describe(), step(screen, "Joint 2") != null);
        double[] box = bounds(screen, 1);
        assertEquals(30, box[3] - box[0], 1e-9);
        assertEquals(40, box[4] - box[1], 1e-9);
    }

    /** The box's top edge along y picked: Joint takes it as its axis, and a Slide of 15 moves the box 15 along it. */
    @Test
    public void aSlideJointSlidesAlongThePickedEdge() throws Exception {
        Launcher.Screen screen = twoComponents();
        tapInView(screen, 129, 460, "1 edge");
        slide(screen, "15");
        assertTrue(screen.describe(), screen.shows("Clear") && !screen.shows("[Axis Z]"));
        screen.tap("Done");
        assertArrayEquals(new double[]{0, 15, 0, 40, 45, 10}, bounds(screen, 1), 1e-9);
    }

    /** With Limit the slide on, from 0 to 10, a slide of 15 is held at 10, in the field and in the box (up Z through its middle). */
    @Test
    public void aJointsLimitHoldsAValuePastIt() throws Exception {
        Launcher.Screen screen = twoComponents();
        joint(screen);
        screen.tap("Slide");
        screen.tap("Limit the slide");
        ToolsTest.retype(screen, "50", "10");
        ToolsTest.retype(screen, "0", "15");
        assertTrue(screen.describe(), !screen.shows("15"));
        screen.tap("Done");
        assertArrayEquals(new double[]{0, 0, 10, 40, 30, 20}, bounds(screen, 1), 1e-9);
    }

    /** Small joined to Base by a Rigid joint moves with Base's slide of 15. */
    @Test
    public void aRigidJointKeepsItsComponentWithTheOneItIsHeldTo() throws Exception {
        Launcher.Screen screen = twoComponents();
        joint(screen);
        screen.tap("Small");
        // Joined to's Base, below Moving's.
        Launcher.Label base = screen.labels().stream().filter(l -> l.text.equals("Base")).reduce((a, b) -> b).get();
        screen.tapAt(base.x, base.y);
        screen.tap("Rigid");
        screen.tap("Done");
        slide(screen, "15");
        screen.tap("Done");
        assertArrayEquals(new double[]{0, 0, 15, 10, 20, 20}, bounds(screen, 0), 1e-9);
    }

    /** Mirror on Features asks for them; the box's step ticked is made again across Right. */
    @Test
    public void mirrorOfFeaturesMirrorsTheStepTicked() throws Exception {
        Launcher.Screen screen = open();
        screen.tap("Modify");
        screen.tap("Mirror");
        screen.tap("Features");
        assertTrue(screen.describe(), screen.shows("Tick the features to mirror"));
        screen.tap("Box 1");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("2 bodies, 24 triangles") && screen.shows("Mirror 1") && !screen.shows("Done"));
        assertEquals(-40, bounds(screen, 1)[0], 1e-6);
    }

    @Test
    public void patternRepeatsTheBodyOfThePickedFace() throws Exception {
        Launcher.Screen screen = open();
        tapInView(screen, 205, 445, "1 face");
        // P: Pattern starts on the picked face's body; Done makes its copies (three in a row), joined to it (Join to the original is on at first).
        screen.key("P");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("1 body, 36 triangles") && screen.shows("Pattern 1") && !screen.shows("Done"));
    }

    /** Pattern's panel has the count: 2 typed makes the box and one copy. */
    @Test
    public void patternMakesAsManyAsTheCountTyped() throws Exception {
        Launcher.Screen screen = open();
        tapInView(screen, 205, 445, "1 face");
        screen.key("P");
        ToolsTest.retype(screen, "3", "2");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("1 body, 24 triangles") && !screen.shows("Done"));
    }

    /** In a row along X with a second row along Y, each 20 apart: a grid of 3 by 2 joined to the box. */
    @Test
    public void patternOfTwoRowsMakesAGrid() throws Exception {
        Launcher.Screen screen = open();
        tapInView(screen, 205, 445, "1 face");
        screen.key("P");
        screen.tap("Along X");
        screen.tap("Rows along Y");
        screen.tap("Done");
        assertArrayEquals(new double[]{0, 0, 0, 80, 50, 10}, bounds(screen, 0), 1e-6);
    }

    /** Along a path: the edge picked with the face (along y, 30 long), the three spread evenly from end to end. */
    @Test
    public void patternAlongAPickedEdge() throws Exception {
        Launcher.Screen screen = open();
        tapInView(screen, 205, 445, "1 face");
        tapInView(screen, 129, 460, "1 face, 1 edge");
        screen.key("P");
        screen.tap("Along a path");
        screen.tap("Done");
        assertArrayEquals(new double[]{0, 0, 0, 40, 60, 10}, bounds(screen, 0), 1e-6);
    }

    /** Features: the box's step ticked is done again at each copy, 20 apart up Z. */
    @Test
    public void patternOfFeaturesDoesTheStepAgain() throws Exception {
        Launcher.Screen screen = open();
        screen.key("P");
        screen.tap("Features");
        assertTrue(screen.describe(), screen.shows("Tick the features to repeat"));
        screen.tap("Box 1");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("3 bodies, 36 triangles"));
        assertArrayEquals(new double[]{0, 0, 40, 40, 30, 50}, bounds(screen, 2), 1e-6);
    }

    /** Round a full turn, four of them: a quarter turn apart about Z, the last three quarters round and not on the box. */
    @Test
    public void patternRoundAFullTurnPutsNoCopyOnTheOriginal() throws Exception {
        Launcher.Screen screen = open();
        tapInView(screen, 205, 445, "1 face");
        screen.key("P");
        screen.tap("Round an axis");
        ToolsTest.retype(screen, "3", "4");
        screen.tap("Join to the original");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("4 bodies, 48 triangles"));
        assertArrayEquals(new double[]{0, -40, 0, 30, 0, 10}, bounds(screen, 3), 1e-6);
    }

    @Test
    public void moveShiftsTheBodyOfThePickedFaceByTheTypedDistance() throws Exception {
        Launcher.Screen screen = open();
        tapInView(screen, 205, 445, "1 face");
        // M: Move on the picked face's body; X 50 (the first of its sizes), Done.
        screen.key("M");
        assertTrue(screen.describe(), screen.shows("X") && screen.shows("Angle"));
        screen.tap("0");
        screen.key("ctrl+A");
        screen.type("50");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Move 1") && !screen.shows("Done"));
        // The box (40 wide, from x = 0) has its centre at x = 20 + 50 now.
        Editor editor = editor(screen);
        assertEquals(70, editor.parser.parse(((unnamed.Item2) editor.bodies.get(0)).key)[2], 1e-6);
    }
}
