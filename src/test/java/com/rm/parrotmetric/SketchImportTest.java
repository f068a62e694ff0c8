package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.PairShape;
import unnamed.PointShape;
import unnamed.Shape;
import unnamed.SketchModel;

/** A sketch's Bring in: Add drawing (an SVG or DXF file's curves through the open picker) and Project. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SketchImportTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static Launcher.Screen sketchOnTop() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Sketch");
        screen.tap("Top");
        return screen;
    }

    private static SketchModel sketch(Launcher.Screen screen) {
        return ((MainActivity) screen.activity).getViewModel().currentState().sketch.sketch;
    }

    private void addDrawing(Launcher.Screen screen, String name, String text) throws Exception {
        File file = new File(folder.getRoot(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        screen.tap("Bring in");
        screen.tap("Add drawing");
        screen.pick(file);
    }

    /** The lengths of the sketch's lines, shortest first. */
    private static List<Double> lineLengths(SketchModel sketch) {
        List<Double> lengths = new ArrayList<>();
        for (Shape shape : sketch.shapes()) {
            if (shape instanceof PairShape) {
                lengths.add(Math.round(sketch.lineLength((PairShape) shape) * 1000) / 1000.0);
            }
        }
        Collections.sort(lengths);
        return lengths;
    }

    @Test
    public void anSvgPlateComesInAtItsSizeInOneUndoStep() throws Exception {
        Launcher.Screen screen = sketchOnTop();
        addDrawing(screen, "Plate.svg", "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"100mm\" height=\"60mm\" viewBox=\"0 0 100 60\">"
                + "<rect x=\"10\" y=\"10\" width=\"80\" height=\"40\"/><circle cx=\"50\" cy=\"30\" r=\"8\"/></svg>");
        assertTrue(screen.describe(), screen.shows("Added 5 curves"));
        SketchModel sketch = sketch(screen);
        assertEquals(List.of(40.0, 40.0, 80.0, 80.0), lineLengths(sketch));
        PointShape circle = (PointShape) sketch.shapes().stream().filter(s -> s instanceof PointShape).findFirst().get();
        assertEquals(8.0, sketch.circleRadius(circle), 1e-9);
        // The rectangle's sides share their corners: 4 corners and the circle's centre, 2 free each, and its radius.
        assertTrue(screen.describe(), screen.shows("11 free"));
        screen.tap("Undo");
        assertEquals(0, sketch(screen).shapes().size());
    }

    @Test
    public void anSvgGroupsTransformMovesAndScalesWhatItHolds() throws Exception {
        Launcher.Screen screen = sketchOnTop();
        // The outer group doubles and moves 10 right: a circle; the inner one stretches y too: no longer round.
        addDrawing(screen, "Moved.svg", "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"100mm\" height=\"60mm\" viewBox=\"0 0 100 60\">"
                + "<g transform=\"translate(10,0) scale(2)\"><circle cx=\"5\" cy=\"5\" r=\"3\"/>"
                + "<g transform=\"scale(1,2)\"><circle cx=\"20\" cy=\"5\" r=\"1\"/></g></g><line x1=\"0\" y1=\"0\" x2=\"7\" y2=\"0\"/></svg>");
        assertTrue(screen.describe(), screen.shows("Added 6 curves"));
        SketchModel sketch = sketch(screen);
        PointShape circle = (PointShape) sketch.shapes().stream().filter(s -> s instanceof PointShape).findFirst().get();
        assertEquals(6.0, sketch.circleRadius(circle), 1e-9);
        assertEquals(20.0, sketch.xOf(circle.center), 1e-9);
        assertEquals(-10.0, sketch.yOf(circle.center), 1e-9);
        // The stretched one is four curves; the line after the groups is as drawn.
        assertEquals(4, sketch.shapes().stream().filter(s -> s instanceof unnamed.Curve).count());
        assertEquals(List.of(7.0), lineLengths(sketch));
    }

    @Test
    public void anSvgsEllipticalArcAndEllipseComeInAsTheirCurves() throws Exception {
        Launcher.Screen screen = sketchOnTop();
        addDrawing(screen, "Oval.svg", "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"30mm\" height=\"30mm\" viewBox=\"0 0 30 30\">"
                + "<path d=\"M 0 0 A 5 3 0 0 1 10 0\"/><ellipse cx=\"20\" cy=\"20\" rx=\"6\" ry=\"3\"/></svg>");
        // The half ellipse in two quarter curves, the ellipse in four; no straight line.
        assertTrue(screen.describe(), screen.shows("Added 6 curves"));
        SketchModel sketch = sketch(screen);
        assertEquals(List.of(), lineLengths(sketch));
        // The arc's ends and its top (the file's y flipped), then the ellipse's four quarter points.
        for (double[] p : new double[][] {{0, 0}, {5, 3}, {10, 0}, {26, -20}, {20, -17}, {14, -20}, {20, -23}}) {
            assertTrue(p[0] + ", " + p[1], sketch.vertices().stream().anyMatch(v -> Math.hypot(sketch.xOf(v) - p[0], sketch.yOf(v) - p[1]) < 1e-6));
        }
    }

    /** An arc's flags run on into its end point ("0110 0": small arc, sweep 1, to 10 0), as minified files write them. */
    @Test
    public void anSvgArcsFlagsMayRunTogether() throws Exception {
        Launcher.Screen screen = sketchOnTop();
        addDrawing(screen, "Cup.svg", "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"30mm\" height=\"30mm\" viewBox=\"0 0 30 30\">"
                + "<path d=\"M0 0A5 5 0 0110 0\"/></svg>");
        assertTrue(screen.describe(), screen.shows("Added 1 curve"));
        SketchModel sketch = sketch(screen);
        assertTrue(sketch.vertices().stream().anyMatch(v -> Math.hypot(sketch.xOf(v) - 10, sketch.yOf(v)) < 1e-6));
    }

    @Test
    public void aDxfLineAndArcJoinWhereTheyMeet() throws Exception {
        Launcher.Screen screen = sketchOnTop();
        addDrawing(screen, "Hook.dxf", String.join("\n", "0", "SECTION", "2", "ENTITIES",
                "0", "LINE", "8", "0", "10", "0", "20", "0", "11", "30", "21", "0",
                "0", "ARC", "8", "0", "10", "30", "20", "10", "40", "10", "50", "-90", "51", "90",
                "0", "ENDSEC", "0", "EOF"));
        assertTrue(screen.describe(), screen.shows("Added 2 curves"));
        SketchModel sketch = sketch(screen);
        assertEquals(List.of(30.0), lineLengths(sketch));
        assertEquals(2, sketch.shapes().size());
        // The line's end at (30, 0) is the arc's start: one point, not two (origin, 2 ends, the arc's end and centre).
        assertEquals(5, sketch.vertices().size());
    }

    @Test
    public void filesWithNothingToAddSaySo() throws Exception {
        Launcher.Screen screen = sketchOnTop();
        addDrawing(screen, "Empty.svg", "");
        assertTrue(screen.describe(), screen.shows("Nothing in it could be read"));
        addDrawing(screen, "Notes.txt", "a line");
        assertTrue(screen.describe(), screen.shows("Only SVG and DXF drawings can be added"));
        addDrawing(screen, "Bad.dxf", String.join("\n", "0", "SECTION", "2", "ENTITIES", "0", "LINE", "10", "one", "0", "ENDSEC"));
        assertTrue(screen.describe(), screen.shows("That DXF file has a number that couldn't be read: one"));
        assertEquals(0, sketch(screen).shapes().size());
        assertTrue(screen.describe(), screen.shows("Fully set"));
        // Project on a plane of an empty design: no face, no body crossing it.
        screen.tap("Bring in");
        screen.tap("Project");
        assertTrue(screen.describe(), screen.shows("The face's edges couldn't be found"));
    }

    /** The box's side (30 x 10) picked, a sketch on it, and Project. */
    private Launcher.Screen projectTheBoxSide() throws Exception {
        File file = new File(folder.getRoot(), "Block.pmet");
        Files.write(file.toPath(), DesignFileTest.BOX.getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(Uri.fromFile(file));
        // A face of the box picked (as ChecksTest picks it), then a sketch on it.
        screen.tapAt(205, 445);
        for (int i = 0; i < 100 && !screen.shows("1 face"); i++) {
            Thread.sleep(20);
            screen.idle();
        }
        screen.tap("Sketch");
        screen.tap("On selected");
        screen.tap("Bring in");
        screen.tap("Project");
        return screen;
    }

    @Test
    public void projectBringsInThePickedFacesOutline() throws Exception {
        Launcher.Screen screen = projectTheBoxSide();
        // The picked side (30 x 10) comes in as its four sides, lines between fixed corners to draw against.
        assertEquals(List.of(10.0, 10.0, 30.0, 30.0), lineLengths(sketch(screen)));
        assertTrue(screen.describe(), screen.shows("Fully set"));
        screen.tap("Undo");
        assertEquals(0, sketch(screen).shapes().size());
    }

    /** The box made 20 high after the sketch is finished, saved and opened again: the side's projected lines are 20 high. */
    @Test
    public void projectedEdgesFollowTheirBody() throws Exception {
        Launcher.Screen screen = projectTheBoxSide();
        screen.tap("Finish");
        File out = new File(folder.getRoot(), "Out.pmet");
        screen.key("ctrl+S");
        screen.pick(out);
        OpenSaveTest.written(screen, out);
        screen.key("ctrl+O");
        screen.pick(out);
        assertTrue(screen.describe(), screen.shows("Out") && screen.shows("Sketch 1"));
        screen.tap("Box 1");
        ToolsTest.retype(screen, "10", "20");
        screen.tap("Done");
        screen.tap("Sketch 1");
        assertEquals(List.of(20.0, 20.0, 30.0, 30.0), lineLengths(sketch(screen)));
    }

    /** A hole put in (rolled back) before a sketch on Top that projected the box's bottom: the sketch says so; Project again takes the outline once with the hole's ring. */
    @Test
    public void aHoleAddedUnderProjectedEdgesIsSaid() throws Exception {
        Launcher.Screen screen = HistoryTest.open(folder, HistoryTest.design(HistoryTest.BOX, FinishToolsTest.POINT_ON_TOP));
        screen.tap("Sketch");
        screen.tap("Top");
        screen.tap("Bring in");
        screen.tap("Project");
        screen.tap("Finish");
        screen.hold("Sketch 1");
        screen.tap("Roll back to here");
        // A hole down through the box at Sketch 1's point, then the projecting sketch (its chip shortened) again.
        screen.tap("Modify");
        screen.tap("Hole");
        screen.tap("Done");
        screen.hold("\u00b7 Sk");
        screen.tap("Roll forward to here");
        assertTrue(screen.describe(), ((MainActivity) screen.activity).getViewModel().editor.stepProblems
                .containsValue("The face's edges have changed: project them again"));
        screen.tap("Sk !");
        screen.tap("Bring in");
        screen.tap("Project");
        // The outline once (the earlier projection's lines go) and the Ø3 hole's ring, its shortest line.
        List<Double> lengths = lineLengths(sketch(screen));
        assertTrue(lengths.toString(), lengths.size() == 4 + 16 && lengths.get(0) < 3);
        screen.tap("Finish");
        assertTrue(screen.describe(), !screen.shows("Sk !"));
    }
}
