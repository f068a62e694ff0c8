// Stand-in for Compose UI's IntrinsicMeasureScope: density and layout direction of a measure pass.
package unnamed;

public interface IntrinsicMeasureScope extends sx {
    LayoutDirection2 getLayoutDirection();

    default boolean isLookingAhead() {
        return false;
    }
}
