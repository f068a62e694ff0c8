// Stand-in for Compose's merged top-level helpers under this R8 name: the state factories
// (NodeInvalidator's R = mutableStateOf) and TextFieldValue's selection texts (E selected, G before,
// F after).
package unnamed;

public class e80 extends NodeInvalidator {
    protected e80() {
    }

    /** IntSize.toSize(): integer width/height to a float Size. */
    public static long c0(long intSize) {
        return SizeConversions.toSize(intSize);
    }

    /** getSelectedText: the text between the selection's ends. */
    public static nb E(l92 value) {
        return value.a.subSequence(Math.min(ja2.f(value.b), ja2.e(value.b)), Math.max(ja2.f(value.b), ja2.e(value.b)));
    }

    /** getTextBeforeSelection(maxChars): up to maxChars characters before the selection. */
    public static nb G(l92 value, int maxChars) {
        int start = Math.min(ja2.f(value.b), ja2.e(value.b));
        return value.a.subSequence(Math.max(0, start - maxChars), start);
    }

    /** getTextAfterSelection(maxChars): up to maxChars characters after the selection. */
    public static nb F(l92 value, int maxChars) {
        int end = Math.max(ja2.f(value.b), ja2.e(value.b));
        return value.a.subSequence(end, (int) Math.min((long) end + maxChars, value.a.length()));
    }
}
