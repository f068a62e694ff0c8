package unnamed;

/** A reference a canvas picture can be placed on (a plane or a face): one of the canvas tool's choices. */
public interface PaintOption extends Expression {
}
