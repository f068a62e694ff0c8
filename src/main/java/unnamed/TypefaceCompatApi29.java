package unnamed;

/** androidx.core.graphics TypefaceCompat implementation for its API level (chosen by ae2); the typeface work is in SharedUtils. */
public class TypefaceCompatApi29 extends TypefaceCompatApi28 {
    public TypefaceCompatApi29() {
    }
}
