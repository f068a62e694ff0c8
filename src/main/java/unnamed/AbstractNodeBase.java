/*
 * Declares no members of its own; subclasses inherit everything from its superclass.
 */
package unnamed;

public abstract class AbstractNodeBase extends xv {
}
