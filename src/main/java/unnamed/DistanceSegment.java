/*
 * Expresses a constraint that two shapes touch, as a single residual that is zero when they do.
 * The residual compares the distance between the shapes' centers with the sum of their extents, or
 * with the difference of their extents when internal is set.
 */
package unnamed;

import java.util.List;

public final class DistanceSegment implements Equation {
   public final Shape first;
   public final Shape second;
   public final boolean internal;

   /**
    * Both shapes are null-checked at construction, so every later method can use them directly.
    */
   public DistanceSegment(Shape first, Shape second, boolean internal) {
      first.getClass();
      second.getClass();
      this.first = first;
      this.second = second;
      this.internal = internal;
   }

   @Override
   public final List getPoints() {
      return ListBuilder.listOf(new Shape[]{this.first, this.second});
   }


   public final List getBounds() {
      // Pairs the points of the first shape with those of the second, position by position.
      return CollectionUtils.zip(this.first.getPoints(), this.second.getPoints());
   }


   public final double[] distanceTo(ValueCallback callback) {
      Shape first = this.first;
      Point firstCenter = EmojiLoadCallback.getCenter(first);
      Shape second = this.second;
      Point secondCenter = EmojiLoadCallback.getCenter(second);
      // Center coordinates are read through the callback, so the residual follows the solver's
      // current values rather than stored ones.
      double distance = Math.hypot(Equation.evalX(firstCenter, callback) - Equation.evalX(secondCenter, callback), Equation.evalY(firstCenter, callback) - Equation.evalY(secondCenter, callback));
      double firstExtent = EmojiLoadCallback.getExtent(first, callback);
      double secondExtent = EmojiLoadCallback.getExtent(second, callback);
      // With centers (0,0) and (5,0) and extents 2 and 3, the external case gives 5 - (2 + 3) = 0
      // and the internal case gives 5 - |2 - 3| = 4.
      return new double[]{this.internal ? distance - Math.abs(firstExtent - secondExtent) : distance - (firstExtent + secondExtent)};
   }

   // The solver's spellings: the residual is distanceTo's, over the points of both shapes and
   // the radius values of circles.
   @Override
   public final int[] variables() {
      return Equation.indicesOf(java.util.Arrays.asList(this.first, this.second));
   }

   @Override
   public final double[] evaluate(ValueCallback read) {
      return distanceTo(read);
   }

   @Override
   public final Object[] args() {
      return new Object[]{this.first, this.second, this.internal};
   }
}
