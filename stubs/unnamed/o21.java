// Stand-in for Compose UI's MeasureScope under its short name: b() density, m() font scale,
// t() looking ahead.
package unnamed;

public interface o21 extends MeasureScope {
    default float b() {
        return getDensity();
    }

    default float m() {
        return getFontScale();
    }

    default boolean t() {
        return isLookingAhead();
    }
}
