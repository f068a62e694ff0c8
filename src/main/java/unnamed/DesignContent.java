package unnamed;

/**
 * Base of the design screen's composable content lambdas (surface, menu, tooltip and visibility
 * content): callable as (composer, changed) and as (scope, composer, changed); both compose the
 * content through compose(hi0). Restart blocks of the same classes override invoke(composer,
 * changed) instead.
 */
public abstract class DesignContent implements BinaryLambda, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    /** Composes the content. */
    protected void compose(hi0 composer) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        compose(MatSupport.composer(composer));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        compose(MatSupport.composer(composer));
        return kotlin.Unit.INSTANCE;
    }

    /** A text line (bold for titles). */
    static void text(hi0 composer, String text, boolean bold) {
        ToolMenus.text(composer, text, null, bold);
    }

    /** A tappable label. */
    static void button(hi0 composer, String label, Runnable onClick) {
        ToolMenus.button(composer, label, onClick);
    }

    /** Children side by side, centred vertically. */
    static void row(hi0 composer, ToolMenus.Body body) {
        MatSupport.row(composer, null, null, UiConstants.CENTER_VERTICALLY, ToolMenus.content(body));
    }

    /** Children one under another. */
    static void column(hi0 composer, ToolMenus.Body body) {
        MatSupport.column(composer, Equality.padding(EmptyModifier2.INSTANCE, 6.0F), null, null, ToolMenus.content(body));
    }
}
