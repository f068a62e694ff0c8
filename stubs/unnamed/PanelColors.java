// Stand-in for Compose material3's ChipColors as PanelComponents builds them from the palette:
// container, label and icon colours, enabled and disabled.
package unnamed;

public final class PanelColors {
    public final long containerColor;
    public final long labelColor;
    /**
     * One icon colour here serves both icons, while material3's ChipColors keeps the leading and
     * trailing icon colours, and their disabled ones, apart.
     */
    public final long iconColor;
    public final long disabledContainerColor;
    public final long disabledLabelColor;
    public final long disabledIconColor;

    public PanelColors(long containerColor, long labelColor, long iconColor, long disabledContainerColor, long disabledLabelColor,
            long disabledIconColor) {
        this.containerColor = containerColor;
        this.labelColor = labelColor;
        this.iconColor = iconColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledLabelColor = disabledLabelColor;
        this.disabledIconColor = disabledIconColor;
    }

    public long containerColor(boolean enabled) {
        return enabled ? containerColor : disabledContainerColor;
    }

    public long labelColor(boolean enabled) {
        return enabled ? labelColor : disabledLabelColor;
    }

    public long iconColor(boolean enabled) {
        return enabled ? iconColor : disabledIconColor;
    }
}
