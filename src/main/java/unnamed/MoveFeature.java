/*
 * Value object holding an id, a name, a bodies list, the doubles dx, dy, dz, angle, sx, sy and sz,
 * a ScaleMode axis and a copy flag. equals, hashCode and toString cover every field. copyWith
 * builds a changed instance but always keeps the id, name, bodies, axis and copy of the source.
 */
package unnamed;

import java.util.List;

public final class MoveFeature extends FeatureValue {
   public final int id;
   public final String name;
   public final List bodies;
   public final double dx;
   public final double dy;
   public final double dz;
   public final ScaleMode axis;
   public final double angle;
   public final boolean copy;
   public final double sx;
   public final double sy;
   public final double sz;

   /**
    * name, bodies and axis are dereferenced with getClass, so a null in any of them throws
    * NullPointerException before any field is set.
    */
   public MoveFeature(int id, String name, List bodies, double dx, double dy, double dz, ScaleMode axis, double angle, boolean copy, double sx, double sy, double sz) {
      name.getClass();
      bodies.getClass();
      axis.getClass();
      this.id = id;
      this.name = name;
      this.bodies = bodies;
      this.dx = dx;
      this.dy = dy;
      this.dz = dz;
      this.axis = axis;
      this.angle = angle;
      this.copy = copy;
      this.sx = sx;
      this.sy = sy;
      this.sz = sz;
   }

   @Override
   public int getId() {
      return this.id;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public Object getFeature() {
      // The feature is this instance itself.
      return this;
   }

   @Override
   public boolean equals(Object other) {
      // Doubles are compared with Double.compare, so two NaN values count as equal while 0.0 and
      // -0.0 do not. bodies is compared with Equality.areEqual and axis by identity.
      if (this == other) {
         return true;
      } else if (!(other instanceof MoveFeature)) {
         return false;
      } else {
         MoveFeature feature = (MoveFeature)other;
         if (this.id != feature.id) {
            return false;
         } else if (!Equality.areEqual(this.name, feature.name)) {
            return false;
         } else if (!Equality.areEqual(this.bodies, feature.bodies)) {
            return false;
         } else if (Double.compare(this.dx, feature.dx) != 0) {
            return false;
         } else if (Double.compare(this.dy, feature.dy) != 0) {
            return false;
         } else if (Double.compare(this.dz, feature.dz) != 0) {
            return false;
         } else if (this.axis != feature.axis) {
            return false;
         } else if (Double.compare(this.angle, feature.angle) != 0) {
            return false;
         } else if (this.copy != feature.copy) {
            return false;
         } else if (Double.compare(this.sx, feature.sx) != 0) {
            return false;
         } else if (Double.compare(this.sy, feature.sy) != 0) {
            return false;
         } else {
            return Double.compare(this.sz, feature.sz) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // Each step folds the next field into the running hash with multiplier 31 through HashUtils,
      // in constructor order. The last field, sz, is added without another multiplication.
      int nameHash = HashUtils.hashString(Integer.hashCode(this.id) * 31, 31, this.name);
      int bodiesHash = HashUtils.hashObject(this.bodies, nameHash, 31);
      int dxHash = HashUtils.hashDouble(this.dx, bodiesHash, 31);
      int dyHash = HashUtils.hashDouble(this.dy, dxHash, 31);
      int dzHash = HashUtils.hashDouble(this.dz, dyHash, 31);
      int axisHash = (this.axis.hashCode() + dzHash) * 31;
      int copyHash = HashUtils.hashBoolean(HashUtils.hashDouble(this.angle, axisHash, 31), 31, this.copy);
      int sxHash = HashUtils.hashDouble(this.sx, copyHash, 31);
      int syHash = HashUtils.hashDouble(this.sy, sxHash, 31);
      return Double.hashCode(this.sz) + syHash;
   }

   @Override
   public String toString() {
      // The text lists every field in constructor order, in the form MoveFeature(id=..., name=...,
      // ..., sz=...).
      StringBuilder builder = StringFormat.startBuilder("MoveFeature(id=", this.id, ", name=", this.name, ", bodies=");
      builder.append(this.bodies);
      builder.append(", dx=");
      builder.append(this.dx);
      HashUtils.appendDouble(builder, ", dy=", this.dy, ", dz=");
      builder.append(this.dz);
      builder.append(", axis=");
      builder.append(this.axis);
      HashUtils.appendDouble(builder, ", angle=", this.angle, ", copy=");
      builder.append(this.copy);
      builder.append(", sx=");
      builder.append(this.sx);
      HashUtils.appendDouble(builder, ", sy=", this.sy, ", sz=");
      return builder.append(this.sz).append(")").toString();
   }

   /**
    * Returns a new feature whose dx, dy, dz, angle, sx, sy and sz come from the arguments, except
    * where mask keeps the existing value. Bits 8, 16, 32, 128, 512, 1024 and 2048 keep dx, dy, dz,
    * angle, sx, sy and sz, in that order. Example: mask 24 with dx 1, dy 2 and dz 3 keeps the old
    * dx and dy and sets dz to 3.
    */
   public static MoveFeature copyWith(MoveFeature feature, double dx, double dy, double dz, double angle, double sx, double sy, double sz, int mask) {
      int id = feature.id;
      String name = feature.name;
      List bodies = feature.bodies;
      if ((mask & 8) != 0) {
         dx = feature.dx;
      }

      double newDx = dx;
      if ((mask & 16) != 0) {
         dy = feature.dy;
      }

      double newDy = dy;
      if ((mask & 32) != 0) {
         dz = feature.dz;
      }

      double newDz = dz;
      // axis and copy are taken from feature, and no mask bit is read for them.
      ScaleMode axis = feature.axis;
      double newAngle = angle;
      if ((mask & 128) != 0) {
         newAngle = feature.angle;
      }

      boolean copy = feature.copy;
      double newSx = sx;
      if ((mask & 512) != 0) {
         newSx = feature.sx;
      }

      double newSy = sy;
      if ((mask & 1024) != 0) {
         newSy = feature.sy;
      }

      double newSz = sz;
      if ((mask & 2048) != 0) {
         newSz = feature.sz;
      }

      name.getClass();
      bodies.getClass();
      axis.getClass();
      return new MoveFeature(id, name, bodies, newDx, newDy, newDz, axis, newAngle, copy, newSx, newSy, newSz);
   }
}
