/*
 * Runs against a GraphicsLayerScope and reads each of three optional states, using 1 or
 * TransformOrigin.DEFAULT when a state is null. Each value is then combined with the transition's
 * overrides. An override counts only while transition.isActive() and its matching overridden flag
 * is true.
 */
package unnamed;

/**
 * Sets alpha, scale (the rotation state's value, in X and Y) and transform origin on the layer.
 * While the transition is active, overrides may alter them and the final values are written back
 * to the transition.
 */
public final class GraphicsLayerBlock extends Lambda implements ValueCallback {
   public final AnimatedTransition transitionState;
   public final ValueState alpha;
   public final ValueState rotation;
   public final ValueState transformOrigin;

   public GraphicsLayerBlock(AnimatedTransition transition, AnimatedValue alpha, AnimatedValue rotation, AnimatedValue transformOrigin) {
      super(1);
      this.transitionState = transition;
      this.alpha = alpha;
      this.rotation = rotation;
      this.transformOrigin = transformOrigin;
   }

   @Override
   public Object invoke(Object param) {
      GraphicsLayerScope scope = (GraphicsLayerScope)param;
      float fallback = 1.0F;
      ValueState alphaState = this.alpha;
      // With alpha 0.5 and an active alpha override of 0.4 the layer gets 0.2; without the
      // override the factor is 1.
      float alphaValue = alphaState != null ? ((Number)alphaState.getValue()).floatValue() : 1.0F;
      AnimatedTransition transition = this.transitionState;
      AnimationOverrides overrides = transition.overrides;
      MutableFloatState rotationOverride = (MutableFloatState)overrides.rotationOverride;
      float alphaResult = alphaValue * (transition.isActive() && ((Boolean)((ObservableState)overrides.alphaOverridden).getValue()).booleanValue() ? ((MutableFloatState)overrides.alphaOverride).getFloatValue() : 1.0F);
      if (transition.isActive()) {
         transition.alpha = alphaResult;
      }

      scope.setAlpha(alphaResult);
      ValueState rotationState = this.rotation;
      float rotationValue = rotationState != null ? ((Number)rotationState.getValue()).floatValue() : 1.0F;
      int overridden;
      // This condition is worked out once here and reused for the multiplier and for the tracker
      // below.
      if (transition.isActive() && (Boolean)((ObservableState)overrides.rotationOverridden).getValue()) {
         overridden = 1;
      } else {
         overridden = 0;
      }

      float rotationResult = rotationValue * (overridden != 0 ? rotationOverride.getFloatValue() : fallback);
      if (transition.isActive()) {
         transition.rotation = rotationResult;
         if (overridden != 0) {
            rotationOverride.getFloatValue();
         }

         if (overridden != 0) {
            // The tracker is created on first use and kept on the transition. It then records each
            // overridden value with the play time converted to milliseconds.
            RotationTracker tracker = transition.rotationTracker;
            if (tracker == null) {
               tracker = new RotationTracker(false);
               transition.rotationTracker = tracker;
            }

            tracker.record(rotationResult, Duration.toMillis(Durations.of(transition.playTime)));
         }
      }

      // The value is a scale (1 leaves the layer as it is): the same value scales X and Y.
      scope.setScaleX(rotationResult);
      scope.setScaleY(rotationResult);
      ValueState originState = this.transformOrigin;
      long origin;
      if (originState != null) {
         origin = ((TransformOrigin)originState.getValue()).packedValue;
      } else {
         origin = TransformOrigin.DEFAULT;
      }

      // Unlike alpha and scale, an origin override replaces the value instead of multiplying it.
      if (transition.isActive() && (Boolean)((ObservableState)overrides.originOverridden).getValue()) {
         origin = ((TransformOrigin)((ObservableState)overrides.originOverride).getValue()).packedValue;
      }

      // Values are written back to the transition only while it is active; an inactive transition
      // keeps what it last received.
      if (transition.isActive()) {
         transition.transformOrigin = origin;
      }

      scope.setTransformOrigin(origin);
      return Unit.INSTANCE;
   }
}
