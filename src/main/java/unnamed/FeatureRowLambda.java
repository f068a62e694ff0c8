package unnamed;

/**
 * One row of the feature list (DesignPanels.showFeatureItem): the step's name (only its first
 * letters while the list is collapsed; the hint box then shows the whole name), marked when it
 * has an error (!) or a warning (?), in brackets when turned off and dimmed past the rollback
 * position; tapping it shows the step's build message and opens it again (its tool), a long press
 * opens the row's menu.
 */
public final class FeatureRowLambda extends DesignContent {
    public final FeatureRow row;
    public final StateHolder menuOpen;
    public final SketchEditor sketch;
    public final DesignCommands commands;
    public final boolean expanded;
    public final ToolCategory category;

    public FeatureRowLambda(FeatureRow row, StateHolder menuOpen, SketchEditor sketch, DesignCommands commands, boolean expanded, ToolCategory category) {
        this.row = row;
        this.menuOpen = menuOpen;
        this.sketch = sketch;
        this.commands = commands;
        this.expanded = expanded;
        this.category = category;
    }

    /** What the row shows. */
    String label() {
        String name = row.name == null ? "" : row.name;
        if (!expanded && name.length() > 2) {
            name = name.substring(0, 2);
        }
        if (row.error != null) {
            name = name + " !";
        } else if (row.warning != null) {
            name = name + " ?";
        }
        if (row.suppressed) {
            name = "(" + name + ")";
        }
        return row.active ? name : "\u00b7 " + name;
    }

    /** A tap says what the last build said about the step and opens its tool again; a long press opens the row's menu. */
    @Override
    protected void compose(hi0 composer) {
        // The step's build message first, then its tool (TaskRunner 13).
        Runnable edit = () -> new TaskRunner(row, commands, sketch, (byte) 13).invoke();
        Runnable menu = () -> menuOpen.setValue(Boolean.TRUE);
        Modifier2 modifier = MatSupport.background(Equality.padding(EmptyModifier2.INSTANCE, 2.0F), Colors.SURFACE_CONTAINER, null)
                .then(new MatClickElement(true, edit, menu));
        ToolMenus.text(composer, label(), Equality.padding(modifier, 10.0F, 4.0F), false);
    }
}
