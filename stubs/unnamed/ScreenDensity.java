// Stand-in for Compose UI's Density as a composition local and layout input carry it: an interface
// over the app's Density, with a plain value implementation.
package unnamed;

public interface ScreenDensity extends Density {
    static ScreenDensity of(float density, float fontScale) {
        return new Value(density, fontScale);
    }

    final class Value implements ScreenDensity {
        public final float density;
        public final float fontScale;

        public Value(float density, float fontScale) {
            this.density = density;
            this.fontScale = fontScale;
        }

        @Override
        public float getDensity() {
            return density;
        }

        @Override
        public float getFontScale() {
            return fontScale;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Value && ((Value) o).density == density && ((Value) o).fontScale == fontScale;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
        }

        @Override
        public String toString() {
            return "Density(density=" + density + ", fontScale=" + fontScale + ")";
        }
    }
}
