package unnamed;

/**
 * Extends {@link FocusTarget} with a {@link NodeInvalidator} that defaults to a shared instance.
 */
public interface ScreenDefaults extends FocusTarget {

    /**
     * Implementers that do not override this all share the same default instance.
     */
    default NodeInvalidator defaultStyle() {
        return NodeInvalidators.DEFAULT;
    }

}
