/*
 * AggregateNode subtype that carries one mutable FocusTarget in its gradient field.
 */
package unnamed;

public final class GradientHolder extends AggregateNode {

    public FocusTarget gradient;

}
