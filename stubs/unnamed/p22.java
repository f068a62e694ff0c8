// Stand-in for Compose UI's SolidColor brush under its R8 name: a the colour (ARGB packed as the
// project's colour longs).
package unnamed;

public final class p22 {
    public final long a;

    public p22(long color) {
        this.a = color;
    }
}
