/*
 * Single-method interface that exposes a value as an untyped Object.
 */
package unnamed;

public interface ValueProvider {
    Object getValue();
}
