package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A tool that works on things picked in the model (faces, bodies, components): the picked things in order. */
public abstract class BaseTool extends Feature {
    /** The names of the things picked, in the order they were picked. */
    public final ArrayList picked = new ArrayList();
    public final ArrayList values = picked;

    public List selection() {
        return picked;
    }

    /** Picks a thing, or unpicks it when it was picked. */
    public void toggle(Object name) {
        if (!picked.remove(name)) {
            picked.add(name);
        }
    }
}
