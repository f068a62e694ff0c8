/*
 * Abstract subclass of IndentUtils that adds no members of its own.
 */
package unnamed;

public abstract class AbstractWrapper extends IndentUtils {
}
