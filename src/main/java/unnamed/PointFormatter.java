/*
 * Formats a de1 pair as "x,y" text, with y replaced by offset minus y. With offset 100, the point
 * (3, 20) gives the formatted 3 and 80.
 */
package unnamed;

public final class PointFormatter implements ValueCallback {
   public final double offset;

   public PointFormatter(double offset) {
      this.offset = offset;
   }

   @Override
   public final Object j(Object value) {
      de1 point = (de1)value;
      // A null argument throws NullPointerException here, before any field is read.
      point.getClass();
      String x = NumberText.format(((Number)point.e).doubleValue());
      double y = ((Number)point.f).doubleValue();
      return x + "," + NumberText.format(this.offset - y);
   }
}
