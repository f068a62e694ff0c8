// Stand-in for Compose UI's TextFieldValue under its long name; see l92.
package unnamed;

public class TextFieldValue extends l92 {
    public TextFieldValue(nb text, long selection, ja2 composition) {
        super(text, selection, composition);
    }

    public TextFieldValue(String text, long selection, int mask) {
        super(text, selection, mask);
    }

    public TextFieldValue(String text) {
        super(text);
    }
}
