// Stand-in for Compose foundation's SpacerKt.Spacer(modifier): an empty layout that takes the size
// its modifier fixes (0 on an axis the constraints leave open).
package unnamed;

import java.util.List;

public class Spacers {
    /** Spacer's measure policy. */
    static final class Policy extends LayoutPolicy {
        static final Policy INSTANCE = new Policy();

        Policy() {
            super("SpacerMeasurePolicy");
        }

        @Override
        public MeasureOutcome measure(MeasureScope scope, List measurables, long constraints) {
            int width = Constraints.hasBoundedWidth(constraints) && Constraints.hasFixedWidth(constraints) ? Constraints.maxWidth(constraints) : Constraints.minWidth(constraints);
            int height = Constraints.hasBoundedHeight(constraints) && Constraints.hasFixedHeight(constraints) ? Constraints.maxHeight(constraints) : Constraints.minHeight(constraints);
            ValueCallback nothing = new ValueCallback() {
                @Override
                public Object invoke(Object placement) {
                    return kotlin.Unit.INSTANCE;
                }
            };
            return scope.layout(width, height, java.util.Collections.emptyMap(), nothing);
        }
    }

    /** Spacer(modifier, composer, changed). */
    public static void spacer(Object modifier, Object composer, int changed) {
        MatSupport.node(MatSupport.composer(composer), Policy.INSTANCE, modifier, null, null);
    }

    /** Spacer with the arguments in the other order, (composer, modifier). */
    public static void spacer(Object first, Object second) {
        if (first instanceof UiComposer) {
            spacer(second, first, 0);
        } else {
            spacer(first, second, 0);
        }
    }
}
