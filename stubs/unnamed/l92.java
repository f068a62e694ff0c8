// Stand-in for Compose UI's TextFieldValue under its short name: a = the annotated text, b = the
// selection (packed TextRange), c = the composition (null when none). The selection and
// composition are clamped into the text, as TextFieldValue does. The long names repeat the same
// values for callers that read them so.
package unnamed;

public class l92 implements TextValue, EditableText {
    public final nb a;
    public final long b;
    public final ja2 c;

    public final nb annotatedString;
    public final nb annotated;
    public final nb text;
    public final nb value;
    public final nb content;
    public final long selection;
    public final ja2 composition;

    public l92(nb text, long selection, ja2 composition) {
        int length = text.length();
        long clamped = ja2.constrain(selection, 0, length);
        ja2 comp = composition == null ? null : new ja2(ja2.constrain(composition.a, 0, length));
        this.a = text;
        this.b = clamped;
        this.c = comp;
        this.annotatedString = text;
        this.annotated = text;
        this.text = text;
        this.value = text;
        this.content = text;
        this.selection = clamped;
        this.composition = comp;
    }

    /** TextFieldValue(text, selection, composition = null); the mask stands for the defaulted composition. */
    public l92(String text, long selection, int mask) {
        this(new nb(text), selection, (ja2) null);
    }

    public l92(nb text, long selection) {
        this(text, selection, (ja2) null);
    }

    public l92(String text) {
        this(new nb(text), ja2.pack(text.length()), (ja2) null);
    }

    public l92() {
        this("", 0L, 7);
    }

    public String getText() {
        return a.f;
    }

    /**
     * copy$default: mask bit 1 keeps the text, 2 the selection, 4 the composition (which a copy with
     * a new text drops unless kept, as TextFieldValue.copy does).
     */
    public static l92 a(l92 value, nb text, long selection, int mask) {
        nb newText = (mask & 1) != 0 ? value.a : text;
        long newSelection = (mask & 2) != 0 ? value.b : selection;
        ja2 newComposition = (mask & 4) != 0 ? value.c : null;
        return new l92(newText, newSelection, newComposition);
    }

    public l92 copy(nb text, long selection) {
        return new l92(text, selection, c);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof l92)) {
            return false;
        }
        l92 other = (l92) o;
        return b == other.b && java.util.Objects.equals(c, other.c) && a.equals(other.a);
    }

    @Override
    public int hashCode() {
        return (a.hashCode() * 31 + Long.hashCode(b)) * 31 + (c != null ? Long.hashCode(c.a) : 0);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + a.f + "', selection=" + ja2.format(b) + ", composition=" + c + ")";
    }
}
