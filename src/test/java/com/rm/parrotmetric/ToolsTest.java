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

/** The 3-D tools of Create: Extrude takes the sketch's area, its mode choices, the kernel's refusal; a ready-made shape. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsTest {
    /** The names of the bodies built now. */
    private static java.util.List<String> bodies(Launcher.Screen screen) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Object body : ((MainActivity) screen.activity).getViewModel().editor.bodies) {
            names.add(((unnamed.Item2) body).name);
        }
        return names;
    }

    /** A new design with a rectangle sketched on Top between two taps, finished, then Create's tool. */
    private static Launcher.Screen rectangleThen(float x1, float y1, float x2, float y2, String tool) {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Sketch");
        screen.tap("Top");
        screen.tap("Rectangle");
        screen.tapAt(x1, y1);
        screen.tapAt(x2, y2);
        screen.tap("Finish");
        screen.tap("Create");
        screen.tap(tool);
        return screen;
    }

    @Test
    public void aRectangleIsExtrudedAndACylinderAdded() {
        Launcher.Screen screen = rectangleThen(150, 350, 250, 500, "Extrude");
        assertTrue(screen.describe(), screen.shows("[New body]") && screen.shows("Done"));
        // Cut with nothing to cut into: the kernel refuses, the panel stays open with its message.
        screen.tap("Cut");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("It doesn't cut into any body") && screen.shows("[Cut]") && screen.shows("Nothing yet"));
        screen.tap("New body");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Extrude 1") && !screen.shows("Done"));
        assertTrue(bodies(screen).toString(), bodies(screen).contains("Extrude 1"));

        screen.tap("Create");
        screen.tap("Cylinder");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Cylinder 1") && screen.labels().stream().anyMatch(l -> l.text.startsWith("2 bodies,")));
        assertTrue(bodies(screen).toString(), bodies(screen).contains("Cylinder 1"));
    }

    /** Types text into the first field that shows shown, in place of its text, and closes its keypad (✓). */
    static void retype(Launcher.Screen screen, String shown, String text) {
        screen.tap(shown);
        screen.key("ctrl+A");
        screen.type(text);
        screen.tap("\u2713");
    }

    /** A ready-made shape's panel has the sizes its shape uses: a box typed 40 wide is 40 wide. */
    @Test
    public void aBoxTakesTheWidthTypedInItsPanel() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Create");
        screen.tap("Box");
        assertTrue(screen.describe(), screen.shows("Width") && screen.shows("Depth") && screen.shows("Height"));
        retype(screen, "10", "40");
        screen.tap("Done");
        double[] box = FinishToolsTest.bounds(screen, 0);
        assertEquals(40, box[3] - box[0], 1e-9);
        assertEquals(10, box[4] - box[1], 1e-9);
    }

    /** A gear's panel: Herringbone asks for a helix angle; 30 teeth of module 2 make a gear 2 × (30 + 2) across. */
    @Test
    public void aGearTakesTheTeethTypedInItsPanel() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Create");
        screen.tap("Gear");
        assertTrue(screen.describe(), screen.shows("Module") && screen.shows("[Straight]") && !screen.shows("Helix angle"));
        screen.tap("Herringbone");
        assertTrue(screen.describe(), screen.shows("[Herringbone]") && screen.shows("Helix angle"));
        // The teeth's field is the first that shows 20 (the pressure angle's is below it).
        retype(screen, "20", "30");
        screen.tap("Done");
        double[] gear = FinishToolsTest.bounds(screen, 0);
        assertEquals(64, gear[3] - gear[0], 1e-9);
    }

    /** A gear Beside another meshes with it: two of 20 teeth, module 2, have their centres 40 apart. */
    @Test
    public void aGearBesideAnotherMeshesWithIt() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Create");
        screen.tap("Gear");
        screen.tap("Done");
        screen.tap("Create");
        screen.tap("Gear");
        screen.tap("Gear 1");
        assertTrue(screen.describe(), screen.shows("[Gear 1]") && screen.shows("Centres 40 mm apart"));
        screen.tap("Done");
        double[] gear = FinishToolsTest.bounds(screen, 1);
        assertEquals(40, (gear[0] + gear[3]) / 2, 1e-9);
    }

    /** A fastener stands on the plane picked, where X puts it: on Front, 20 along, its screw lies level. */
    @Test
    public void aFastenerStandsOnThePlaneAndAtTheXTyped() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Create");
        screen.tap("Fastener");
        screen.tap("Front");
        retype(screen, "0", "20");
        screen.tap("Done");
        double[] screw = FinishToolsTest.bounds(screen, 0);
        assertEquals(20, (screw[0] + screw[3]) / 2, 1e-9);
        assertTrue(java.util.Arrays.toString(screw), screw[4] - screw[1] > screw[5] - screw[2]);
    }

    /** Extrude's panel has the Distance: 5 typed makes the rectangle's solid 5 high. */
    @Test
    public void anExtrudeTakesTheDistanceTypedInItsPanel() {
        Launcher.Screen screen = rectangleThen(150, 350, 250, 500, "Extrude");
        retype(screen, "10", "5");
        screen.tap("Done");
        double[] box = FinishToolsTest.bounds(screen, 0);
        assertEquals(5, box[5] - box[2], 1e-9);
    }

    @Test
    public void theOtherPrimitivesAndAGearEachMakeABody() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        String[] tools = {"Sphere", "Torus", "Cone", "Gear"};
        for (String tool : tools) {
            screen.tap("Create");
            screen.tap(tool);
            screen.tap("Done");
        }
        assertTrue(screen.describe(), screen.labels().stream().anyMatch(l -> l.text.startsWith("4 bodies,")));
        for (String tool : tools) {
            assertTrue(bodies(screen).toString(), bodies(screen).contains(tool + " 1"));
        }
    }

    @Test
    public void aRectangleBesideTheAxisIsRevolved() {
        Launcher.Screen screen = rectangleThen(250, 350, 300, 500, "Revolve");
        assertTrue(screen.describe(), screen.shows("[New body]") && screen.shows("Done"));
        screen.tap("Done");
        // The rectangle's area goes round the sketch's axis: a ring, as one body.
        assertTrue(screen.describe(), screen.shows("Revolve 1") && screen.labels().stream().anyMatch(l -> l.text.startsWith("1 body,")));
    }

    /** Revolve's panel has the angle: a quarter turn of the rectangle beside the axis stays on its side of it. */
    @Test
    public void aRectangleIsRevolvedByTheAngleTyped() {
        Launcher.Screen screen = rectangleThen(250, 350, 300, 500, "Revolve");
        retype(screen, "360", "90");
        screen.tap("Done");
        double[] ring = FinishToolsTest.bounds(screen, 0);
        assertEquals(0, ring[0], 1e-9);
    }

    /** Revolve's axis: about the sketch's X axis the rectangle beside its Y axis keeps to its side of that (about Y it goes round it). */
    @Test
    public void aRectangleIsRevolvedAboutTheXAxis() {
        Launcher.Screen screen = rectangleThen(250, 350, 300, 500, "Revolve");
        screen.tap("X axis");
        screen.tap("Done");
        double[] ring = FinishToolsTest.bounds(screen, 0);
        assertTrue(java.util.Arrays.toString(ring), ring[0] > 0 && ring[2] < 0);
    }

    @Test
    public void constructMakesAPlaneAnAxisAndAPoint() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Construct");
        // Planes through picked corners or edges wait for them.
        assertTrue(screen.describe(), screen.shows("(Plane through three points)") && screen.shows("(Plane through two edges)"));
        screen.tap("Close");
        String[][] tools = {{"Offset plane", "Plane 1"}, {"Axis", "Axis 1"}, {"Point", "Point 1"}};
        for (String[] tool : tools) {
            screen.tap("Construct");
            screen.tap(tool[0]);
            if (tool[0].equals("Offset plane")) {
                // Its distance, 10 at first.
                retype(screen, "10", "25");
            } else if (tool[0].equals("Point")) {
                // Typed (Fixed) at first: its X, the first 0.
                retype(screen, "0", "5");
            }
            screen.tap("Done");
            assertTrue(screen.describe(), screen.shows(tool[1]) && !screen.shows("Done"));
        }
        java.util.List steps = ((MainActivity) screen.activity).getViewModel().editor.items.entries;
        org.junit.Assert.assertEquals(25, ((unnamed.Ref) steps.get(0)).offset, 0);
        org.junit.Assert.assertEquals(5, ((unnamed.PointFeature) steps.get(2)).x, 0);
    }

    /** A new design with a plane made under Construct by the tool named, its field retyped. */
    static Launcher.Screen planeBy(String tool, String shown, String text) {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Construct");
        screen.tap(tool);
        retype(screen, shown, text);
        screen.tap("Done");
        return screen;
    }

    /** An offset plane is listed under Sketch after Right: a sketch on it lies 25 above Top. */
    @Test
    public void aSketchOnAnOffsetPlaneLiesAboveTop() {
        Launcher.Screen screen = planeBy("Offset plane", "10", "25");
        screen.tap("Sketch");
        screen.tap("Plane 1");
        assertEquals(25, ((MainActivity) screen.activity).getViewModel().currentState().sketch.documentContext.origin.z, 1e-9);
    }

    /** An angled plane typed 30° is built turned 30° from Top. */
    @Test
    public void anAngledPlaneIsBuiltAtTheAngleTyped() {
        unnamed.Editor editor = ((MainActivity) planeBy("Angled plane", "45", "30").activity).getViewModel().editor;
        unnamed.SketchPlane plane = (unnamed.SketchPlane) editor.currentModel().planes.get(((unnamed.Ref) editor.items.entries.get(0)).id);
        assertEquals(30, Math.toDegrees(Math.acos(plane.getNormal().normalized().z)), 1e-9);
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A midplane to the box's top face, picked before it, lies halfway between Top and that face, 5 up. */
    @Test
    public void aMidplaneToAPickedFaceLiesHalfway() throws Exception {
        Launcher.Screen screen = box();
        // In the Top view the box's top face is toward the camera.
        screen.key("3");
        FinishToolsTest.tapInView(screen, 205, 445, "1 face");
        screen.tap("Construct");
        screen.tap("Midplane");
        screen.tap("Done");
        unnamed.Editor editor = FinishToolsTest.editor(screen);
        unnamed.SketchPlane plane = (unnamed.SketchPlane) editor.currentModel().planes.get(((unnamed.Ref) FinishToolsTest.step(screen, "Plane 1")).id);
        assertEquals(5, plane.origin.z, 1e-9);
        assertEquals(1, plane.getNormal().normalized().z, 1e-9);
    }

    /** An axis along an edge takes the edge tapped while it is open. */
    @Test
    public void anAxisGoesAlongATappedEdge() throws Exception {
        Launcher.Screen screen = box();
        screen.tap("Construct");
        screen.tap("Axis");
        screen.tap("Along an edge");
        FinishToolsTest.tapInView(screen, 129, 460, "1 edge");
        screen.tap("Done");
        unnamed.AxisDefinition axis = (unnamed.AxisDefinition) FinishToolsTest.step(screen, "Axis 1");
        assertEquals(unnamed.AxisMode.Edge, axis.mode);
        assertEquals(Core.selection()[0], axis.unit);
    }

    /** A point where the box's top and two of its sides meet, picked in three views, is at that corner. */
    @Test
    public void aPointWhereThreePickedFacesMeetIsAtTheirCorner() throws Exception {
        Launcher.Screen screen = box();
        for (String view : new String[]{"3", "1", "5"}) {
            screen.key(view);
            FinishToolsTest.tapInView(screen, 205, 445, "x");
        }
        assertEquals(new unnamed.Vector(40, 30, 10), point(screen, "Three planes"));
    }

    /** Construct ▸ Point on that mode, then Done: where the build put Point 1. */
    private static Object point(Launcher.Screen screen, String mode) {
        screen.tap("Construct");
        screen.tap("Point");
        screen.tap(mode);
        screen.tap("Done");
        return FinishToolsTest.editor(screen).currentModel().points.get("Point 1");
    }

    /**
     * An axis through two typed points picked in the Top view lies between them: with the two
     * points picked it opens on Two points, and a tap halfway picks it.
     */
    @Test
    public void anAxisBetweenTwoPointsIsPickedBetweenThem() throws Exception {
        Launcher.Screen screen = box();
        for (String y : new String[]{"0", "20"}) {
            screen.tap("Construct");
            screen.tap("Point");
            retype(screen, "0", "-10");
            retype(screen, "0", y);
            screen.tap("Done");
        }
        screen.key("3");
        FinishToolsTest.tapInView(screen, 44, 526, "1 corner");
        FinishToolsTest.tapInView(screen, 44, 419, "2 corners");
        screen.tap("Construct");
        screen.tap("Axis");
        screen.tap("Done");
        assertEquals(java.util.Arrays.asList("Point 1", "Point 2"), ((unnamed.AxisDefinition) FinishToolsTest.step(screen, "Axis 1")).points);
        FinishToolsTest.tapInView(screen, 44, 472, "1 edge, 2 corners");
        assertTrue(screen.describe(), FinishToolsTest.editor(screen).selectedNames.contains("Axis 1"));
    }

    /** A point made At a corner of the box lies on the box's front faces: a tap on it picks it. */
    @Test
    public void aPointAtTheBoxsCornerIsPickedByATap() throws Exception {
        Launcher.Screen screen = box();
        FinishToolsTest.tapInView(screen, 129, 460, "1 edge");
        assertEquals(new unnamed.Vector(40, 0, 10), point(screen, "At"));
        FinishToolsTest.tapInView(screen, 73, 432, "1 edge, 1 corner");
        assertTrue(screen.describe(), FinishToolsTest.editor(screen).selectedNames.contains("Point 1"));
    }

    /** A round edge picked (the cylinder's top circle, at its start in the Top view) opens Axis on Through a round face: the axis goes through its centre, square to it. */
    @Test
    public void anAxisGoesThroughAPickedRoundEdge() throws Exception {
        Launcher.Screen screen = box("Cylinder");
        screen.key("3");
        FinishToolsTest.tapInView(screen, 205, 360, "1 edge");
        screen.tap("Construct");
        screen.tap("Axis");
        screen.tap("Done");
        unnamed.AxisDefinition axis = (unnamed.AxisDefinition) FinishToolsTest.step(screen, "Axis 1");
        assertEquals(unnamed.AxisMode.Round, axis.mode);
        unnamed.Vector[] line = (unnamed.Vector[]) FinishToolsTest.editor(screen).currentModel().axes.get(axis.id);
        assertEquals(0, line[0].minus(new unnamed.Vector(0, 0, 30)).length(), 1e-9);
        assertEquals(1, Math.abs(line[1].normalized().z), 1e-9);
    }

    private Launcher.Screen box() throws Exception {
        return box("Box");
    }

    /** The 40 × 30 × 10 box's design with that shape instead (a Cylinder 40 across, 30 high). */
    private Launcher.Screen box(String shape) throws Exception {
        File file = new File(folder.getRoot(), "Block.pmet");
        Files.write(file.toPath(), DesignFileTest.BOX.replace("\"Box\"}", "\"" + shape + "\"}").getBytes(StandardCharsets.UTF_8));
        return Launcher.Screen.start(Uri.fromFile(file));
    }

    /** The 10 x 20 rectangle on Top and the same 30 mm above it, opened; the upper one's area tapped, then Loft, then the lower one's. */
    private Launcher.Screen loftOfTwoSketches() throws Exception {
        String upper = HistoryTest.SKETCH.replace("\"id\":1,\"name\":\"Sketch 1\"", "\"id\":2,\"name\":\"Sketch 2\"")
                .replace("\"z\":0.0}},\"xAxis\"", "\"z\":30.0}},\"xAxis\"");
        File file = new File(folder.getRoot(), "Steps.pmet");
        Files.write(file.toPath(), HistoryTest.design(HistoryTest.SKETCH, upper).getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(Uri.fromFile(file));
        FinishToolsTest.tapInView(screen, 212, 403, "1 area");
        screen.tap("Create");
        screen.tap("Loft");
        assertTrue(screen.describe(), screen.shows("Tap an area in each of two or more"));
        FinishToolsTest.tapInView(screen, 212, 456, "2 areas");
        return screen;
    }

    /** Loft takes the area picked before it and the one tapped while it is open, in that order. */
    @Test
    public void aLoftJoinsTheAreasPickedInOrder() throws Exception {
        Launcher.Screen screen = loftOfTwoSketches();
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Loft 1") && bodies(screen).contains("Loft 1"));
        java.util.List sections = ((unnamed.LoftFeature) FinishToolsTest.step(screen, "Loft 1")).sections;
        assertEquals(2, ((unnamed.LoftSection) sections.get(0)).sketchId);
        assertEquals(1, ((unnamed.LoftSection) sections.get(1)).sketchId);
    }

    /** Loft's Twist turns the last section by the angle: the 10 x 20 rectangle turned 90° at the top makes the loft 20 across both ways. */
    @Test
    public void aLoftTwistedTurnsItsLastSection() throws Exception {
        Launcher.Screen screen = loftOfTwoSketches();
        retype(screen, "0", "90");
        screen.tap("Done");
        double[] loft = FinishToolsTest.bounds(screen, 0);
        assertEquals(20, loft[3] - loft[0], 1e-9);
    }
}
