/*
 * Two-constant enum naming the X and Y axes.
 */
package unnamed;

public enum Axis {
    X,
    Y;

    Axis() {
    }
}
