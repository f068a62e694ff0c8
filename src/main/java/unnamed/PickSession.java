package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A tool's open pick of bodies (e.g. the bodies a boolean step works on): while one is open, the
 * body list's rows are clickable and a click adds or removes that body; picked names show in the
 * accent colour.
 */
public final class PickSession {
    private final ArrayList<String> picked = new ArrayList<>();
    /** Bumped on every change so readers that compose from it see a new value. */
    public final MutableState revision = (MutableState) StateUtils.mutableStateOf(0);

    public List<String> pickedIds() {
        return picked;
    }

    /** Picks the body, or unpicks it when it was picked. */
    public void toggle(String id) {
        if (!picked.remove(id)) {
            picked.add(id);
        }
        revision.setValue((Integer) revision.getValue() + 1);
    }
}
