package unnamed;

import java.util.ArrayList;

/**
 * Kind 5 is the restart block of DesignPanels.showSidePanel. Kind 4 is the content of a tool
 * category's panel (DesignPanels.showToolCategory): the category's title with Close (onDismiss),
 * a button per tool shown (showToolButton; starting one closes the panel), and for Modify the More / Fewer switch (showMore).
 */
public final class PanelLambda extends DesignContent {
    public final DocumentState doc;
    public final SketchEditor sketch;
    public final DesignCommands commands;
    public final String panel;
    public final Callback1 onSelect;
    public final int changed;
    public final ArrayList shown;
    public final ToolCategory category;
    public final StateHolder showMore;
    public final ShapeInfo context;
    public final Action2 onDismiss;
    public final byte kind;

    public PanelLambda(DocumentState doc, SketchEditor sketch, DesignCommands commands, String panel, Callback1 onSelect, int changed, byte kind) {
        this.doc = doc;
        this.sketch = sketch;
        this.commands = commands;
        this.panel = panel;
        this.onSelect = onSelect;
        this.changed = changed;
        this.shown = null;
        this.category = null;
        this.showMore = null;
        this.context = null;
        this.onDismiss = null;
        this.kind = kind;
    }

    public PanelLambda(ArrayList shown, ToolCategory category, StateHolder showMore, ShapeInfo context, Action2 onDismiss, byte kind) {
        this.doc = null;
        this.sketch = null;
        this.commands = null;
        this.panel = null;
        this.onSelect = null;
        this.changed = 0;
        this.shown = shown;
        this.category = category;
        this.showMore = showMore;
        this.context = context;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (kind == 5) {
            DesignPanels.showSidePanel(doc, sketch, commands, panel, onSelect, (UiComposer) composer, ComposerUtil.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        return super.invoke(composer, changedArg);
    }

    @Override
    protected void compose(hi0 composer) {
        // A long group (Modify with More) scrolls where the screen is short.
        Object scroll = Scrolling.rememberScrollState(composer);
        MatSupport.column(composer, Scrolling.verticalScroll(Equality.padding(EmptyModifier2.INSTANCE, 6.0F), scroll, true), null, null, ToolMenus.content(k -> {
            row(k, r -> {
                text(r, category == null ? "" : category.label, true);
                button(r, "Close", onDismiss::invoke);
            });
            // A tool that starts from the group's panel closes the panel (the group's Close).
            ShapeInfo closing = context.closing(onDismiss);
            for (Object tool : shown) {
                // A tool for what the design doesn't have (the mesh tools without a mesh) isn't listed.
                if (((ToolDef) tool).shownIn(context)) {
                    DesignPanels.showToolButton((ToolDef) tool, closing, k, 0);
                }
            }
            if (category == ToolCategory.Modify) {
                boolean more = (Boolean) showMore.getValue();
                button(k, more ? "Fewer" : "More", () -> showMore.setValue(!more));
            }
        }));
    }
}
