package unnamed;

import java.util.ArrayList;

/**
 * What a component keeps of its interaction source (Compose's collectIsPressedAsState /
 * collectIsHoveredAsState): the interactions that began and have not ended yet, and whether any is
 * open. EventCollectorLambda feeds it from the source's flow.
 */
public class EventReceiver {
    public final ArrayList<Object> open = new ArrayList<>();
    public final MutableState active = MutableStateOf.create(false);

    public final boolean isActive() {
        return (Boolean) active.getValue();
    }

    /** An interaction began: it stays open until end is called with it. */
    public final void begin(Object interaction) {
        open.add(interaction);
        active.setValue(!open.isEmpty());
    }

    /** The interaction that began as start ended. */
    public final void end(Object start) {
        open.remove(start);
        active.setValue(!open.isEmpty());
    }
}
