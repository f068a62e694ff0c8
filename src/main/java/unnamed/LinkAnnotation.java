/*
 * Abstract annotation whose subclasses must supply a LayerState.
 */
package unnamed;

public abstract class LinkAnnotation implements Annotation2 {
    public abstract LayerState getLayerState();
}
