package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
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
import unnamed.BrushType;
import unnamed.ParrotGlSurfaceView;
import unnamed.SculptController;
import unnamed.TapAction;

/** Sculpting a body: Sculpt (K) on a picked face, strokes on the view, Done keeps a Sculpt step, leaving asks first. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SculptTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void assertShows(Launcher.Screen screen, String... texts) {
        for (String text : texts) {
            assertTrue(text + " missing in\n" + screen.describe(), screen.shows(text));
        }
    }

    private static ParrotGlSurfaceView view(View v) {
        if (v instanceof ParrotGlSurfaceView) {
            return (ParrotGlSurfaceView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ParrotGlSurfaceView found = view(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The box design, with a face of the box picked in the 3D view (its tap, as the GL thread runs it). */
    private Launcher.Screen boxWithAFacePicked() throws Exception {
        File file = new File(folder.getRoot(), "Block.pmet");
        Files.write(file.toPath(), DesignFileTest.BOX.getBytes(StandardCharsets.UTF_8));
        Launcher.Screen screen = Launcher.Screen.start(Uri.fromFile(file));
        // Nothing picked yet: Sculpt asks for a face.
        screen.key("K");
        assertShows(screen, "Pick a face of the body to sculpt");
        ParrotGlSurfaceView view = view(screen.activity.getWindow().getDecorView());
        new TapAction(view.getWidth() / 2f + 10, view.getHeight() / 2f - 10, view, false).invoke();
        screen.idle();
        return screen;
    }

    /** A finger stroke across the middle of the view. */
    private static void stroke(Launcher.Screen screen) {
        ParrotGlSurfaceView view = view(screen.activity.getWindow().getDecorView());
        screen.drag(view.getWidth() / 2f - 60, view.getHeight() / 2f, view.getWidth() / 2f + 60, view.getHeight() / 2f + 20);
    }

    private static SculptController sculpt(Launcher.Screen screen) {
        return ((MainActivity) screen.activity).getViewModel().currentState().sculpt;
    }

    /**
     * Waits for the end of the sculpt (SaveTask: the kernel finishes it off the main thread, then the
     * step is kept or dropped on the main thread, which clears the pending sculpt).
     */
    private static void settle(Launcher.Screen screen) throws InterruptedException {
        for (int i = 0; i < 250 && ((MainActivity) screen.activity).getViewModel().editor.pendingSculpt != null; i++) {
            Thread.sleep(20);
            screen.idle();
        }
    }

    /** The names of the design's sculpt steps, in order. */
    private static java.util.List<String> sculptSteps(Launcher.Screen screen) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Object step : ((MainActivity) screen.activity).getViewModel().editor.layers.items) {
            if (step instanceof unnamed.SculptLayer) {
                names.add(((unnamed.SculptLayer) step).name);
            }
        }
        return names;
    }

    /** The sculpt toolbar's leading icon, "Leave without keeping it", left of the title. */
    private static void tapLeave(Launcher.Screen screen) {
        for (Launcher.Label label : screen.labels()) {
            if (label.text.equals("Sculpt")) {
                screen.tapAt(label.x - 28, label.y + 8);
                return;
            }
        }
        throw new AssertionError("no sculpt toolbar in\n" + screen.describe());
    }

    @Test
    public void aStrokeKeptWithDoneIsASculptStep() throws Exception {
        Launcher.Screen screen = boxWithAFacePicked();
        screen.key("K");
        assertShows(screen, "Sculpt", "Done", "12 triangles", "Draw", "Smooth", "50 px");
        SculptController sculpt = sculpt(screen);
        // The brushes' letters and the size keys.
        screen.key("S");
        assertEquals(BrushType.Smooth, sculpt.getMode());
        screen.key("D");
        assertEquals(BrushType.Draw, sculpt.getMode());
        screen.key("RIGHT_BRACKET");
        assertShows(screen, "60 px");
        stroke(screen);
        assertTrue(sculpt.getCanUndo());
        // Undo takes the stroke back, redo brings it again.
        screen.key("ctrl+Z");
        assertFalse(sculpt.getCanUndo());
        assertTrue((Boolean) sculpt.canRedo.getValue());
        screen.key("ctrl+shift+Z");
        assertTrue(sculpt.getCanUndo());
        screen.tap("Done");
        settle(screen);
        // The step (its chip "Sc") goes on the box: a sculpted mesh.
        assertShows(screen, "Sculpt 1", "1 body, 1200 triangles");
        assertEquals(java.util.List.of("Sculpt 1"), sculptSteps(screen));
        assertFalse(screen.shows("Its body isn't there any more"));
    }

    @Test
    public void leavingWithoutKeepingAsksFirst() throws Exception {
        Launcher.Screen screen = boxWithAFacePicked();
        // Nothing sculpted yet: leaving asks nothing.
        screen.key("K");
        tapLeave(screen);
        settle(screen);
        assertFalse(screen.describe(), screen.shows("Done") || screen.shows("Leave without keeping it?"));
        screen.key("K");
        stroke(screen);
        tapLeave(screen);
        assertShows(screen, "Leave without keeping it?", "What was sculpted this time goes.", "Keep sculpting", "Leave");
        screen.tap("Keep sculpting");
        assertFalse(screen.shows("Leave without keeping it?"));
        assertTrue(sculpt(screen).getCanUndo());
        tapLeave(screen);
        screen.tap("Leave");
        settle(screen);
        assertFalse(screen.describe(), screen.shows("Done") || screen.shows("Sc"));
        assertShows(screen, "1 body, 12 triangles");
        assertEquals(java.util.List.of(), sculptSteps(screen));
        // Back while sculpting keeps what was sculpted (the first Esc lets go of the picked face).
        screen.key("K");
        stroke(screen);
        screen.key("ESCAPE");
        screen.key("ESCAPE");
        settle(screen);
        assertShows(screen, "Sculpt 1", "1 body, 1200 triangles");
        assertEquals(java.util.List.of("Sculpt 1"), sculptSteps(screen));
    }
}
