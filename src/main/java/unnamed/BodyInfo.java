package unnamed;

/**
 * What the body list shows about one body (Model.info): its group's name (null when ungrouped),
 * whether it is hidden, the index of its colour in BodyListUi.PALETTE (null for none or a colour
 * outside the palette) and its colour (null when it has none of its own).
 */
public final class BodyInfo {
    public final String group;
    public final boolean hidden;
    public final Integer colorIndex;
    public final ColorSpec color;
    /**
     * The component's name, and whether the row menu's Show/Hide item offers Show (the body is
     * hidden), as that menu's labels (ToggleLabelContent) read them.
     */
    public final String label;
    public final boolean visible;

    public BodyInfo(String group, boolean hidden, Integer colorIndex, ColorSpec color) {
        this.group = group;
        this.label = group;
        this.visible = hidden;
        this.hidden = hidden;
        this.colorIndex = colorIndex;
        this.color = color;
    }
}
