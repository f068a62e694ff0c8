// Stand-in for the material3 composable that AnimatedIndicator (an R8-merged library lambda that
// nothing in the app constructs) draws inside its padded box: the indicator's own content.
package unnamed;

public final class IndicatorContent {
    private IndicatorContent() {
    }

    /** render(modifier, composer, changed, defaults): the indicator content of the library lambda. */
    public static void render(Modifier2 modifier, hi0 composer, int changed, int defaults) {
        throw new UnsupportedOperationException(
            "IndicatorContent: the material3 indicator content is not part of the UI stand-ins");
    }
}
