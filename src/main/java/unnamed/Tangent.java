package unnamed;

/** The kind of the tangency rules (a line touching a circle, a smooth run into an arc). */
public abstract class Tangent implements Equation {
}
