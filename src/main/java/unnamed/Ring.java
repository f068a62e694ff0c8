// A kind of sketch equation the chart draws a symbol for: circles held on one centre. The chart only tests for the kind
// (instanceof), so it is an abstract Equation that concrete rules of this kind extend.
package unnamed;

public abstract class Ring implements Equation {
}
