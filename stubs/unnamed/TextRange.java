// Stand-in for Compose UI's TextRange helpers on packed values (getStart, getEnd, isCollapsed) with a
// boxed form. The merged callers also build it as a plain int progression (first, last, step), so it
// extends the project's IntProgression (Kotlin's, with its iterator types); a packed range iterates start..end-1.
package unnamed;

public class TextRange extends IntProgression {
    public final long packed;

    public TextRange(int first, int last, int step) {
        super(first, last, step);
        this.packed = ja2.pack(Math.max(first, 0), Math.max(last, 0));
    }

    public TextRange(long packed) {
        super(ja2.f(packed), ja2.e(packed) - 1, 1);
        this.packed = packed;
    }

    public static int getStart(long range) {
        return ja2.f(range);
    }

    public static int getEnd(long range) {
        return ja2.e(range);
    }

    public static boolean isCollapsed(long range) {
        return ja2.c(range);
    }

    public static long of(int start, int end) {
        return ja2.pack(start, end);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextRange && ((TextRange) o).packed == packed && super.equals(o);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return ja2.format(packed);
    }
}
