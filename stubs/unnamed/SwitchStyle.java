// Stand-in for Compose material3's SwitchDefaults.colors(checkedThumbColor, checkedTrackColor): the
// thumb and track colours when checked, then when unchecked.
package unnamed;

public final class SwitchStyle {
    private SwitchStyle() {
    }

    public static long[] colors(long checkedThumbColor, long checkedTrackColor, Object composer) {
        return new long[] {checkedThumbColor, checkedTrackColor, Colors.OUTLINE, Colors.SURFACE_CONTAINER_HIGHEST};
    }
}
