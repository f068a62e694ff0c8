// Stand-in for Compose UI's saver of a SpanStyle (SpanStyleSaver) as ActionSwitch's default kind
// (the TextLinkStyles saver's restore) uses it: VECTOR.converter turns a saved entry back into a
// style. The saved-state form of a SpanStyle is not part of this stand-in (Matrix2 has no saver),
// so restoring one says so.
package unnamed;

public final class Converters {
    public static final Converters VECTOR = new Converters();

    public final Function1Action converter = new Function1Action() {
        @Override
        public Object j(Object saved) {
            throw new UnsupportedOperationException("Restoring a saved SpanStyle (SpanStyleSaver) is not part of this stand-in");
        }
    };

    private Converters() {
    }
}
