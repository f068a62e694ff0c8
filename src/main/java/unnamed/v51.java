package unnamed;

/**
 * The target ViewCallback hands collected float values to (under an R8 name): g receives each
 * value through h(float).
 */
public class v51 {
    public final Sink g;

    public v51(Sink g) {
        this.g = g;
    }

    /** Takes one float value (e.g. a scroll delta). */
    public interface Sink {
        void h(float value);
    }
}
