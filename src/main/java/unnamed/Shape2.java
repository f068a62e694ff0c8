package unnamed;

/** A piece of a 2D drawing: a line, an arc, a polyline or a text. */
public abstract class Shape2 {
    protected Shape2() {
    }
}
