/*
 * Composable content body that either lays out a container whose content is a LabelContent built
 * from the four captured values, or skips its group when the composer allows it.
 */
package unnamed;

public final class ComposableContentLambda implements BinaryLambda {

    @Override
    public final Object invoke(Object value0, Object value1) {
        int changed = (int) value1;
        Composer composer0 = (Composer) value0;

        // shouldExecute receives bit 0 of changed and whether the two low bits differ from 2. When
        // it returns false, the group is skipped to its end instead of being laid out.
        if (composer0.shouldExecute((changed & 1), ((changed & 3) != 2))) {
            // The label content is wrapped with the composer under a fixed key before
            // ContainerLayout.layout receives it. The two nulls and the numbers 3072 and 7 go to
            // layout as they stand.
            ContainerLayout.layout(
                null,
                null,
                ContextOps.composableLambda(
                    -1827018067,
                    new LabelContent(type, scheme, title, enabled),
                    composer0
                ),
                composer0,
                3072,
                7
            );
        } else {
            composer0.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final ToolMode type;
    public final Painter3 scheme;
    public final String title;
    public final boolean enabled;

    public ComposableContentLambda(
        ToolMode type0,
        Painter3 scheme0,
        String title0,
        boolean enabled0
    ) {
        this.type = type0;
        this.scheme = scheme0;
        this.title = title0;
        this.enabled = enabled0;
    }
}
