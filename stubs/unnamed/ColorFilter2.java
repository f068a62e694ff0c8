// Stand-in for Compose UI's ColorFilter under another name (see ColorFilterValue).
package unnamed;

public abstract class ColorFilter2 extends ColorFilterValue {
    protected ColorFilter2(android.graphics.ColorFilter nativeColorFilter) {
        super(nativeColorFilter);
    }
}
