package unnamed;

/**
 * The label of a button on the sketch's curve-action sheet (ComposeLambdaDispatcher kind 1):
 * a composable lambda (composer, changed) drawing the text in the button's content colour.
 */
public final class SheetButtonLabel implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final SheetButtonLabel CANCEL = new SheetButtonLabel("Cancel");
    public static final SheetButtonLabel DONE = new SheetButtonLabel("Done");

    public final String text;

    public SheetButtonLabel(String text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextRenderer2.text(text, Equality.padding(EmptyModifier2.INSTANCE, 16.0F, 8.0F), MatSupport.UNSPECIFIED, 0L, null, null, 0L, null,
                null, 0L, 0, true, 1, 1, null, MatSupport.composer(composer), 0, 0, 0x3FFFC);
        return kotlin.Unit.INSTANCE;
    }
}
