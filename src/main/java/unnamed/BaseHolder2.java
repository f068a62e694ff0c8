/*
 * Declares an abstract subclass of ChartBase that adds no members of its own.
 */
package unnamed;

public abstract class BaseHolder2 extends ChartBase {
}
