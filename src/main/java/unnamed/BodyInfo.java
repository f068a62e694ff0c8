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

    public BodyInfo(String group, boolean hidden, Integer colorIndex, ColorSpec color) {
        this.group = group;
        this.hidden = hidden;
        this.colorIndex = colorIndex;
        this.color = color;
    }
}
