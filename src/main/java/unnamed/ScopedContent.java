/*
 * Marker interface that adds no members to ArgumentAccessor.
 */
package unnamed;

public interface ScopedContent extends ArgumentAccessor {
}
