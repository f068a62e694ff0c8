// Stand-in for Compose UI's TypefaceResult.Immutable: a resolved Android Typeface in `value`.
package unnamed;

public class TypefaceResult {
    public final Object value;
    public final boolean cacheable;

    public TypefaceResult(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }

    public TypefaceResult(Object value) {
        this(value, true);
    }

    public android.graphics.Typeface getTypeface() {
        return (android.graphics.Typeface) value;
    }
}
