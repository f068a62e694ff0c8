package unnamed;

/**
 * What the body list shows about one body (Model.info): its group's name (null when ungrouped),
 * whether it is hidden, its colour (ARGB; null when it has none of its own: colorIndex, as the app's
 * body row reads it) and its look (color: the app's name for it there).
 */
public final class BodyInfo {
    public final String group;
    public final boolean hidden;
    public final Integer colorIndex;
    public final FormatKind color;
    /**
     * The component's name, and whether the row menu's Show/Hide item offers Show (the body is
     * hidden), as that menu's labels (ToggleLabelContent) read them.
     */
    public final String label;
    public final boolean visible;
    /** The component's name again, as the export panel's body list groups by it. */
    public final String groupName;
    /** The component's name again, as the body's menu leaves it out of the components to go into. */
    public final String excludedName;

    public BodyInfo(String group, boolean hidden, Integer colorIndex, FormatKind color) {
        this.group = group;
        this.label = group;
        this.groupName = group;
        this.excludedName = group;
        this.visible = hidden;
        this.hidden = hidden;
        this.colorIndex = colorIndex;
        this.color = color;
    }
}
