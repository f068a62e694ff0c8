// A kind of sketch equation the chart draws a symbol for: a line held upright (its two ends share x). The chart only tests for the kind
// (instanceof), so it is an abstract Equation that concrete rules of this kind extend.
package unnamed;

public abstract class Vertical implements Equation {
}
