// Stand-in for androidx.activity.SystemBarStyle: the scrim behind a system bar; the no-argument
// form is SystemBarStyle.auto with transparent scrims (the bar follows the app's light/dark mode).
package unnamed;

import android.graphics.Color;

public final class BarStyle {
    public static final int MODE_AUTO = 0;
    public static final int MODE_LIGHT = 1;
    public static final int MODE_DARK = 2;

    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;

    public BarStyle() {
        this(Color.TRANSPARENT, Color.TRANSPARENT, MODE_AUTO);
    }

    public BarStyle(int lightScrim, int darkScrim, int nightMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
    }

    /** The scrim for the given mode. */
    public int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }

    /** The scrim to set where the system enforces contrast itself: transparent for auto styles. */
    public int getScrimWithEnforcedContrast(boolean isDark) {
        if (nightMode == MODE_AUTO) {
            return Color.TRANSPARENT;
        }
        return getScrim(isDark);
    }

    /** Whether the bar's icons should be dark (the bar is light). */
    public boolean isLightBar(boolean isDark) {
        switch (nightMode) {
            case MODE_LIGHT:
                return true;
            case MODE_DARK:
                return false;
            default:
                return !isDark;
        }
    }
}
