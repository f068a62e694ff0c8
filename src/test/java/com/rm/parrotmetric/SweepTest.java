package com.rm.parrotmetric;

import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Create ▸ Sweep (a sketch's area carried along another sketch's line or a picked edge) and Coil (a spring on Top) make bodies. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SweepTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The app started on a design file with that text. */
    private Launcher.Screen open(String text) throws Exception {
        return HistoryTest.open(folder, text);
    }

    /** The names of the bodies built now. */
    private static java.util.List<String> bodies(Launcher.Screen screen) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Object body : ((MainActivity) screen.activity).getViewModel().editor.bodies) {
            names.add(((unnamed.Item2) body).name);
        }
        return names;
    }

    /** A rectangle sketched on Top, finished, then Create ▸ Sweep. */
    private static void rectangleThenSweep(Launcher.Screen screen) {
        screen.tap("Sketch");
        screen.tap("Top");
        screen.tap("Rectangle");
        screen.tapAt(150, 350);
        screen.tapAt(250, 500);
        screen.tap("Finish");
        screen.tap("Create");
        screen.tap("Sweep");
    }

    @Test
    public void aRectangleIsSweptAlongALineOfAnotherSketch() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        // The path: a line on Front (the Line tool is on at first); then the profile: a rectangle on Top.
        screen.tap("Sketch");
        screen.tap("Front");
        screen.tapAt(200, 300);
        screen.tapAt(200, 450);
        screen.tap("Finish");
        rectangleThenSweep(screen);
        // The newest sketch's one area is its profile, the line's sketch its path: nothing more to ask.
        assertTrue(screen.describe(), !screen.shows("Tap an area of a sketch") && !screen.shows("Pick the path to follow") && screen.shows("[New body]")
                && screen.shows("[Sketch 1]") && !screen.shows("Sketch 2"));
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Sweep 1") && !screen.shows("Done") && bodies(screen).contains("Sweep 1")
                && screen.shows("1 body, 32 triangles"));
    }

    @Test
    public void aRectangleIsSweptAlongAPickedEdgeOfABox() throws Exception {
        Launcher.Screen screen = open(DesignFileTest.BOX);
        rectangleThenSweep(screen);
        assertTrue(screen.describe(), screen.shows("Pick the path to follow"));
        // The box's top edge toward the camera is the path.
        FinishToolsTest.tapInView(screen, 129, 460, "1 edge");
        assertTrue(screen.describe(), !screen.shows("Pick the path to follow"));
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Sweep 1") && bodies(screen).contains("Sweep 1") && screen.shows("2 bodies, 44 triangles"));
    }

    @Test
    public void aSavedPipeIsBuiltAlongItsSketch() throws Exception {
        // A Pipe step (diameter 4, hollow with 2 inside) along the rectangle of HistoryTest's sketch.
        String pipe = "{\"type\":\"PipeFeature\",\"fields\":{\"id\":2,\"name\":\"Pipe 1\",\"pathId\":1,\"diameter\":4.0,\"hollow\":true,"
                + "\"innerDiameter\":2.0,\"mode\":{\"enum\":\"IntersectMode\",\"name\":\"NewBody\"}}}";
        Launcher.Screen screen = open(HistoryTest.design(HistoryTest.SKETCH, pipe));
        assertTrue(screen.describe(), screen.shows("Pipe 1") && bodies(screen).contains("Pipe 1"));
    }

    /** Create ▸ Pipe along a 60 mm line on Top, Diameter 6: the body is 60 long and 6 across. */
    @Test
    public void aPipeRunsAlongASketchsLine() throws Exception {
        Launcher.Screen screen = open(HistoryTest.design(BuildToolsTest.sketch(0.0, false, 0, 0, 60, 0)));
        screen.tap("Create");
        screen.tap("Pipe");
        ToolsTest.retype(screen, "10", "6");
        screen.tap("Done");
        double[] pipe = FinishToolsTest.bounds(screen, 0);
        assertTrue(screen.describe(), screen.shows("Pipe 1") && !screen.shows("Done"));
        org.junit.Assert.assertEquals(60, pipe[3] - pipe[0], 1e-9);
        org.junit.Assert.assertEquals(6, pipe[4] - pipe[1], 1e-9);
        org.junit.Assert.assertEquals(6, pipe[5] - pipe[2], 1e-9);
    }

    @Test
    public void aSweepWithOnlyItsProfilesSketchHasNoPath() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        rectangleThenSweep(screen);
        // The profile's own sketch is no path: Done makes nothing until a path is there.
        assertTrue(screen.describe(), screen.shows("Pick the path to follow"));
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Pick the path to follow") && bodies(screen).isEmpty());
    }

    @Test
    public void aCoilStandsOnThePickedFace() throws Exception {
        Launcher.Screen screen = open(DesignFileTest.BOX);
        // The box's right face (x = 40) is picked: the coil starts on it.
        FinishToolsTest.tapInView(screen, 205, 445, "1 face");
        screen.tap("Create");
        screen.tap("Coil");
        assertTrue(screen.describe(), screen.shows("[The face]") && screen.shows("Top"));
        screen.tap("0");
        screen.key("ctrl+A");
        screen.type("10");
        screen.tap("Done");
        // Five turns 20 apart go out along x from the face; the wire (5) is half below it.
        double[] coil = FinishToolsTest.bounds(screen, 1);
        org.junit.Assert.assertEquals(37.5, coil[0], 1e-9);
        org.junit.Assert.assertEquals(142.5, coil[3], 1e-9);
    }

    @Test
    public void aCoilNeedsItsOuterRadius() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Create");
        screen.tap("Coil");
        // A new coil's defaults: radii 0, pitch 20, 5 turns, wire 5; with no radius the kernel refuses.
        assertTrue(screen.describe(), screen.shows("Outer radius") && screen.shows("Pitch") && screen.shows("20") && screen.shows("Clockwise")
                && screen.shows("[New body]") && screen.shows("Cut"));
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Every size has to be more than 0") && screen.shows("Done"));
        screen.tap("0");
        screen.key("ctrl+A");
        screen.type("10");
        // Cut with nothing to cut into: the kernel refuses; as a new body it is made.
        screen.tap("Cut");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("It doesn't cut into any body") && screen.shows("[Cut]"));
        screen.tap("New body");
        screen.tap("Done");
        assertTrue(screen.describe(), screen.shows("Coil 1") && !screen.shows("Done") && screen.shows("1 body, 1920 triangles"));
    }
}
