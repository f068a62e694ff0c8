// Stand-in for material3's SliderColors as the slider's stop-indicator lambda (FlaggedInvoker
// kind 4) reads it: trackColor(enabled, active), the colour of the active or inactive part of the
// track. The colours are the three SliderDefaults.colors gives (thumb, active track, inactive
// track); a disabled track is drawn at 38% of its alpha, as material3's disabled colours are.
package unnamed;

public final class SliderColors {
    public final long thumbColor;
    public final long activeTrackColor;
    public final long inactiveTrackColor;

    public SliderColors(long thumbColor, long activeTrackColor, long inactiveTrackColor) {
        this.thumbColor = thumbColor;
        this.activeTrackColor = activeTrackColor;
        this.inactiveTrackColor = inactiveTrackColor;
    }

    /** SliderDefaults.colors' three colours (thumb, active track, inactive track). */
    public SliderColors(long[] colors) {
        this(colors[0], colors[1], colors[2]);
    }

    /** trackColor(enabled, active). */
    public long color(boolean enabled, boolean active) {
        long color = active ? activeTrackColor : inactiveTrackColor;
        return enabled ? color : ColorValue.withAlpha(0.38f * ColorValue.getAlpha(color), color);
    }
}
