// Stand-in for Compose UI's vector PathNode: one command of a vector path, flagged when it is a curve
// (and a quadratic one) so reflections of control points know what came before.
package unnamed;

public abstract class PathCommand {
    public final boolean isCurve;
    public final boolean isQuad;

    protected PathCommand(boolean isCurve, boolean isQuad) {
        this.isCurve = isCurve;
        this.isQuad = isQuad;
    }

    /** PathNode(isCurve, isQuad) with the defaults mask: bit 1 and bit 2 leave them false. */
    protected PathCommand(int mask) {
        this(false, false);
    }
}
