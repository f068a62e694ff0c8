package unnamed;

/**
 * The composition-local map (PersistentCompositionLocalMap, R8 name fg1) over the runtime's map.
 * Two wrappers of the same runtime map are equal, so setting a node's locals again with an equal
 * map changes nothing.
 */
public final class fg1 implements LocalMap {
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
