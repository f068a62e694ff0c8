// Stand-in for the Compose runtime's composer-side state of a CompositionContext under its R8
// name: b is the context the composer composes under, e whether recomposition is forced.
package unnamed;

public class dq {
    public dl b;
    public boolean e;
}
