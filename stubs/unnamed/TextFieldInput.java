// Stand-in for Compose UI's TextFieldValue as the calculator and settings fields hold it; see l92.
package unnamed;

public class TextFieldInput extends l92 {
    public TextFieldInput(nb text, long selection, ja2 composition) {
        super(text, selection, composition);
    }

    public TextFieldInput(String text, long selection, int mask) {
        super(text, selection, mask);
    }

    public TextFieldInput(String text) {
        super(text);
    }
}
