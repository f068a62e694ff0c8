/*
 * Holds the editable state of one patch feature and builds a PatchDefinition from it in one of two
 * modes. areaMode chooses between the point list and a face with edges kept by the base class.
 * build returns null until the active mode has enough input, and hint names the taps that mode
 * expects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PatchTool extends PatchBase {
   public final String label;

   public final StateHolder2 areaMode;
   public final StateHolder2 points;

   public PatchTool(Editor owner, PatchDefinition original) {
      super(owner, original);
      String name;
      if (original == null || (name = original.name) == null) {
         // Counts the existing patches to number the default label.
         ArrayList items = owner.store.items;
         int count;
         if (items.isEmpty()) {
            count = 0;
         } else {
            int size = items.size();
            count = 0;
            int i = 0;
            while (i < size) {
               Object item = items.get(i);
               i++;
               // Counts only PatchDefinition items and throws through CollectionChecks if the
               // count wraps negative.
               if (item instanceof PatchDefinition && ++count < 0) {
                  CollectionChecks.throwCountOverflow();
                  throw null;
               }
            }
         }
         name = Editor.numberedName("Patch", count);
      }
      label = name;

      // Area mode starts on only for an existing patch without a face; a new patch starts in face
      // mode.
      areaMode = NodeInvalidator.mutableStateOf(original != null && original.face == null);
      List list;
      if (original == null || (list = original.points) == null) {
         list = TextAlign2.EMPTY;
      }
      points = NodeInvalidator.mutableStateOf(list);
      if (original != null) {
         setFace(original.face);
         setEdges(original.edges);
      }
   }

   @Override
    public final FeatureValue build() {
      if (getAreaMode()) {
         // Area mode needs at least two points and stores an empty edge list; face mode needs a
         // face and at least one edge and stores an empty point list.
         if (getPoints().size() < 2) {
            return null;
         } else {
            return new PatchDefinition(index, label, null, TextAlign2.EMPTY, getPoints());
         }
      } else {
         Integer face = getFace();
         return face != null && !getEdges().isEmpty() ? new PatchDefinition(index, label, face, getEdges(), TextAlign2.EMPTY) : null;
      }
   }

   @Override
    public final String hint() {
      return getAreaMode() ? "Tap the edges round the gap" : "Tap an area of a sketch";
   }

   public final boolean getAreaMode() {
      return (Boolean)areaMode.getValue();
   }

   public final List getPoints() {
      return (List)points.getValue();
   }
}
