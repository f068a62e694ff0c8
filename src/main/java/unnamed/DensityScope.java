/*
 * Adapts one of two source objects to the density placement scope, and kind chooses how the source
 * is read. Kind 0 casts it to h01; any other kind casts it to m4, from which density, font scale,
 * root width and layout direction are read. The getters for parent width, layout direction and
 * density simply forward to e, c and b. For kind 0, evaluate resolves a ResolveScope value either
 * through a supplied block or by walking up from the source node through its ancestors. At each
 * ancestor it checks the lookup table, and where the ancestor can provide values it runs the
 * provider under snapshot read observation and checks again.
 */
package unnamed;

public final class DensityScope extends DensityPlacementScope {
    /**
     * 0 means source is an h01, anything else an m4. Every accessor switches on this value and
     * casts, so a mismatch throws ClassCastException.
     */
    public final byte kind;
    public final Object source;

    public DensityScope(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override
    public int getParentWidth() {
        return e();
    }

    @Override
    public LayoutDirection2 getParentLayoutDirection() {
        // Converts between the two direction enums by constant name, so both must declare the same
        // names or valueOf throws IllegalArgumentException.
        return LayoutDirection2.valueOf(c().name());
    }

    @Override
    public float getDensity() {
        return b();
    }

    @Override
    public final float b() {
        switch (this.kind) {
            case 0:
                return ((h01) this.source).b();
            default:
                return ((m4) this.source).getDensity().getDensity();
        }
    }

    @Override
    public final int e() {
        switch (this.kind) {
            case 0:
                return ((h01) this.source).e0();
            default:
                return ((m4) this.source).getRoot().getWidth();
        }
    }

    @Override
    public final vt0 c() {
        switch (this.kind) {
            case 0:
                return ((h01) this.source).getLayoutDirection();
            default:
                // The same by-name conversion, from the m4 layout direction into vt0.
                return vt0.valueOf(((m4) this.source).getComposeLayoutDirection().name());
        }
    }

    @Override
    public final float m() {
        switch (this.kind) {
            case 0:
                return ((h01) this.source).m();
            default:
                return ((m4) this.source).getDensity().getFontScale();
        }
    }

    @Override
    public float evaluate(ResolveScope resolveScope) {
        // Only kind 0 nodes take part in the lookup below; other kinds use the inherited
        // evaluation.
        if (this.kind != 0) {
            return super.evaluate(resolveScope);
        }
        oh0 block = resolveScope.block;
        // A block on the scope takes precedence: it is called with this scope and NaN, and its
        // Number result becomes the answer.
        if (block != null) {
            return ((Number) block.h(this, Float.NaN)).floatValue();
        }
        h01 node = (h01) this.source;
        // When the node's s flag is set, no lookup is made and the result is NaN.
        if (node.s) {
            return Float.NaN;
        }
        // A mutable holder for the ancestor being checked. It is shared with the TaskRunner below,
        // so the provider run sees the current ancestor.
        bn1 objectRef = new bn1();
        objectRef.f = node;
        // walk up the parents until one of them has a value for this scope
        while (true) {
            LookupTable lookupTable = ((h01) objectRef.f).u;
            int index;
            float value;
            // A missing table, a negative index from the key search and a stored NaN all count as
            // no value, so NaN can never serve as a real answer.
            if (lookupTable != null && (index = ge.h0((ResolveScope[]) lookupTable.keys, resolveScope)) >= 0) {
                value = ((float[]) lookupTable.values)[index];
            } else {
                value = Float.NaN;
            }
            if (!Float.isNaN(value)) {
                ((h01) objectRef.f).m0(node.v0(), resolveScope);
                // For example, if the node's own table lacks the scope and its parent stores 8.0,
                // the loop advances once and returns combine(8.0, parent.s0(), node.s0()).
                return resolveScope.combine(value, ((h01) objectRef.f).s0(), node.s0());
            }
            h01 current = (h01) objectRef.f;
            oh0 provider = current.l;
            if (provider != null) {
                kh0 predicate = current.m;
                // The provider runs only for ancestors whose predicate accepts this scope.
                if (predicate != null && (Boolean) predicate.j(resolveScope)) {
                    h01 observed = (h01) objectRef.f;
                    o71 observers = observed.o;
                    // The observer map and its per-scope ObserverState are created lazily and
                    // reused afterwards, while the state's epoch is refreshed from D0 on every
                    // pass.
                    if (observers == null) {
                        long[] emptyGroup = gr1.a;
                        observers = new o71();
                        observed.o = observers;
                    }
                    Object obj = observers.g(resolveScope);
                    if (obj == null) {
                        obj = new ObserverState(observed.D0(), observed, resolveScope);
                        observers.m(resolveScope, obj);
                    }
                    ObserverState observerState = (ObserverState) obj;
                    observerState.epoch = observed.D0();
                    Modifier3 modifier3 = node.v0().r;
                    // Reads made while the provider runs are observed only when node.v0().r and
                    // its snapshot observer are both non-null; otherwise the table is rechecked
                    // without running the provider.
                    if (modifier3 != null) {
                        androidx.compose.runtime.snapshots.SnapshotStateObserver snapshotObserver = ((m4) modifier3).getSnapshotObserver();
                        if (snapshotObserver != null) {
                            TaskRunner action = new TaskRunner(provider, objectRef, resolveScope, (byte) 12);
                            snapshotObserver.observeReads(observerState, (kotlin.jvm.functions.Function1) h01.x, (kotlin.jvm.functions.Function0) action);
                        }
                    }
                    ((h01) objectRef.f).m0(node.v0(), resolveScope);
                    LookupTable lookupTable2 = ((h01) objectRef.f).u;
                    int index2;
                    float value2;
                    // Repeats the table check above, because the provider run may have filled the
                    // table.
                    if (lookupTable2 != null && (index2 = ge.h0((ResolveScope[]) lookupTable2.keys, resolveScope)) >= 0) {
                        value2 = ((float[]) lookupTable2.values)[index2];
                    } else {
                        value2 = Float.NaN;
                    }
                    if (!Float.isNaN(value2)) {
                        return resolveScope.combine(value2, ((h01) objectRef.f).s0(), node.s0());
                    }
                }
            }
            // With no value here the walk moves to the parent, and past the root the answer is
            // NaN. Before every return inside the loop, m0 is called on the current ancestor with
            // node.v0() and the scope.
            h01 parent = ((h01) objectRef.f).E0();
            if (parent == null) {
                ((h01) objectRef.f).m0(node.v0(), resolveScope);
                return Float.NaN;
            }
            objectRef.f = parent;
        }
    }
}
