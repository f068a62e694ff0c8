package unnamed;

/**
 * androidx.compose.runtime.CompositionLocalMap under the app's name: the locals in scope at a point
 * of the composition (what composer.m() / currentLocalMap() return and the layout node keeps). The
 * instance is an {@link fg1}; LocalsMap and LocalMap are the same map under the names other files use.
 */
public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
    /** The value of an app local or a real one in this map. */
    Object read(Object local);
}
