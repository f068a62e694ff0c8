// Stand-in for Compose foundation's text-field output transformation holder under its R8 name: c the
// transformations (each called on a builder, in order), b the text they last produced.
package unnamed;

public final class da2 {
    public nb b;
    public final f22 c;

    public da2(f22 transforms) {
        this.c = transforms;
    }
}
