// Stand-in for Compose foundation's MutableInteractionSource: the interactions emitted by a
// component (presses, focus), observed by its indication.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class InteractionState {
    public final List<Object> interactions = new ArrayList<>();

    /** Records an interaction, or removes the one a stop/release/unfocus ends. */
    public void emit(Object interaction) {
        if (interaction instanceof StopInteraction) {
            interactions.remove(((StopInteraction) interaction).focus);
        } else {
            interactions.add(interaction);
        }
    }

    public boolean isActive() {
        return !interactions.isEmpty();
    }
}
