/*
 * Measure policy that runs its content lambda to produce the layout result. Each pass first copies
 * layout direction, density and font scale from the measure scope into the shared layout state. It
 * then runs content against either the lookahead state or the layout state. The count gathered
 * during that run goes into the SubcomposeResult together with a byte marking which path was
 * taken.
 */
package unnamed;

import java.util.List;

public final class SubcomposeMeasurePolicy extends LayoutPolicy {
   public final SubcomposeState state;
   public final BinaryLambda content;

   public SubcomposeMeasurePolicy(SubcomposeState state, BinaryLambda content, String name) {
      super(name);
      this.state = state;
      this.content = content;
   }

   @Override
   public final n21 measure(o21 scope, List measurables, long constraints) {
      SubcomposeState state = this.state;
      LayoutState layoutState = state.layoutState;
      layoutState.layoutDirection = scope.getLayoutDirection();
      layoutState.density = scope.b();
      layoutState.fontScale = scope.m();
      boolean lookingAhead = scope.t();
      BinaryLambda content = this.content;
      // The lookahead path runs only when scope.t() is false and the root has a non-null
      // lookahead; in every other case content runs against layoutState.
      if (!lookingAhead && state.root.lookahead != null) {
         // The counter is reset before content runs, so the count passed on covers only this
         // measure pass.
         state.lookaheadCount = 0;
         n21 result = (n21)content.invoke(state.lookaheadState, new qs(constraints));
         int count = state.lookaheadCount;
         return new SubcomposeResult(result, state, count, result, (byte)0);
      } else {
         state.count = 0;
         n21 result = (n21)content.invoke(layoutState, new qs(constraints));
         int count = state.count;
         return new SubcomposeResult(result, state, count, result, (byte)1);
      }
   }
}
