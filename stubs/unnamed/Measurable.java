// Stand-in for Compose UI's Measurable (androidx.compose.ui.layout.Measurable): a child that can be
// measured once per pass under constraints, giving a Series (Placeable), and asked for intrinsics.
package unnamed;

public interface Measurable {
    Series measure(long constraints);

    /** Data the parent's modifiers attached for the parent layout (layout id, weight, alignment). */
    default Object parentData() {
        return null;
    }

    default Object getParentData() {
        return parentData();
    }

    /**
     * Whether the child is still in use, as one merged library callback (ActionSwitch kind 21)
     * asks it; what "active" means there is not known for a plain measurable, so it says so.
     */
    default boolean isActive() {
        throw new UnsupportedOperationException("isActive of the library object behind ActionSwitch kind 21 is not part of this stand-in");
    }

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    // Other spellings of measure used by the layout code.
    default Series e(long constraints) {
        return measure(constraints);
    }

    default Series length(long constraints) {
        return measure(constraints);
    }
}
