/*
 * Declares an abstract subtype of RectFactory with no members of its own.
 */
package unnamed;

public abstract class AbstractBaseLayer extends RectFactory {}
