// Stand-in for Compose material3's SwitchColors as a switch's restart lambda carries it: the thumb
// and track colours when checked, then when unchecked (the order SwitchStyle.colors gives).
package unnamed;

public final class Config {
    public final long[] colors;

    public Config(long checkedThumbColor, long checkedTrackColor, long uncheckedThumbColor, long uncheckedTrackColor) {
        this.colors = new long[] {checkedThumbColor, checkedTrackColor, uncheckedThumbColor, uncheckedTrackColor};
    }
}
