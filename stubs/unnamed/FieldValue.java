// Stand-in for Compose UI's TextFieldValue as selection and transition code hold it; see l92.
package unnamed;

public class FieldValue extends l92 {
    public FieldValue(nb text, long selection, ja2 composition) {
        super(text, selection, composition);
    }

    public FieldValue(String text, long selection, int mask) {
        super(text, selection, mask);
    }
}
