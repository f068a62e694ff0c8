package unnamed;

import java.util.function.Function;
import java.util.function.Predicate;

/**
 * One tool the design screen offers (toolbar, category panels, right-click menu, tool search and
 * its key): its id (what Editor.lastToolId keeps for Repeat), title, key, category, whether the
 * Modify panel lists it in its short list (basic) or only under More (extended), whether it is
 * offered for a document state (isAvailable) and can run in a context now (isEnabled), and what
 * running it does.
 */
public final class ToolDef {
    public final String id;
    public final String title;
    /** The key that runs it, or null. */
    public final String shortcut;
    public final ToolCategory category;
    public final boolean basic;
    public final boolean extended;
    public final Predicate<Object> isAvailable;
    public final Predicate<Object> isEnabled;
    private final Function<ShapeInfo, Object> start;
    /** Whether a tool category's panel lists it in a context (null: always); the mesh tools show once there's a mesh. */
    public final Predicate<Object> isShown;

    public ToolDef(String id, String title, String shortcut, ToolCategory category, boolean basic, Predicate<Object> isAvailable,
            Predicate<Object> isEnabled, Function<ShapeInfo, Object> start) {
        this.id = id;
        this.title = title;
        this.shortcut = shortcut;
        this.category = category;
        this.basic = basic;
        this.extended = true;
        this.isAvailable = isAvailable;
        this.isEnabled = isEnabled;
        this.start = start;
        this.isShown = null;
    }

    private ToolDef(ToolDef def, boolean basic, Predicate<Object> isShown) {
        this.id = def.id;
        this.title = def.title;
        this.shortcut = def.shortcut;
        this.category = def.category;
        this.basic = basic;
        this.extended = def.extended;
        this.isAvailable = def.isAvailable;
        this.isEnabled = def.isEnabled;
        this.start = def.start;
        this.isShown = isShown;
    }

    /** The same tool, listed in the short list too (basic), and only in a context where isShown holds. */
    public ToolDef shownWhen(Predicate<Object> isShown) {
        return new ToolDef(this, true, isShown);
    }

    /** Whether a panel lists it in this context. */
    public boolean shownIn(ShapeInfo context) {
        return isShown == null || isShown.test(context);
    }

    /**
     * Runs the tool in context: a tool that makes a step opens in the editor (its panel shows
     * while it is the active tool); one that opens a side panel has done so. The id is kept for
     * Repeat, and the context's afterRun follows (a tool group's panel closes).
     */
    public void run(ShapeInfo context) {
        Object tool = start.apply(context);
        if (tool instanceof Feature) {
            context.sketch.addFeature((Feature) tool);
        }
        context.sketch.lastToolId.setValue(id);
        if (context.afterRun != null) {
            context.afterRun.invoke();
        }
    }

    @Override
    public String toString() {
        return title;
    }
}
