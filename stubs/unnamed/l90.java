// Stand-in for Compose animation's ExitTransitionImpl under its R8 name l90: the parts a leaving
// content plays together (a TransitionData, ed2, per part); a = plus. The AnimatedVisibility
// stand-in (ComposeUtils.animatedVisibility) hides the content at once and does not play them.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class l90 {
    public final List<Object> parts;

    public l90(ed2 data) {
        this(Collections.singletonList(data));
    }

    public l90(List<Object> parts) {
        this.parts = Collections.unmodifiableList(new ArrayList<>(parts));
    }

    /** ExitTransition.plus(exit): this one's parts and the other's. */
    public final l90 a(l90 other) {
        List<Object> all = new ArrayList<>(parts);
        all.addAll(other.parts);
        return new l90(all);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l90 && ((l90) other).parts.equals(parts);
    }

    @Override
    public int hashCode() {
        return parts.hashCode();
    }

    @Override
    public String toString() {
        return "ExitTransition" + parts;
    }
}
