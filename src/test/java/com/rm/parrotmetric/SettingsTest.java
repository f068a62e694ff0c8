/*
 * Starts the app with no file, picks the Phone layout and Medium detail on the Settings screen,
 * and checks the view model's state holds both; it then runs the first activity through pause,
 * stop and destroy and starts a new one to check both choices come back.
 */
package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.DetailLevel;
import unnamed.LayoutKind;
import unnamed.ModelState;

/** Settings: the layout and detail chosen on the Settings screen, and that they last across a restart. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    /**
     * Calls currentState() on every use, so each assertion sees the state as it is after the
     * latest tap.
     */
    private static ModelState state(Launcher.Screen screen) {
        return ((MainActivity) screen.activity).getViewModel().currentState();
    }

    @Test
    public void chosenLayoutAndDetailLastAcrossARestart() {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("Settings");
        screen.tap("Phone");
        screen.tap("Medium");
        assertEquals(LayoutKind.Phone, state(screen).layout);
        assertEquals(DetailLevel.Medium, state(screen).detail);
        // The first activity is fully torn down before the second starts, so that start counts as
        // the restart being tested.
        screen.controller.pause().stop().destroy();

        Launcher.Screen again = Launcher.Screen.start(null);
        assertEquals(LayoutKind.Phone, state(again).layout);
        assertEquals(DetailLevel.Medium, state(again).detail);
    }
}
