package unnamed;

import java.util.ArrayList;

/**
 * The feature list at the bottom of the design screen (DesignPanels.showFeatureList). Built with
 * the rows it is the list box's content: one item per row (DesignPanels.showFeatureItem), with the
 * rollback handle (showAddButton) at the rollback position. Built with a row it is that row's
 * context menu: the build's message on the step (if any), Edit, Move to picked face and Save as
 * DXF… for a sketch, Roll back to here, Turn off / Turn on, Delete; each closes the menu, and the
 * changes to the history are one undo step each, followed by a rebuild.
 */
public final class FeatureListLambda extends DesignContent {
    public final ArrayList rows;
    public final boolean expanded;
    public final ListScroll scroll;
    public final int rollbackIndex;
    public final SketchEditor sketch;
    public final DesignCommands commands;
    public final FeatureRow row;
    public final StateHolder menuOpen;
    public final int index;

    public FeatureListLambda(ArrayList rows, boolean expanded, ListScroll scroll, int rollbackIndex, SketchEditor sketch, DesignCommands commands) {
        this.rows = rows;
        this.expanded = expanded;
        this.scroll = scroll;
        this.rollbackIndex = rollbackIndex;
        this.sketch = sketch;
        this.commands = commands;
        this.row = null;
        this.menuOpen = null;
        this.index = -1;
    }

    public FeatureListLambda(boolean expanded, FeatureRow row, StateHolder menuOpen, DesignCommands commands, SketchEditor sketch, int index) {
        this.rows = null;
        this.expanded = expanded;
        this.scroll = null;
        this.rollbackIndex = -1;
        this.sketch = sketch;
        this.commands = commands;
        this.row = row;
        this.menuOpen = menuOpen;
        this.index = index;
    }

    @Override
    protected void compose(hi0 composer) {
        if (row == null) {
            row(composer, k -> {
                for (int i = 0; i < rows.size(); i++) {
                    if (i == rollbackIndex) {
                        DesignPanels.showAddButton(sketch, i, k, 0);
                    }
                    DesignPanels.showFeatureItem(sketch, commands, (FeatureRow) rows.get(i), i, expanded, k, 0);
                }
                if (rollbackIndex >= rows.size()) {
                    DesignPanels.showAddButton(sketch, rows.size(), k, 0);
                }
            });
            return;
        }
        column(composer, k -> {
            // What the last build said about the step (its chip shows "!" or "?").
            if (row.error != null || row.warning != null) {
                text(k, row.error != null ? row.error : row.warning, false);
            }
            button(k, "Edit", () -> {
                menuOpen.setValue(Boolean.FALSE);
                commands.editFeature(row.id);
            });
            if (row.kind == FeatureKind.Sketch) {
                // The first commit's sketch items (NodeSetter 24/25 labels): the sketch moves onto
                // the picked plane or flat face (PlaneMoveAction 0), or its curves go to a DXF
                // file the user places (BackgroundJob 2); both close the menu.
                Menus.dropdownMenuItem(new NodeSetter((byte) 24), new PlaneMoveAction(sketch,
                        new TextItem(row.id, row.name, row.suppressed, row.error, row.warning), (u71) menuOpen, (byte) 0),
                        null, null, null, true, null, null, k, 0, 0xDC);
                Menus.dropdownMenuItem(new NodeSetter((byte) 25), new BackgroundJob(sketch, row, menuOpen, commands, (byte) 2),
                        null, null, null, true, null, null, k, 0, 0xDC);
            }
            button(k, "Roll back to here", () -> change(store -> store.cursor = index + 1));
            button(k, row.suppressed ? "Turn on" : "Turn off", () -> change(store -> {
                if (row.suppressed) {
                    store.sortKeys.remove(row.id);
                } else {
                    store.sortKeys.put(row.id, Boolean.TRUE);
                }
            }));
            button(k, "Delete", () -> change(store -> store.remove(row.id)));
        });
    }

    /** Closes the menu and makes one undoable change to the history, then rebuilds. */
    void change(java.util.function.Consumer<ItemStore> edit) {
        menuOpen.setValue(Boolean.FALSE);
        sketch.pushUndo();
        edit.accept(sketch.items);
        sketch.notifyChanged(true);
    }
}
