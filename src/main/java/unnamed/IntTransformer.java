/*
 * Computes an int from a holder, a long, a size and a layout direction.
 */
package unnamed;

public interface IntTransformer {
   int transform(ResultHolder holder, long value, int size, LayoutDirection direction);
}
