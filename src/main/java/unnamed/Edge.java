/*
 * An immutable dimension record holds an id, a view, a kind, two measured points a and b, a
 * stand-off offset and a box list. The constructor copies the view, kind and points into alias
 * fields so that other readers see the same values. The copy methods build new instances that keep
 * the id, view, kind, first point and box. The static copy picks kind, second point and offset
 * either from its arguments or from the source. equals and hashCode cover the nine constructor
 * values.
 */
package unnamed;

import java.util.List;

public final class Edge {
   public final int id;
   public final int view;
   public final DimensionKind kind;
   public final double ax;
   public final double ay;
   public final double bx;
   public final double by;
   public final double offset;
   public final List box;
   /** The view and kind again, under the names DispatchFunction and the drawing's callers read. */
   public final int vertexId;
   public final DimensionKind type;
   /** The view and the measured points again, under the names GestureController reads. */
   public final int cornerId;
   public final double x1;
   public final double y1;
   public final double x2;
   public final double y2;

   public Edge(int id, int view, DimensionKind kind, double ax, double ay, double bx, double by, double offset, List box) {
      this.id = id;
      this.view = view;
      this.kind = kind;
      this.ax = ax;
      this.ay = ay;
      this.bx = bx;
      this.by = by;
      this.offset = offset;
      this.box = box;
      // The alias fields are final and set only here, so they always equal view, kind and the two
      // points.
      this.vertexId = view;
      this.type = kind;
      this.cornerId = view;
      this.x1 = ax;
      this.y1 = ay;
      this.x2 = bx;
      this.y2 = by;
   }

   /** This dimension with its second point and stand-off replaced (dragging a diameter or radius around). */
   public Edge copy(double bx, double by, double offset) {
      return new Edge(id, view, kind, ax, ay, bx, by, offset, box);
   }

   /** This dimension moved to another stand-off. */
   public Edge copy(double offset) {
      return new Edge(id, view, kind, ax, ay, bx, by, offset, box);
   }

   // Bits of mask mark the arguments that are taken from source instead.
   public static Edge copy(Edge source, DimensionKind kind, double bx, double by, double offset, int mask) {
      // Whatever the mask says, id, view, the first point and box always come from source.
      int id = source.id;
      int view = source.view;

      DimensionKind newKind = kind;
      // Bit 4 keeps the kind, 32 keeps bx, 64 keeps by and 128 keeps the offset. For example, mask
      // 160 takes the kind and by from the arguments but keeps bx and the offset of source.
      if ((mask & 4) != 0) {
         newKind = source.kind;
      }

      double ax = source.ax;
      double ay = source.ay;
      double newBx;
      if ((mask & 32) != 0) {
         newBx = source.bx;
      } else {
         newBx = bx;
      }

      double newBy;
      if ((mask & 64) != 0) {
         newBy = source.by;
      } else {
         newBy = by;
      }

      double newOffset;
      if ((mask & 128) != 0) {
         newOffset = source.offset;
      } else {
         newOffset = offset;
      }

      List box = source.box;
      return new Edge(id, view, newKind, ax, ay, newBx, newBy, newOffset, box);
   }

   public String toString() {
      StringBuilder builder = ValueSupport.newBuilder("Edge(id=", this.id, ", view=", this.view, ", kind=");
      builder.append(this.kind);
      builder.append(", ax=");
      builder.append(this.ax);
      DoubleSupport.appendDouble(builder, ", ay=", this.ay, ", bx=");
      builder.append(this.bx);
      DoubleSupport.appendDouble(builder, ", by=", this.by, ", offset=");
      builder.append(this.offset);
      builder.append(", box=");
      builder.append(this.box);
      builder.append(')');
      return builder.toString();
   }

   public int hashCode() {
      int idHash = Integer.hashCode(this.id);
      // The hash starts from 31 times the id's hash and folds in each field in equals' order with
      // multiplier 31.
      int hash = ValueSupport.hashStep(this.view, idHash * 31, 31);
      hash = (hash + this.kind.hashCode()) * 31;
      hash = DoubleSupport.hashStep(this.ax, hash, 31);
      hash = DoubleSupport.hashStep(this.ay, hash, 31);
      hash = DoubleSupport.hashStep(this.bx, hash, 31);
      hash = DoubleSupport.hashStep(this.by, hash, 31);
      hash = DoubleSupport.hashStep(this.offset, hash, 31);
      // The box hash is added last without another multiplication, so equal Edges always get equal
      // hashes.
      return this.box.hashCode() + hash;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Edge) {
            Edge dimension = (Edge)other;
            // Double.compare treats NaN as equal to NaN but 0.0 as unequal to -0.0, unlike ==. The
            // same holds for each coordinate and the offset.
            if (this.id != dimension.id
               || this.view != dimension.view
               || this.kind != dimension.kind
               || Double.compare(this.ax, dimension.ax) != 0
               || Double.compare(this.ay, dimension.ay) != 0
               || Double.compare(this.bx, dimension.bx) != 0
               || Double.compare(this.by, dimension.by) != 0
               || Double.compare(this.offset, dimension.offset) != 0
               || !this.box.equals(dimension.box)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }
}
