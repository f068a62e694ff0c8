/*
 * Combines two long values into one, given a layout direction.
 */
package unnamed;

public interface LongCombiner {
   long combine(long first, long second, LayoutDirection direction);
}
