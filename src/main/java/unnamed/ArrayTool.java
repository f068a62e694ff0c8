package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The tool for an array step (ArraySpec). items are the bodies offered, as (label, name) pairs
 * (DesignCommands gives it the selection, or every body); the bodies ticked start as the step's
 * own, or as every offered body for a new step.
 */
public final class ArrayTool extends Feature {
    public final Editor editor;
    public final ArraySpec existing;
    public final int id;
    public final String name;
    public final StateHolder2 pattern;
    public final StateHolder2 count;
    public final StateHolder2 spacing;
    public final StateHolder2 direction;
    /** Names of the bodies ticked; null until set, meaning every offered body. */
    public final StateHolder2 ticked;
    public List items = Collections.emptyList();

    public ArrayTool(Editor editor, ArraySpec existing, ArrayPattern pattern) {
        this.editor = editor;
        this.existing = existing;
        this.id = existing != null ? existing.id : editor.items.nextId();
        this.stepId = this.id;
        String n = existing != null ? existing.name : null;
        if (n == null) {
            n = Editor.nameFor("Array", editor.countOf(ArraySpec.class));
        }
        this.name = n;
        this.label = n;
        ArrayPattern p = pattern != null ? pattern : ArrayPattern.Line;
        this.pattern = NodeInvalidator.createState(p);
        this.count = NodeInvalidator.createState(existing != null ? existing.count : 3);
        // A new line array spaces copies 10 apart; a new circle array shares a full turn.
        this.spacing = NodeInvalidator.createState(existing != null ? existing.spacing : p == ArrayPattern.Circle ? 120.0 : 10.0);
        this.direction = NodeInvalidator.createState(existing != null && existing.direction != null
                ? existing.direction : new PlaneExpression(PlaneEntity.RIGHT));
        this.ticked = NodeInvalidator.createState(existing != null ? new ArrayList(existing.bodies) : null);
    }

    @Override
    public int getId() {
        return id;
    }

    /** The names of the bodies the array copies. */
    public List getBodies() {
        List t = (List) ticked.getValue();
        if (t != null) {
            return t;
        }
        ArrayList all = new ArrayList();
        for (Object o : items) {
            all.add(((Pair) o).getSecond());
        }
        return all;
    }

    /** Ticks a body, or unticks it when it was ticked. */
    public void toggle(Object body) {
        ArrayList next = new ArrayList(getBodies());
        if (!next.remove(body)) {
            next.add(body);
        }
        ticked.setValue(next);
    }

    /** The step, or null while no body is ticked or fewer than two copies are asked for. */
    @Override
    public Object createAction() {
        List bodies = getBodies();
        int c = ((Number) count.getValue()).intValue();
        if (bodies.isEmpty() || c < 2) {
            return null;
        }
        return new ArraySpec(id, name, new ArrayList(bodies), (ArrayPattern) pattern.getValue(), c,
                ((Number) spacing.getValue()).doubleValue(), (Expression) direction.getValue());
    }

    @Override
    public String hintText() {
        return getBodies().isEmpty() ? "Tick the bodies to copy" : "Set how many and how far apart";
    }
}
