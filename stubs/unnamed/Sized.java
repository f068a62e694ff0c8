// Stand-in for Compose UI's ObserverModifierNode: a node that reads snapshot state inside
// NodeObservation.observe and is told (onObservedReadsChanged, the magnifier node's invalidateLayer)
// when a value it read changes.
package unnamed;

public interface Sized {
    void invalidateLayer();
}
