/*
 * Tests the Automatic display detail. On the first start the device's speed is measured off the
 * main thread and stored in the preferences under "speed" as a string of digits. That speed is
 * turned into a level by DetailLevel.forSpeed, and Settings shows the level as "<label> on this
 * device". A later start reads the stored value instead of measuring again. The second test writes
 * the speed into the "settings" shared preferences before starting, to check the level chosen for
 * each value.
 */
package com.rm.parrotmetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.DetailLevel;

/** Settings ▸ Display detail ▸ Automatic: the detail this device gets from its measured speed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DisplayDetailTest {
    private static unnamed.ScreenModel model(Launcher.Screen screen) {
        return ((MainActivity) screen.activity).getViewModel();
    }

    @Test
    public void theFirstStartMeasuresThisDeviceOnce() throws Exception {
        Launcher.Screen screen = Launcher.Screen.start(null);
        screen.tap("Settings");
        // The measurement runs off the main thread: wait for it (~10 s at most).
        for (int i = 0; i < 100 && model(screen).currentState().autoDetail == null; i++) {
            Thread.sleep(100);
            screen.idle();
        }
        Object speed = model(screen).prefs.get("speed");
        // The stored speed must be a String of digits only, since it is parsed with
        // Integer.parseInt next.
        assertTrue("speed " + speed, speed instanceof String && ((String) speed).matches("\\d+"));
        DetailLevel level = DetailLevel.forSpeed(Integer.parseInt((String) speed));
        assertTrue(screen.describe(), screen.shows(level.label + " on this device"));
        // The first activity is torn down before the next start, so the second screen begins on
        // the stored preferences alone.
        screen.controller.pause().stop().destroy();

        // The next start takes the stored speed: nothing is measured again.
        Launcher.Screen again = Launcher.Screen.start(null);
        again.tap("Settings");
        // The stored speed is still the same value after the second start, which shows no new
        // measurement replaced it.
        assertEquals(speed, model(again).prefs.get("speed"));
        assertTrue(again.describe(), again.shows(level.label + " on this device"));
    }

    @Test
    public void aStoredSpeedGivesItsLevel() {
        // Each pair is a stored speed and the level expected for it, set on both sides of the
        // limits: 99 gives High, 100 and 199 give Medium, and 200 gives Low.
        String[][] cases = {{"99", "High"}, {"100", "Medium"}, {"199", "Medium"}, {"200", "Low"}};
        for (String[] c : cases) {
            // commit() writes before the activity starts, so the speed is already stored when
            // Settings reads it.
            RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("speed", c[0]).commit();
            Launcher.Screen screen = Launcher.Screen.start(null);
            screen.tap("Settings");
            assertTrue(c[0] + " -> " + c[1] + "\n" + screen.describe(), screen.shows(c[1] + " on this device"));
            // Each case gets its own activity, destroyed before the next value is stored.
            screen.controller.pause().stop().destroy();
        }
    }
}
