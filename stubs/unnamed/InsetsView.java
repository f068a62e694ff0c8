// Stand-in for Compose UI's insets-aware host view: it keeps a listener with the window insets of
// each kind, the kinds that are active, and extra rect states with their rulers.
package unnamed;

public interface InsetsView {
    Listener getInsetsListener();

    /** What the view learned from the window: insets by kind, and the rect states to provide. */
    final class Listener {
        /** The kinds the window reported, each with Boolean.TRUE. */
        public final TypeMap activeTypes = new TypeMap();
        public final TypeMap insetsByType = new TypeMap();
        /** Rect states (MutableValueState of android.graphics.Rect), paired by index with sides. */
        public final ArraySource rectStates = new ArraySource();
        public final SideList sides = new SideList();

        public Listener() {
            for (BarType type : InsetsRules.barTypes) {
                insetsByType.put(type, new InsetsEntry((BarTypeImpl) type));
            }
        }
    }
}
