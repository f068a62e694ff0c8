/*
 * Handler contract; skippable and linear default true, the rest implementor-defined.
 */
package unnamed;

public interface FlowHandler {
   default boolean isSkippable() {
      return true;
   }

   default boolean isLinear() {
      return true;
   }

   boolean isSingleShot();

   Object handle(UserInputMode mode, BinaryLambda block, BaseContinuation continuation);

   float interpolate(float value);
}
