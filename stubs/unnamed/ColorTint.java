// Stand-in for Compose UI's ColorFilter under the name the painter element uses (see ColorFilterValue).
package unnamed;

public abstract class ColorTint extends ColorFilter2 {
    protected ColorTint(android.graphics.ColorFilter nativeColorFilter) {
        super(nativeColorFilter);
    }
}
