/*
 * Abstract subtype of AbstractWrapper that declares no members of its own.
 */
package unnamed;

public abstract class ChartBase extends AbstractWrapper {
}
