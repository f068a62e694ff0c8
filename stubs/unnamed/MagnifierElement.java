// Stand-in for Compose foundation's MagnifierElement (Modifier.magnifier(sourceCenter,
// onSizeChanged)) as a text field's magnifier modifier makes it: it keeps the two callbacks. The UI
// stand-ins have no platform magnifier, so its node shows nothing.
package unnamed;

import java.util.Objects;

public final class MagnifierElement extends ModifierElement {
    /** Where the magnified content is centred (a packed offset), asked for on each frame. */
    public final NoArgFunction sourceCenter;
    /** Told the magnifier's size when it changes. */
    public final OneArgFunction onSizeChanged;

    public MagnifierElement(NoArgFunction sourceCenter, OneArgFunction onSizeChanged) {
        this.sourceCenter = sourceCenter;
        this.onSizeChanged = onSizeChanged;
    }

    @Override
    public ModifierNode createState() {
        return new ModifierNode() {
        };
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MagnifierElement && ((MagnifierElement) other).sourceCenter == sourceCenter
                && ((MagnifierElement) other).onSizeChanged == onSizeChanged;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceCenter, onSizeChanged);
    }
}
