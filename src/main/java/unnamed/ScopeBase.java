/*
 * Abstract subclass of Arrangement that adds no members.
 */
package unnamed;

public abstract class ScopeBase extends Arrangement {
}
