// Stand-in for the button contents of the app's list dialog (R8-merged composable lambdas): the
// "Clear" and "More" labels as one line of text each.
package unnamed;

public final class DialogContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final DialogContent CLEAR_CONTENT = new DialogContent("Clear");
    public static final DialogContent OTHER_CONTENT = new DialogContent("More");

    public final String label;

    public DialogContent(String label) {
        this.label = label;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextRenderer2.text(label, null, MatSupport.UNSPECIFIED, 0L, null, null, 0L, null, null, 0L, 0, true, 1, 1, null,
                composer, 0, 0, 0x3FFFE);
        return kotlin.Unit.INSTANCE;
    }
}
