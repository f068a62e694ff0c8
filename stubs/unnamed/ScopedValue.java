// Stand-in for a Compose value computed from a composition local: it keeps the local it reads, and
// its value is that local resolved in the scope that asks.
package unnamed;

public final class ScopedValue {
    public final Object value;

    public ScopedValue(Object value) {
        this.value = value;
    }
}
