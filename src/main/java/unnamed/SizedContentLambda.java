/*
 * Composable lambda that draws SizedPanel with the stored width, height, content, spacing and
 * modifier on the composer it receives. The changed argument is only cast. The panel always gets
 * updateChangedFlags(3073) instead of the incoming value.
 */
package unnamed;

public final class SizedContentLambda implements BinaryLambda {

    public final float width;

    public final float height;

    public final Function2 content;

    public final float spacing;

    public final Content modifier;

    public SizedContentLambda(float width, float height, Function2 content, float spacing, Content modifier, int flags) {
        this.width = width;
        this.height = height;
        this.content = content;
        this.spacing = spacing;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        ((Integer) $changed).getClass();
        int flags = FlagUtils.updateChangedFlags(3073);
        SizedPanel.show(this.width, this.height, this.content, this.spacing, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
