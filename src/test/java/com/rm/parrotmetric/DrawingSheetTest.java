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
import unnamed.ChartPosition;
import unnamed.Corner;
import unnamed.DimensionKind;
import unnamed.Drawing;
import unnamed.Edge;

/**
 * The drawing sheet's tools on the box's views (Inspect ▸ Drawing): a dimension placed with
 * the Dimension tool, hidden lines, a section view, read back from the saved SVG and DXF.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingSheetTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The box design (Block.pmet) opened, and its drawing sheet with the views laid out. */
    static Launcher.Screen openBox(TemporaryFolder folder) throws Exception {
        return openSheet(folder, DesignFileTest.BOX);
    }

    /** That design opened as Block.pmet, and its drawing sheet with the views laid out. */
    private static Launcher.Screen openSheet(TemporaryFolder folder, String text) throws Exception {
        File design = new File(folder.getRoot(), "Block.pmet");
        Files.write(design.toPath(), text.getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(Uri.fromFile(design));
        // Inspect ▸ Drawing, or its key.
        screen.key("shift+W");
        assertTrue(screen.describe(), waitFor(screen, "Front"));
        return screen;
    }

    private static boolean waitFor(Launcher.Screen screen, String text) throws Exception {
        for (int i = 0; i < 100 && !screen.shows(text); i++) {
            Thread.sleep(50);
            screen.idle();
        }
        return screen.shows(text);
    }

    static Drawing sheet(Launcher.Screen screen) {
        return ((MainActivity) screen.activity).getViewModel().editor.items.drawing;
    }

    private static Corner view(Launcher.Screen screen, ChartPosition position) {
        for (Object item : sheet(screen).views) {
            Corner view = (Corner) item;
            if (view.position == position && view.sectionLabel == null) {
                return view;
            }
        }
        throw new AssertionError("no " + position + " view");
    }

    /**
     * Taps the sheet at (x, y) mm. Where the sheet is on the screen comes from its title block: the
     * title at (width - 8, 14) and the line under it at (width - 8, 8), both drawn at their right end.
     */
    private static void tapSheet(Launcher.Screen screen, double x, double y) {
        Launcher.Label title = null;
        Launcher.Label under = null;
        for (Launcher.Label label : screen.labels()) {
            if (label.text.equals("Block")) {
                title = label;
            } else if (label.text.startsWith("Scale ")) {
                under = label;
            }
        }
        float zoom = (under.y - title.y) / 6f;
        float left = title.x - 4 - (float) (sheet(screen).width() - 8) * zoom;
        float bottom = title.y + 4 + 14 * zoom;
        screen.tapAt(left + (float) x * zoom, bottom - (float) y * zoom);
    }

    private static String saved(Launcher.Screen screen, File file, String format) throws Exception {
        screen.tap("Save as PDF, DXF or SVG");
        screen.tap(format);
        screen.pick(file);
        return saved(screen, file);
    }

    /** The file's text once it is written (its length has stopped growing). */
    static String saved(Launcher.Screen screen, File file) throws Exception {
        long length = -1;
        for (int i = 0; i < 100 && !(file.length() > 0 && file.length() == length); i++) {
            length = file.length();
            Thread.sleep(50);
            screen.idle();
        }
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void aDimensionOnTheFrontViewShowsTheBoxsLengthAndIsSaved() throws Exception {
        Launcher.Screen screen = openBox(folder);
        screen.tap("Dimension");
        // The box is 40 wide and 10 high in the Front view: its two lower corners.
        Corner front = view(screen, ChartPosition.Front);
        double scale = sheet(screen).getScale(front);
        tapSheet(screen, front.x - 20 * scale, front.y - 5 * scale);
        tapSheet(screen, front.x + 20 * scale, front.y - 5 * scale);
        assertTrue(screen.describe(), screen.shows("40") && screen.shows("Across"));
        assertEquals(1, sheet(screen).dimensions.size());
        // The design's undo takes it away and brings it back.
        screen.tap("\u21b6");
        assertTrue(screen.describe(), sheet(screen).dimensions.isEmpty() && !screen.shows("40"));
        screen.tap("\u21b7");
        assertTrue(screen.describe(), sheet(screen).dimensions.size() == 1 && screen.shows("40"));

        String svg = saved(screen, new File(folder.getRoot(), "Block.svg"), "SVG");
        assertTrue(svg, svg.contains(">40</text>"));
        String dxf = saved(screen, new File(folder.getRoot(), "Block.dxf"), "DXF");
        assertTrue(dxf, dxf.contains("\n1\n40\n"));

        // Measured up instead of across, the two lower corners are 0 apart.
        screen.tap("Up");
        assertTrue(screen.describe(), ((Edge) sheet(screen).dimensions.get(0)).type == DimensionKind.Vertical && screen.shows("0"));

        // A tap beside every view says what to tap.
        tapSheet(screen, 5, sheet(screen).height() - 5);
        assertTrue(screen.describe(), screen.shows("Tap a corner, an end or a circle in a view"));
    }

    /** A picked view takes a scale of its own from the sheet's list: it is drawn at it, and its dimensions still give the box's sizes. */
    @Test
    public void aPickedViewTakesAScaleOfItsOwn() throws Exception {
        Launcher.Screen screen = openBox(folder);
        Corner front = view(screen, ChartPosition.Front);
        tapSheet(screen, front.x, front.y);
        screen.tap("1:2");
        assertEquals(Double.valueOf(0.5), view(screen, ChartPosition.Front).scale);
        assertEquals(2.0, sheet(screen).viewScale(view(screen, ChartPosition.Top)), 0);
        screen.tap("Dimension");
        tapSheet(screen, front.x - 20 * 0.5, front.y - 5 * 0.5);
        tapSheet(screen, front.x + 20 * 0.5, front.y - 5 * 0.5);
        assertTrue(screen.describe(), screen.shows("40"));
        // It was one change of the drawing: undone (with the dimension), the view is at the sheet's scale again.
        screen.tap("\u21b6");
        screen.tap("\u21b6");
        assertEquals(null, view(screen, ChartPosition.Front).scale);
    }

    /** The system Back on the sheet goes back to the model, not out of the design. */
    @Test
    public void backOnTheSheetGoesToTheModel() throws Exception {
        Launcher.Screen screen = openBox(folder);
        screen.key("BACK");
        assertTrue(screen.describe(), screen.shows("1 body, 12 triangles") && !screen.shows("Drawing \u2014 Block"));
    }

    /** A cylinder 40 across stands on Top: its round edge is a circle in the Top view, and a tap on it gives its Diameter. */
    @Test
    public void aTapOnACylindersCircleGivesItsDiameter() throws Exception {
        Launcher.Screen screen = openSheet(folder, DesignFileTest.BOX.replace("\"Box\"}", "\"Cylinder\"}"));
        screen.tap("Dimension");
        Corner top = view(screen, ChartPosition.Top);
        tapSheet(screen, top.x + 20 * sheet(screen).getScale(top), top.y);
        assertTrue(screen.describe(), screen.shows("\u00d840") && screen.shows("Diameter")
                && ((Edge) sheet(screen).dimensions.get(0)).type == DimensionKind.Diameter);
    }

    /** A through hole with a counterbore, made with Hole at the point on the box's top: a tap on its circle gives its callout. */
    @Test
    public void aTapOnAHolesCircleGivesItsCallout() throws Exception {
        String hole = "{\"type\":\"HoleSpec\",\"fields\":{\"holeId\":4,\"holeName\":\"Hole 1\",\"entityId\":1,\"depth\":3.0,\"topDiameter\":0.0,"
                + "\"holeType\":{\"enum\":\"HoleType\",\"name\":\"Counterbore\"},\"counterboreDiameter\":6.0,\"counterboreDepth\":3.0,\"items\":[]}}";
        Launcher.Screen screen = openSheet(folder, HistoryTest.design(HistoryTest.BOX, FinishToolsTest.POINT_ON_TOP, hole));
        screen.tap("Dimension");
        Corner top = view(screen, ChartPosition.Top);
        tapSheet(screen, top.x + 1.5 * sheet(screen).getScale(top), top.y);
        assertTrue(screen.describe(), screen.shows("\u00d83 THRU") && screen.shows("CBORE \u00d86 \u00d7 3 DEEP"));
        // Diameter turns it into the plain diameter.
        screen.tap("Diameter");
        assertTrue(screen.describe(), screen.shows("\u00d83") && !screen.shows("\u00d83 THRU"));
    }

    @Test
    public void hiddenLinesAreDashedAndASectionIsAdded() throws Exception {
        Launcher.Screen screen = openBox(folder);
        Corner iso = view(screen, ChartPosition.Iso);
        tapSheet(screen, iso.x, iso.y);
        assertTrue(screen.describe(), screen.shows("Isometric") && screen.shows("Hidden lines off"));
        String before = saved(screen, new File(folder.getRoot(), "Before.svg"), "SVG");
        screen.tap("Hidden lines off");
        assertTrue(screen.describe(), screen.shows("Hidden lines shown"));
        String after = saved(screen, new File(folder.getRoot(), "After.svg"), "SVG");
        assertTrue(after, !before.contains("stroke-dasharray") && after.contains("stroke-dasharray"));

        Corner front = view(screen, ChartPosition.Front);
        tapSheet(screen, front.x, front.y);
        screen.tap("Section");
        assertTrue(screen.describe(), waitFor(screen, "Section A-A"));
        String svg = saved(screen, new File(folder.getRoot(), "Section.svg"), "SVG");
        assertTrue(svg, svg.contains(">Section A-A</text>"));

        // The new section is picked: Cut at moves its cut (mm along the way the view looks).
        // Its field, in the picked view's row, shows where the cut is now.
        screen.tap("-15");
        screen.key("ctrl+A");
        screen.type("12");
        Double depth = null;
        for (int i = 0; i < 100 && !Double.valueOf(12.0).equals(depth); i++) {
            Thread.sleep(20);
            screen.idle();
            for (Object item : sheet(screen).views) {
                if ("A".equals(((Corner) item).sectionLabel)) {
                    depth = ((Corner) item).cutDepth;
                }
            }
        }
        assertEquals(Double.valueOf(12.0), depth);
    }

    /** A view picked on the sheet says what can be done to it: a section's cut depth is in Cut at. */
    @Test
    public void aPickedSectionShowsCutAt() throws Exception {
        Launcher.Screen screen = openBox(folder);
        Corner front = view(screen, ChartPosition.Front);
        tapSheet(screen, front.x, front.y);
        assertTrue(screen.describe(), screen.shows("Section") && !screen.shows("Cut at"));
        screen.tap("Section");
        assertTrue(screen.describe(), waitFor(screen, "Section A-A"));
        tapSheet(screen, front.x, front.y);
        assertTrue(screen.describe(), !screen.shows("Cut at"));
        Corner section = null;
        for (Object item : sheet(screen).views) {
            if ("A".equals(((Corner) item).sectionLabel)) {
                section = (Corner) item;
            }
        }
        tapSheet(screen, section.x, section.y);
        assertTrue(screen.describe(), screen.shows("Cut at"));

        // A view added then goes where no view is, off the section (both are 40 × 10).
        screen.tap("Views");
        screen.tap("Add back");
        assertTrue(screen.describe(), waitFor(screen, "Back"));
        Corner back = view(screen, ChartPosition.Back);
        double scale = sheet(screen).getScale(back);
        assertTrue(Math.abs(back.x - section.x) >= 40 * scale || Math.abs(back.y - section.y) >= 10 * scale);
    }

    private static Launcher.Label label(Launcher.Screen screen, String text, int nth) {
        for (Launcher.Label label : screen.labels()) {
            if (label.text.equals(text) && --nth == 0) {
                return label;
            }
        }
        throw new AssertionError("no " + text + " in\n" + screen.describe());
    }

    /** Types into the text field beside a label (ctrl+A first, so the text replaces the field's). */
    private static void typeInto(Launcher.Screen screen, String field, int nth, String text) {
        Launcher.Label label = label(screen, field, nth);
        screen.tapAt(label.x + 180, label.y);
        screen.key("ctrl+A");
        screen.type(text);
    }

    @Test
    public void aNoteAndTheSheetsSettingsAreSaved() throws Exception {
        Launcher.Screen screen = openBox(folder);
        screen.tap("Note");
        tapSheet(screen, 30, 60);
        typeInto(screen, "Note", 2, "Break sharp edges");
        screen.tap("Add the note");
        assertTrue(screen.describe(), screen.shows("Break sharp edges"));
        // Picked and changed: the field starts with its text.
        screen.tap("Select");
        screen.tap("Break sharp edges");
        screen.tap("Change");
        // On the sheet, over the picked note's buttons and in the field.
        assertEquals(screen.describe(), 3, screen.labels().stream().filter(l -> l.text.equals("Break sharp edges")).count());
        typeInto(screen, "Note", 2, "Deburr all edges");
        screen.tap("Add the note");
        assertTrue(screen.describe(), screen.shows("Deburr all edges") && !screen.shows("Break sharp edges"));

        screen.tap("Sheet");
        screen.tap("Portrait");
        screen.tap("First angle");
        screen.tap("1:1");
        typeInto(screen, "Drawn by", 1, "Ada");
        typeInto(screen, "Title", 1, "Plate");
        String svg = saved(screen, new File(folder.getRoot(), "Plate.svg"), "SVG");
        assertTrue(svg, svg.contains("width=\"210mm\" height=\"297mm\"") && svg.contains(">Plate</text>")
                && svg.contains(">Deburr all edges</text>") && svg.contains("Drawn by Ada  Scale 1:1  A4  First angle"));

        // Laid out again in first angle projection, the top view goes under the front view.
        assertTrue(view(screen, ChartPosition.Top).y > view(screen, ChartPosition.Front).y);
        screen.tap("Lay out the views again");
        for (int i = 0; i < 100 && view(screen, ChartPosition.Top).y > view(screen, ChartPosition.Front).y; i++) {
            Thread.sleep(50);
            screen.idle();
        }
        assertTrue(view(screen, ChartPosition.Top).y < view(screen, ChartPosition.Front).y);
        screen.tap("Back to the model");
        assertTrue(screen.describe(), screen.shows("1 body, 12 triangles"));
        // The design file keeps the sheet.
        File design = new File(folder.getRoot(), "Sheet.pmet");
        screen.key("ctrl+S");
        screen.pick(design);
        String text = saved(screen, design);
        assertTrue(text, text.contains("\"portrait\":true") && text.contains("\"firstAngle\":true") && text.contains("\"title\":\"Plate\"")
                && text.contains("\"drawnBy\":\"Ada\"") && text.contains("\"Deburr all edges\""));
    }
}
