// Stand-in for Compose animation's EnterTransition under its R8 name u80: the parts an entering
// content plays together (fade, expand, ...); a = plus (both sets of parts). The AnimatedVisibility
// stand-in (ComposeUtils.animatedVisibility) shows the content at once and does not play them.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class u80 {
    public final List<Object> parts;

    public u80(List<Object> parts) {
        this.parts = Collections.unmodifiableList(new ArrayList<>(parts));
    }

    /** EnterTransition.plus(enter): this one's parts and the other's. */
    public final u80 a(u80 other) {
        List<Object> all = new ArrayList<>(parts);
        all.addAll(other.parts);
        return new u80(all);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u80 && ((u80) other).parts.equals(parts);
    }

    @Override
    public int hashCode() {
        return parts.hashCode();
    }

    @Override
    public String toString() {
        return "EnterTransition" + parts;
    }
}
