/*
 * Editable model behind the sweep tool. The constructor names the sweep and derives three
 * observable holders from the stored path's type: a polyline flag, an optional segment count and
 * the polyline points. When data exists, it also forwards data.segmentCount, data.points and
 * data.intersectMode to the PatchBase setters. createAction turns the current state back into
 * SweepData, or returns null while the input is incomplete. getInstruction picks its prompt from
 * the same base point list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SweepPath extends PatchBase {
   public final String name;
   public final StateHolder2 isPolyline;
   public final StateHolder2 segmentCount;
   public final StateHolder2 points;

   public SweepPath(Editor editor, SweepData data) {
      super(editor, data);
      String dataName;
      // Unlike a missing data object, data with a null name also falls back to a generated name.
      if (data != null && (dataName = data.name) != null) {
         this.name = dataName;
      } else {
         ArrayList items = editor.document.items;
         int count;
         if (items.isEmpty()) {
            count = 0;
         } else {
            int itemCount = items.size();
            count = 0;
            int index = 0;

            while (index < itemCount) {
               FeatureValue feature = (FeatureValue)items.get(index);
               index++;
               // Only SweepData items are counted. The pre-increment goes negative only when the
               // count wraps past Integer.MAX_VALUE. For example, three existing sweeps give
               // Editor.nextName("Sweep", 3).
               if (feature instanceof SweepData && ++count < 0) {
                  ListBuilder.throwCountOverflow();
                  // If the helper returns, throw null still aborts construction with a
                  // NullPointerException.
                  throw null;
               }
            }
         }

         this.name = Editor.nextName("Sweep", count);
      }

      LoftGuide path;
      boolean polyline;
      if (data != null) {
         path = data.path;
      } else {
         path = null;
      }

      // isPolyline is true only for a PolylineData path; a null path or any other path type gives
      // false.
      if (path instanceof PolylineData) {
         polyline = true;
      } else {
         polyline = false;
      }

      this.isPolyline = NodeInvalidator.mutableStateOf(polyline);
      SegmentCountData segmentData;
      if (data != null) {
         path = data.path;
      } else {
         path = null;
      }

      // The segment count holder starts null unless the path is SegmentCountData, so a polyline
      // path leaves it empty.
      if (path instanceof SegmentCountData) {
         segmentData = (SegmentCountData)path;
      } else {
         segmentData = null;
      }

      Integer segments;
      if (segmentData != null) {
         segments = segmentData.segments;
      } else {
         segments = null;
      }

      this.segmentCount = NodeInvalidator.mutableStateOf(segments);
      if (data != null) {
         path = data.path;
      } else {
         path = null;
      }

      PolylineData polylineData;
      if (path instanceof PolylineData) {
         polylineData = (PolylineData)path;
      } else {
         polylineData = null;
      }

      List pathPoints;
      if (polylineData != null) {
         pathPoints = polylineData.points;
      } else {
         // Non-polyline paths start with the shared x70.e list rather than null, so later isEmpty
         // checks need no null test.
         pathPoints = x70.e;
      }

      this.points = NodeInvalidator.mutableStateOf(pathPoints);
      // Only edited sweeps copy these values into the base; new sweeps keep the base's own
      // starting values.
      if (data != null) {
         this.applyPoints(data.segmentCount);
         this.applyName(data.points);
         this.applySegments(data.intersectMode);
      }
   }

   @Override
   public final FeatureValue createAction() {
      // A null result means the sweep is not ready. That happens when the base count is null, the
      // base point list is empty, or no path can be built.
      Integer count = this.getSegmentCount();
      if (count != null) {
         int countValue = count;
         if (!this.getPoints().isEmpty()) {
            LoftGuide path;
            // A polyline with an empty point list yields no path and so no action. For example,
            // points [p1, p2] give PolylineData([p1, p2]).
            if ((Boolean)this.isPolyline.getValue()) {
               List pathPoints = (List)this.points.getValue();
               if (pathPoints.isEmpty()) {
                  pathPoints = null;
               }

               if (pathPoints != null) {
                  path = new PolylineData(pathPoints);
               } else {
                  path = null;
               }
            } else {
               // In segment mode a stored count such as 4 gives SegmentCountData(4), and a null
               // count gives no action.
               Integer segments = (Integer)this.segmentCount.getValue();
               if (segments != null) {
                  int segmentValue = segments;
                  path = new SegmentCountData(segmentValue);
               } else {
                  path = null;
               }
            }

            List selected = this.getPoints();
            if (path != null) {
               IntersectMode mode = this.getIntersectMode();
               // The id comes from the base and the name from this model, so edits keep the
               // feature's identity.
               int id = this.id;
               String name = this.name;
               return new SweepData(id, name, countValue, selected, path, mode);
            }
         }
      }

      return null;
   }

   @Override
   public final String getInstruction() {
      String instruction;
      // An empty base point list means no area has been picked yet. Once one exists, the prompt
      // moves on to the path.
      if (this.getPoints().isEmpty()) {
         instruction = "Tap an area of a sketch";
      } else {
         instruction = "Pick the path to follow";
      }

      return instruction;
   }
}
