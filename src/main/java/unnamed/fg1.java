package unnamed;

/**
 * The composition-local map (PersistentCompositionLocalMap, R8 name fg1) over the runtime's map.
 * Two wrappers of the same runtime map are equal, so setting a node's locals again with an equal
 * map changes nothing. Several files hold the map in a variable of type StateHolder (the name also
 * means a mutable state elsewhere), so the map is one: a read-only holder whose value is the map.
 */
public final class fg1 implements LocalMap, CompositionLocalScope, StateHolder {
    public final androidx.compose.runtime.CompositionLocalMap real;

    public fg1(androidx.compose.runtime.CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public <T> T get(androidx.compose.runtime.CompositionLocal<T> local) {
        return real.get(local);
    }

    @Override
    public Object read(Object local) {
        return real.get(ComposeBridge.local(local));
    }

    /** The map itself (see the class comment). */
    @Override
    public Object getValue() {
        return this;
    }

    @Override
    public void setValue(Object value) {
        throw new UnsupportedOperationException("a composition-local map is read-only");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof fg1 && ((fg1) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
