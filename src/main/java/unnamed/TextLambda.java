package unnamed;

/**
 * A content lambda that shows one text, by kind: 0 the design screen's toast (inside its
 * AnimatedVisibility; the text is null while it hides, and then nothing is written), 1 a plain
 * tooltip with the text, 2 a button's label.
 */
public final class TextLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final String text;
    public final byte kind;

    public TextLambda(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ButtonKit.TextContent content = new ButtonKit.TextContent(text == null ? "" : text);
        if (kind == 1) {
            Popups.popup(scope, null, 0f, null, 0L, 0L, content, composer, 0);
        } else {
            content.invoke(composer, changed);
        }
        return Unit.INSTANCE;
    }
}
