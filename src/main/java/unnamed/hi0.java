package unnamed;

/** The composer under its R8 name; the short members (W, L, f0, O, R, Z, S, T, l, i0, q, m) are in {@link UiComposer}. */
public class hi0 extends ComposerImpl {
    hi0(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /*
     * ComposerImpl internals that merged runtime bodies (TaskRunner kind 11) save, swap and
     * restore: M the composition-context state, G the slot reader, o the group data, v the insert
     * bookkeeping. This adapter runs on the real runtime, which keeps them private, so they are
     * plain fields here and C, the nested composition they wrap, is not available.
     */
    public final dq M = new dq();
    public b12 G;
    public int[] o;
    public x61 v;

    /*
     * CompositionImpl internals merged tooling bodies read (TaskDispatcher kind 10): c its slot
     * table (which can't be opened on this adapter), C whether it is disposed, E() the path from
     * the root composition to this one.
     */
    public final d12 c = new d12();
    public boolean C;

    /** The groups leading from the root composition down to this composition. */
    public java.util.List E() {
        throw new UnsupportedOperationException("hi0 adapts the real Compose runtime; the parent composition's slot path is internal to it");
    }

    /** ComposerImpl's nested composition of a movable content group. */
    public void C(Object content, Object parameter) {
        throw new UnsupportedOperationException("hi0 adapts the real Compose runtime; ComposerImpl's nested composition (C) is internal to it");
    }
}
