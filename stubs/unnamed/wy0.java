// Stand-in for Compose foundation's LinkStateInteractionSourceObserver under its R8 name wy0: the
// app's ContentHolder over the link's interaction source; b is its state bits (1 focused,
// 2 hovered, 4 pressed), which collect (the uc kind 13 effect) keeps up to date.
package unnamed;

import java.util.ArrayList;

public final class wy0 {
    public final z61 source;
    public final ContentHolder holder;
    public final State b;
    private final ArrayList<Object> interactions = new ArrayList<>();

    public wy0(z61 source) {
        this.source = source;
        this.holder = new ContentHolder(source.flow);
        this.b = new State(holder.state);
    }

    /** Records one interaction and recomputes the state bits. */
    public void onInteraction(Object interaction) {
        if (interaction instanceof Source || interaction instanceof StartInteraction || interaction instanceof PressBegin) {
            interactions.add(interaction);
        } else if (interaction instanceof SourceEnd) {
            interactions.remove(((SourceEnd) interaction).enter);
        } else if (interaction instanceof StopInteraction) {
            interactions.remove(((StopInteraction) interaction).focus);
        } else if (interaction instanceof PressEnd) {
            interactions.remove(((PressEnd) interaction).press);
        } else if (interaction instanceof PressAbort) {
            interactions.remove(((PressAbort) interaction).press);
        }
        int bits = 0;
        for (Object o : interactions) {
            if (o instanceof StartInteraction) {
                bits |= 1;
            } else if (o instanceof Source) {
                bits |= 2;
            } else if (o instanceof PressBegin) {
                bits |= 4;
            }
        }
        holder.state.set(bits);
    }

    /** The state bits under their R8 getter g() (the snapshot int state's value). */
    public static final class State {
        public final ProgressHolder value;

        State(ProgressHolder value) {
            this.value = value;
        }

        public int g() {
            return value.get();
        }
    }
}
