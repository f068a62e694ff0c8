package unnamed;

/**
 * kotlinx.coroutines.CoroutineScope under the name the drawing sheet's settings panel keeps its
 * scope by (the scope Lay out the views again runs in); every LaunchScope is one.
 */
public interface SnackScope extends bv {
}
