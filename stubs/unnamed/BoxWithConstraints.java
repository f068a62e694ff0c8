// Stand-in for Compose foundation's BoxWithConstraints: a SubcomposeLayout (SubcomposeHost) whose
// policy composes the content for the incoming constraints under a BoxWithConstraintsScope
// (ComposeScope) and measures what it emitted as a Box does (BoxPolicy: the content alignment, top
// start unless given; the minimum constraints not passed on).
package unnamed;

import java.util.List;

public final class BoxWithConstraints {
    private BoxWithConstraints() {
    }

    /**
     * BoxWithConstraints(modifier) { content }: content is invoked as (ComposeScope, composer,
     * changed), a Function3 such as a ChainList; a (composer, changed) lambda is called without
     * the scope.
     */
    public static void compose(Modifier2 modifier, Object content, hi0 composer) {
        compose(modifier, null, content, composer);
    }

    /** BoxWithConstraints(modifier, contentAlignment) { content }: null aligns at the top start. */
    public static void compose(Modifier2 modifier, Object contentAlignment, Object content, hi0 composer) {
        final BoxPolicy box = new BoxPolicy(contentAlignment, false);
        BinaryLambda policy = new BinaryLambda() {
            /** The slot content of the last pass and the constraints it was made for. */
            private BinaryLambda slotContent;
            private long slotConstraints;

            @Override
            public Object invoke(Object measureScope, Object constraintsBox) {
                LayoutScope scope = (LayoutScope) measureScope;
                long constraints = ((Constraints) constraintsBox).value;
                // The content is subcomposed again when the constraints change, so it always sees
                // the constraints of this pass; the same constraints reuse the composed slot.
                if (slotContent == null || slotConstraints != constraints) {
                    final ComposeScope receiver = new ComposeScope(scope, constraints);
                    slotConstraints = constraints;
                    slotContent = new BinaryLambda() {
                        @Override
                        public Object invoke(Object slotComposer, Object changed) {
                            // A restart group, as a composable lambda has: state the content reads
                            // recomposes the content.
                            hi0 c = MatSupport.composer(slotComposer);
                            c.startRestartGroup(1556018535);
                            MatSupport.content3(content, receiver, c, 0);
                            ScopeUpdate restart = c.endRestartGroup();
                            if (restart != null) {
                                restart.block = this;
                            }
                            return kotlin.Unit.INSTANCE;
                        }
                    };
                }
                List measurables = scope.subcompose(kotlin.Unit.INSTANCE, slotContent);
                return box.measure(scope, measurables, constraints);
            }
        };
        SubcomposeHost.layout(modifier, policy, composer, 0);
    }
}
