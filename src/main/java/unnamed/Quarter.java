// A kind of sketch equation the chart draws a symbol for (a single dot): two points held at one
// place (SamePoint). The chart only tests for the kind (instanceof), so it is an abstract Equation
// that concrete rules of this kind extend.
package unnamed;

public abstract class Quarter implements Equation {
}
