// Stand-in for a Compose UI node that is told when the density of its layout changes (the node
// recomputes whatever it derived in pixels from the new scope).
package unnamed;

public interface DensityListener {
    void onDensityChanged(DensityScope scope);
}
