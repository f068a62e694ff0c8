/*
 * Opens saved designs from a per-test folder through HistoryTest.open and works a history chip's
 * menu: moving a sketch onto a picked face, saving a sketch as DXF, and reading why a step failed
 * to build. Each test reads the view model's editor directly, through sketchStep, the selection
 * and stepProblems, to check what the screen alone can't show. Results that arrive later are
 * awaited by polling with waitFor or the same loop inline, and the written DXF is split into
 * entities by a small group-code parser.
 */
package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import unnamed.NamedPlane;
import unnamed.SketchSnapshot;

/** A history chip's menu (long press or right-click): a sketch's Move to picked face and Save as DXF…, Edit; and the build's message on a step. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StepChipTest {
    /**
     * JUnit gives each test a fresh folder and deletes it afterwards; designs are opened from it
     * and the DXF is written into it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Launcher.Screen open(String text) throws Exception {
        return HistoryTest.open(folder, text);
    }

    /**
     * Polls up to 100 times, sleeping 20 ms and idling the screen each round, so about two seconds
     * at most; the final assertion makes a timeout fail with the screen's description.
     */
    private static void waitFor(Launcher.Screen screen, String text) throws Exception {
        for (int i = 0; i < 100 && !screen.shows(text); i++) {
            Thread.sleep(20);
            screen.idle();
        }
        assertTrue(text + " missing in\n" + screen.describe(), screen.shows(text));
    }

    /**
     * Returns the first SketchSnapshot among the editor's history entries, or null when there is
     * none; it reads the list on each call, so a step replaced by a move is seen.
     */
    private static SketchSnapshot sketchStep(Launcher.Screen screen) {
        for (Object step : ((MainActivity) screen.activity).getViewModel().editor.items.entries) {
            if (step instanceof SketchSnapshot) {
                return (SketchSnapshot) step;
            }
        }
        return null;
    }

    @Test
    public void moveToPickedFacePutsTheSketchOnTheFace() throws Exception {
        Launcher.Screen screen = open(HistoryTest.design(HistoryTest.BOX, HistoryTest.SKETCH));
        // A tap on the box picks a face; the status then counts it as one face.
        screen.tapAt(205, 445);
        waitFor(screen, "1 face");
        // The selection's text is captured now so the plane name the sketch gets can be matched
        // against it.
        String face = ((MainActivity) screen.activity).getViewModel().editor.selection.selectedFaces().toString();
        screen.hold("Sketch 1");
        assertTrue(screen.describe(), screen.shows("Move to picked face") && screen.shows("Save as DXF\u2026"));
        screen.tap("Move to picked face");
        // After the move the sketch step's placement is a NamedPlane, and its name must occur in
        // the picked face's text.
        assertTrue(String.valueOf(sketchStep(screen).expression), sketchStep(screen).expression instanceof NamedPlane);
        assertTrue(face, face.contains(((NamedPlane) sketchStep(screen).expression).name));
        // It builds there: the chip shows no error.
        assertTrue(screen.describe(), screen.shows("Sketch 1") && !screen.shows("Sketch 1 !"));

        // With nothing picked Move to picked face is off: the menu stays and the sketch stays where it is.
        screen.tapAt(30, 200);
        // Tapping empty space has cleared the pick; the current placement is kept so an unchanged
        // step can be checked by identity.
        Object placed = sketchStep(screen).expression;
        screen.hold("Sketch 1");
        screen.tap("Move to picked face");
        // The menu still showing proves the disabled item ignored the tap instead of closing the
        // menu.
        assertTrue(screen.describe(), screen.shows("Save as DXF\u2026") && sketchStep(screen).expression == placed);
    }

    /** The entities of a DXF's ENTITIES section: each its type ("LINE", "CIRCLE", ...) and its group codes' values. */
    private static java.util.List<java.util.Map<String, String>> entities(String dxf) {
        // DXF is a run of line pairs, a group code then its value; stepping by two stops before an
        // unpaired last line.
        String[] lines = dxf.split("\\r?\\n");
        java.util.List<java.util.Map<String, String>> out = new java.util.ArrayList<>();
        boolean inEntities = false;
        java.util.Map<String, String> current = null;
        for (int i = 0; i + 1 < lines.length; i += 2) {
            String code = lines[i].trim();
            String value = lines[i + 1].trim();
            // Code 2 with ENTITIES names the section; code 0 lines before it (SECTION and the
            // like) are skipped because no entity is open yet.
            if (code.equals("2") && value.equals("ENTITIES")) {
                inEntities = true;
            } else if (inEntities && code.equals("0")) {
                // ENDSEC ends the parse, so entities in any later section are never read.
                if (value.equals("ENDSEC")) {
                    break;
                }
                // Each entity maps its group codes to values under its type; a code repeated
                // within one entity keeps only its last value.
                current = new java.util.HashMap<>();
                current.put("type", value);
                out.add(current);
            } else if (current != null) {
                current.put(code, value);
            }
        }
        return out;
    }

    private static double number(java.util.Map<String, String> entity, String code) {
        // Fails with NullPointerException when the entity lacks the code, since parseDouble
        // rejects null.
        return Double.parseDouble(entity.get(code));
    }

    @Test
    public void saveAsDxfWritesTheSketchesShapesButNotItsConstruction() throws Exception {
        // The 10 x 20 rectangle with a construction diagonal, a circle of radius 3 round its corner
        // (10, 20) and an arc from (10, 0) round (5, 0) to (0, 0).
        String sketch = HistoryTest.SKETCH.replace("[[0.0,0.0,0.0,0.0,10.0,0.0,10.0,20.0,0.0,20.0],[[0,0,1],[1,2,3],[2,4,5],[3,6,7],[4,8,9]],",
                        "[[0.0,0.0,0.0,0.0,10.0,0.0,10.0,20.0,0.0,20.0,5.0,0.0,3.0],[[0,0,1],[1,2,3],[2,4,5],[3,6,7],[4,8,9],[5,10,11]],")
                .replace("[\"line\",8,false,4,1]],", "[\"line\",8,false,4,1],[\"line\",9,true,1,3],[\"circle\",10,false,3,12],[\"arc\",11,false,5,2,1]],")
                .replace("[],[],9]", "[],[],12]");
        Launcher.Screen screen = open(HistoryTest.design(sketch));
        // A right-click on the chip opens its menu as a long press does.
        screen.rightClick(screen.label("Sketch 1").x, screen.label("Sketch 1").y);
        screen.tap("Save as DXF\u2026");
        File dxf = new File(folder.getRoot(), "Out.dxf");
        // pick answers the file picker with this file and returns the request's action, so this
        // asserts a create-document request was made.
        assertEquals("android.intent.action.CREATE_DOCUMENT", screen.pick(dxf));
        // The file is written after the pick, so the loop waits up to about two seconds for it to
        // exist with content.
        for (int i = 0; i < 100 && !(dxf.exists() && dxf.length() > 0); i++) {
            Thread.sleep(20);
            screen.idle();
        }
        String text = new String(Files.readAllBytes(dxf.toPath()), StandardCharsets.US_ASCII);
        java.util.List<java.util.Map<String, String>> lines = new java.util.ArrayList<>();
        java.util.Map<String, String> circle = null;
        java.util.Map<String, String> arc = null;
        // Lines are all kept, but only the last circle and the last arc found are.
        for (java.util.Map<String, String> e : entities(text)) {
            if (e.get("type").equals("LINE")) {
                lines.add(e);
            } else if (e.get("type").equals("CIRCLE")) {
                circle = e;
            } else if (e.get("type").equals("ARC")) {
                arc = e;
            }
        }
        // Four sides, no diagonal: each runs along x or along y.
        assertEquals(text, 4, lines.size());
        for (java.util.Map<String, String> l : lines) {
            // Codes 10 and 20 hold the start's x and y, 11 and 21 the end's; a side has equal x or
            // equal y at both ends, which the diagonal from (0, 0) to (10, 20) would not, so four
            // matches rule it out.
            assertTrue(l.toString(), number(l, "10") == number(l, "11") || number(l, "20") == number(l, "21"));
        }
        assertTrue(text, circle != null && arc != null);
        // The circle's centre is in codes 10 and 20, its radius in code 40.
        assertEquals(10.0, number(circle, "10"), 1e-9);
        assertEquals(20.0, number(circle, "20"), 1e-9);
        assertEquals(3.0, number(circle, "40"), 1e-9);
        // Anticlockwise from (10, 0) to (0, 0): the upper half, 0° to 180°.
        assertEquals(5.0, number(arc, "10"), 1e-9);
        // Radius 5 is the distance from the centre (5, 0) to either end; codes 50 and 51 are the
        // start and end angles in degrees.
        assertEquals(5.0, number(arc, "40"), 1e-9);
        assertEquals(0.0, number(arc, "50"), 1e-9);
        assertEquals(180.0, number(arc, "51"), 1e-9);
        // The menu has closed once the save went through.
        assertTrue(screen.describe(), !screen.shows("Save as DXF\u2026"));
    }

    @Test
    public void aStepsChipSaysWhyItCouldntBeBuilt() throws Exception {
        // A cut with no body to cut.
        Launcher.Screen screen = open(HistoryTest.design(HistoryTest.SKETCH, HistoryTest.extrude("Cut")));
        // The trailing " !" on a chip marks a step that failed to build.
        waitFor(screen, "Extrude 1 !");
        // The extrude's problem is read from stepProblems at 2 and must be a non-empty String, the
        // text the chip will show.
        Object why = ((MainActivity) screen.activity).getViewModel().editor.stepProblems.get(2);
        assertTrue(String.valueOf(why), why instanceof String && !((String) why).isEmpty());
        screen.hold("Extrude 1 !");
        // A failed extrude's menu still offers Edit, but not the DXF save a sketch chip has.
        assertTrue(screen.describe(), screen.shows("Edit") && !screen.shows("Save as DXF\u2026"));
        screen.tap("Edit");
        assertTrue(screen.describe(), screen.shows("Done"));
        screen.tap("Cancel");
        // A tap on the chip says why, and opens the step.
        screen.tap("Extrude 1 !");
        // The tap shows the same stored message and opens the step's editor with its Done.
        assertTrue(screen.describe(), screen.shows((String) why) && screen.shows("Done"));
    }
}
