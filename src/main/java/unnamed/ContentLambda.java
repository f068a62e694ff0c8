/*
 * A two-argument composable body whose kind byte chooses what it draws. Kind -1 delegates to the
 * Applier block, kind 0 renders a title, and any other kind paints a label icon. The params object
 * supplies the text, icon and flags. It is null only for the kind -1 constructor, whose branch
 * never reads it.
 */
package unnamed;

public final class ContentLambda extends Applier implements BinaryLambda {
    public final byte kind;
    public final ContentParams params;

    public ContentLambda(ContentParams params, byte kind) {
        this.kind = kind;
        this.params = params;
    }

    /** The composable-lambda form (ComposableLambdaImpl(key, tracked, block)): see Applier. */
    public ContentLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
        this.kind = -1;
        this.params = null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case -1:
                return super.invoke(obj, obj2);
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low bits of the int argument decide whether to run. When its lowest two bits
                // equal 2, the second flag is false and the composer may skip; skipToGroupEnd then
                // keeps the group structure intact.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ContentParams contentParams = this.params;
                    // Selected entries use the emphasized weight and all others the regular one.
                    TextComposables.text(contentParams.title, null, 0L, 0L,
                            contentParams.selected ? FontWeights.emphasized : FontWeights.regular, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ContentParams contentParams = this.params;
                    // The icon is forced to 18 in every dimension. It takes the primary style when
                    // a tint is present and the secondary style otherwise.
                    Painting.paint(contentParams.label, null, LayoutModifiersKt.requiredSizeAll(EmptyModifier2.INSTANCE, 18.0f), contentParams.tint != null ? SpanStyle.PRIMARY : SpanStyle.SECONDARY, composer2, 432, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
