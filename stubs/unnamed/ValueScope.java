// Stand-in for Compose's CompositionLocalAccessorScope: resolves a composition local to the value it
// has at the point where the scope reads it.
package unnamed;

public interface ValueScope {
    Object resolve(Object local);
}
