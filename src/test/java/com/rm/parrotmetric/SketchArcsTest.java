package com.rm.parrotmetric;

import static com.rm.parrotmetric.SketchSizeTest.assertShows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.PairShape;
import unnamed.SketchModel;
import unnamed.ThreeSlotSpec;

/**
 * Arcs are about their centre (addArc(centre, start, end)): an arc by its centre, a slot's caps and
 * a rounded corner keep the sizes they are drawn or typed with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SketchArcsTest {
    private static SketchModel sketch(Launcher.Screen screen) {
        return ((MainActivity) screen.activity).getViewModel().currentState().sketch.sketch;
    }

    private static ThreeSlotSpec firstArc(SketchModel sketch) {
        for (Object shape : sketch.shapes()) {
            if (shape instanceof ThreeSlotSpec) {
                return (ThreeSlotSpec) shape;
            }
        }
        throw new AssertionError("No arc in the sketch");
    }

    private static Launcher.Screen sketchOnTop() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        screen.tap("Sketch");
        screen.tap("Top");
        return screen;
    }

    @Test
    public void anArcByItsCentreKeepsItsRadius() {
        Launcher.Screen screen = sketchOnTop();
        screen.tap("Arc");
        // Centre, start 50 px to its right, end straight above the centre.
        screen.tapAt(200, 400);
        screen.tapAt(250, 400);
        screen.tapAt(200, 300);
        assertShows(screen, "Radius", "4.45");
        SketchModel sketch = sketch(screen);
        ThreeSlotSpec arc = firstArc(sketch);
        assertEquals(4.45, sketch.distance(arc.centre, arc.start), 1e-6);
        assertEquals(4.45, sketch.distance(arc.centre, arc.end), 1e-6);
    }

    @Test
    public void aSlotKeepsItsTypedWidth() {
        Launcher.Screen screen = sketchOnTop();
        screen.tap("More");
        screen.tap("Slot");
        screen.tapAt(150, 400);
        screen.tapAt(250, 400);
        screen.tapAt(250, 430);
        assertShows(screen, "Length", "10", "Width", "9.1");
        SketchEditTest.typeInto(screen, "9.1", "6");
        // Each cap is half a circle 6 across, its ends on the two sides; the centres stay 10 apart.
        SketchModel sketch = sketch(screen);
        ThreeSlotSpec cap = firstArc(sketch);
        assertEquals(6, sketch.distance(cap.start, cap.end), 1e-6);
        assertEquals(3, sketch.distance(cap.centre, cap.start), 1e-6);
        for (Object shape : sketch.shapes()) {
            if (shape instanceof PairShape) {
                assertEquals(10, sketch.lineLength((PairShape) shape), 1e-6);
            }
        }
    }

    @Test
    public void aRoundedCornerKeepsTheRectanglesSides() {
        Launcher.Screen screen = sketchOnTop();
        screen.tap("Rectangle");
        // 15 wide, 20 high; the lower right corner is picked and rounded with radius 4.
        screen.tapAt(150, 300);
        screen.tapAt(300, 500);
        screen.key("ESCAPE");
        screen.tapAt(300, 500);
        screen.tap("Change \u25be");
        screen.tap("Round corner");
        SketchEditTest.typeInto(screen, "2", "4");
        SketchModel sketch = sketch(screen);
        List<Double> lengths = new ArrayList<>();
        for (Object shape : sketch.shapes()) {
            if (shape instanceof PairShape) {
                lengths.add(sketch.lineLength((PairShape) shape));
            }
        }
        // The two sides at the corner are 4 shorter; the other two stay.
        lengths.sort(null);
        assertArrayEquals(new Object[]{11.0, 15.0, 16.0, 20.0}, lengths.stream().map(l -> Math.rint(l * 1e6) / 1e6).toArray());
        assertEquals(4, sketch.arcRadius(firstArc(sketch)), 1e-6);
    }
}
