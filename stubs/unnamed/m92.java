// Stand-in for Compose UI's TextForegroundStyle under its R8 name: what a span's text is painted
// with; d() is its colour (Unspecified for a brush or none).
package unnamed;

public interface m92 {
    long d();

    /** A solid colour foreground. */
    static m92 of(long color) {
        return () -> color;
    }
}
