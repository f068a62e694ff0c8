/*
 * Drives the app as a user would through Launcher.Screen, which starts the main activity, taps
 * labels, sends keys and reports what is drawn, checking that the Start screen lists its entries
 * and that Settings, Help, New design and F1 each lead to their screen and back. The splash test
 * skips Screen.start and builds the activity directly, drawing its window once onto a recording
 * canvas.
 */
package com.rm.parrotmetric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The program's start and the screens reached from the Start screen, driven as a user would (Launcher.Screen). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /**
     * Checks the texts in order and fails on the first one missing, with the screen's full
     * description in the message so the failure shows what was there instead.
     */
    private static void assertShows(Launcher.Screen screen, String... texts) {
        for (String text : texts) {
            assertTrue(text + " missing in\n" + screen.describe(), screen.shows(text));
        }
    }

    @Test
    public void startShowsTheStartScreen() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        assertShows(screen, "ParrotMetric", "New design", "Open\u2026", "Settings", "Help");
    }

    @Test
    public void theFirstLaunchsSplashShowsTheVersion() {
        // Drawn as the app comes up, before Screen.start's idling has taken the splash away.
        Launcher.Screen.end();
        // The activity is built and set up straight from a main-launch intent with no idling
        // afterwards, and its decor view is taken so the whole window can be drawn as it stands.
        View root = Robolectric.buildActivity(Launcher.Screen.mainActivity(), new Intent(Intent.ACTION_MAIN)).setup().get().getWindow().getDecorView();
        // The recorder's bitmap matches the root view's size so nothing drawn is clipped; its
        // labels list collects each text drawn onto it.
        Launcher.TextRecorder canvas = new Launcher.TextRecorder(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        root.draw(canvas);
        // Only a label whose text equals the version string exactly counts.
        assertTrue(canvas.labels.stream().anyMatch(label -> label.text.equals("Version 0.6.3")));
    }

    @Test
    public void settingsAndBackReturnToStart() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("Settings");
        assertShows(screen, "Layout", "Automatic", "Phone", "Large screen", "Display detail", "Projects folder");
        screen.tap("Back");
        assertShows(screen, "New design");
        // Layout appears only on Settings, so its absence shows that screen has gone rather than
        // lying under Start.
        assertFalse(screen.describe(), screen.shows("Layout"));
    }

    @Test
    public void helpShowsTheManualsChapters() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("Help");
        assertShows(screen, "Sketching", "Mouse and keyboard");
        screen.tap("Sketching");
        assertShows(screen, "Starting a sketch");
        // Opening a chapter replaces the chapter list, so the list's other entry must no longer
        // show.
        assertFalse(screen.describe(), screen.shows("Mouse and keyboard"));
    }

    @Test
    public void newDesignOpensAnEmptyModelAndEscapeGoesBack() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("New design");
        assertShows(screen, "Untitled", "Nothing yet", "Home");
        screen.key("ESCAPE");
        // Escape from the empty model returns to Start, which then offers the untitled design with
        // its history of zero steps.
        assertShows(screen, "New design", "Continue Untitled", "0 steps");
    }

    @Test
    public void f1OpensHelp() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.key("F1");
        assertShows(screen, "Sketching");
    }
}
