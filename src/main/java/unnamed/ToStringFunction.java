/*
 * Folds elements into one string: each call appends the next element to the accumulated text,
 * separated by a comma and space.
 */
package unnamed;

/** The fold step of CoroutineContext.toString (kind 7): joins the elements with ", ". */
public final class ToStringFunction implements BinaryLambda {
    public final byte kind;

    public ToStringFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        if (kind != 7) {
            throw new IllegalStateException("ToStringFunction kind " + kind);
        }
        String acc = (String) accumulated;
        // Folding "" with a gives "a", then with b gives "a, b".
        return acc.isEmpty() ? String.valueOf(element) : acc + ", " + element;
    }
}
