package unnamed;

/** androidx.core.graphics TypefaceCompat implementation for its API level (chosen by ae2); the typeface work is in SharedUtils. */
public class TypefaceCompatApi28 extends TypefaceCompatBase {
    public TypefaceCompatApi28() {
    }
}
