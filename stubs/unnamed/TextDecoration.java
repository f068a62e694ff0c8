// Stand-in for Compose UI's TextDecoration: a mask of underline (1) and line-through (2).
package unnamed;

public class TextDecoration {
    public static final TextDecoration NONE = new TextDecoration(0);
    public static final TextDecoration UNDERLINE = new TextDecoration(1);
    public static final TextDecoration LINE_THROUGH = new TextDecoration(2);

    public final int mask;

    /**
     * This constructor is public here, unlike Compose, where TextDecoration's constructor is
     * internal and callers outside the library cannot build their own masks.
     */
    public TextDecoration(int mask) {
        this.mask = mask;
    }

    public boolean contains(TextDecoration other) {
        return (mask | other.mask) == mask;
    }

    public TextDecoration plus(TextDecoration other) {
        return new TextDecoration(mask | other.mask);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextDecoration && ((TextDecoration) o).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }

    @Override
    public String toString() {
        return mask == 0 ? "TextDecoration.None" : mask == 1 ? "TextDecoration.Underline" : mask == 2 ? "TextDecoration.LineThrough"
                : "TextDecoration[Underline, LineThrough]";
    }
}
