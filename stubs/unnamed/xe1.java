// Stand-in for Compose UI's PasswordVisualTransformation under its R8 name: the field shows every
// character as mask; text in such a field is never cut or copied.
package unnamed;

public class xe1 {
    public final char mask;

    public xe1(char mask) {
        this.mask = mask;
    }

    public xe1() {
        this('\u2022');
    }

    /** The text as shown: one mask character per character. */
    public nb filter(nb text) {
        char[] shown = new char[text.length()];
        java.util.Arrays.fill(shown, mask);
        return new nb(new String(shown));
    }
}
