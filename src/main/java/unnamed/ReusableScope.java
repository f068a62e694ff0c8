/*
 * Abstract subclass of CommonSupport that declares no members of its own.
 */
package unnamed;

public abstract class ReusableScope extends CommonSupport {
}
