/*
 * Abstract type that adds nothing to AbstractAction's behavior.
 */
package unnamed;

public abstract class ActionBase extends AbstractAction {}
