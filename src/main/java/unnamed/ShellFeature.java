/*
 * Immutable shell feature holding an id, a name, a list of faces and a thickness. The constructor
 * rejects a null name or faces list. withThickness copies a feature with only the thickness
 * changed. Equality and hashing cover all four fields, so copies with a different thickness are
 * distinct values.
 */
package unnamed;

import java.util.List;

public final class ShellFeature extends FeatureValue {
   public final int id;
   public final String name;
   public final List faces;
   public final double thickness;

   public ShellFeature(int id, String name, List faces, double thickness) {
      // getClass() on a null name or faces throws a NullPointerException, so no instance ever
      // holds either as null.
      name.getClass();
      faces.getClass();
      this.id = id;
      this.name = name;
      this.faces = faces;
      this.thickness = thickness;
   }

   /**
    * Builds a new feature that keeps id, name and the same faces list reference, and takes the
    * given thickness; the input feature is not changed.
    */
   public static ShellFeature withThickness(ShellFeature feature, double thickness) {
      int id = feature.id;
      String name = feature.name;
      List faces = feature.faces;
      name.getClass();
      faces.getClass();
      return new ShellFeature(id, name, faces, thickness);
   }

   @Override
   public final int getId() {
      return this.id;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final Object asFeature() {
      // The feature is its own feature view, so no conversion or copy happens.
      return this;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShellFeature)) {
         return false;
      } else {
         ShellFeature feature = (ShellFeature)other;
         if (this.id != feature.id) {
            return false;
         } else if (!Equality.equal(this.name, feature.name)) {
            return false;
         } else if (!Equality.equal(this.faces, feature.faces)) {
            return false;
         } else {
            // Double.compare makes NaN equal to NaN but 0.0 unequal to -0.0, unlike ==. This keeps
            // equals consistent with Double.hashCode.
            return Double.compare(this.thickness, feature.thickness) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hashing starts from id times 31 and mixes in the name, then the faces list, through the
      // HashUtils helpers with multiplier 31. Thickness's Double hash is added last.
      int result = Integer.hashCode(this.id) * 31;
      result = HashUtils.hashCombine(result, 31, this.name);
      return Double.hashCode(this.thickness)
         + HashUtils.hashCombineList(
            this.faces,
            result,
            31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringFormat.build("ShellFeature(id=", this.id, ", name=", this.name, ", faces=");
      builder.append(this.faces);
      builder.append(", thickness=");
      builder.append(this.thickness);
      builder.append(")");
      return builder.toString();
   }
}
