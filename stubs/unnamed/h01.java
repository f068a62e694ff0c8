// Stand-in for Compose UI's LayoutNode internals under their R8 name, as far as merged bodies
// reach them: q is the node's lazily made map from a key (ql0) to its per-key node (f01).
// The merged placement scope (DensityScope kind 0) reads it as LookaheadCapablePlaceable: the
// density members, isPlacingForAlignment (s), the ruler values (u), the ruler provider (l) with its
// predicate (m), the per-ruler read scopes (o), layoutNode (v0), coordinates (s0), the pass (D0) and
// the parent (E0). Nothing here builds such placeables; the layouts run through Frame/Coordinator,
// so the members that need one throw.
package unnamed;

public class h01 {
    public o71 q;
    /** isPlacingForAlignment. */
    public boolean s;
    /** The ruler values this placeable provides, or null. */
    public LookupTable u;
    /** The ruler provider ((scope, ruler) -> Unit), run when m accepts a ruler. */
    public oh0 l;
    public kh0 m;
    /** Ruler to its ObserverState. */
    public o71 o;

    /** onCommitAffectingRuler: the snapshot observer's callback for a changed ruler read scope. */
    public static final kh0 x = new kh0() {
        @Override
        public Object j(Object scope) {
            throw new UnsupportedOperationException("LookaheadCapablePlaceable.onCommitAffectingRuler: merged placeable internals are not available");
        }
    };

    private static UnsupportedOperationException lacking(String member) {
        return new UnsupportedOperationException("LookaheadCapablePlaceable." + member + ": merged placeable internals are not available");
    }

    /** density. */
    public float b() {
        throw lacking("density");
    }

    /** fontScale. */
    public float m() {
        throw lacking("fontScale");
    }

    /** measuredWidth. */
    public int e0() {
        throw lacking("measuredWidth");
    }

    public vt0 getLayoutDirection() {
        throw lacking("layoutDirection");
    }

    /** addRulerReader(layoutNode, ruler). */
    public void m0(nu0 reader, ResolveScope ruler) {
        throw lacking("addRulerReader");
    }

    /** layoutNode. */
    public nu0 v0() {
        throw lacking("layoutNode");
    }

    /** coordinates. */
    public Object s0() {
        throw lacking("coordinates");
    }

    /** The current placement pass, the epoch of a read scope. */
    public int D0() {
        throw lacking("placement pass");
    }

    /** parent, or null at the root. */
    public h01 E0() {
        throw lacking("parent");
    }
}
