/*
 * Gives Modifier2 implementers default fold and test operations that pass this object itself to
 * the supplied lambdas.
 */
package unnamed;

public interface ArgumentAccessor extends Modifier2 {

  @Override
  public default Object accept(BinaryLambda binaryLambda, Object initial) {
    return binaryLambda.invoke(initial, this);
  }

  @Override
  public default boolean evaluate(UnaryLambda predicate) {
    return (Boolean) predicate.invoke(this);
  }
}
