// Stand-in for Compose material3's Switch(checked, onCheckedChange, modifier, enabled, colors)
// under the name ToggleRowKt.ToggleRow (see SwitchKt).
package unnamed;

public class ToggleRowKt {
    public static void ToggleRow(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Object composer, int changed) {
        SwitchKt.switchControl(checked, onCheckedChange, modifier, enabled, colors, composer, changed);
    }
}
