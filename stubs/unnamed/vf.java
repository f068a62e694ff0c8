// Stand-in for Compose UI's BaselineShift under its R8 name: a is the shift as a fraction of the
// font's ascent (0.5 superscript, -0.5 subscript).
package unnamed;

public final class vf {
    public final float a;

    public vf(float multiplier) {
        this.a = multiplier;
    }
}
