/*
 * Editable model behind the fastener tool. The constructor seeds one observable state holder per
 * property, either from an existing FastenerData when editing or from fixed defaults when
 * creating. createAction later reads every holder back into a new FastenerData with the same id
 * and name. The holders must keep the types set here, because createAction casts each value
 * without checks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FastenerModel extends BaseTool {
   public final int id;
   public final String name;
   public final StateHolder2 socketCap;
   public final StateHolder2 size;
   public final StateHolder2 hasSize;
   public final StateHolder2 length;
   public final StateHolder2 label;
   public final StateHolder2 locked;
   public final StateHolder2 head;
   public final StateHolder2 offsetX;
   public final StateHolder2 offsetY;
   public final StateHolder2 visible;
   public final StateHolder2 angle;
   public final StateHolder2 bodyType;
   public List children;

   public FastenerModel(Editor editor, FastenerData data) {
      // Editing keeps the stored id; a new fastener takes the next id from the document.
      this.id = data != null ? data.id : editor.document.nextId();
      String name;
      if (data != null) {
         name = data.name;
      } else {
         // A new fastener is named from the number of FastenerData items already in the document.
         // For example, two existing fasteners give Editor.nextName("Fastener", 2).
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
               // The pre-increment turns negative only after the count wraps past
               // Integer.MAX_VALUE, which reports an overflow instead of producing a bad name.
               if (feature instanceof FastenerData && ++count < 0) {
                  ListBuilder.throwCountOverflow();
                  // If the helper ever returns, throw null still stops the constructor, with a
                  // NullPointerException.
                  throw null;
               }
            }
         }

         name = Editor.nextName("Fastener", count);
      }

      this.name = name;
      this.children = x70.e;
      // Size defaults to "M3" and is replaced only when the stored data has a non-null size.
      String sizeValue = "M3";
      ListItem cap;
      if (data != null) {
         cap = data.socketCap;
         if (cap == null) {
            // A stored null cap falls back to SocketCap, so the holder never starts out null.
            cap = ListItem.SocketCap;
         }
      } else {
         cap = ListItem.SocketCap;
      }

      this.socketCap = NodeInvalidator.mutableStateOf(cap);
      if (data != null) {
         String dataSize = data.size;
         if (dataSize != null) {
            sizeValue = dataSize;
         }
      }

      this.size = NodeInvalidator.mutableStateOf(sizeValue);
      boolean customSize;
      if (data != null) {
         String dataSize = data.size;
         // Custom size is true only for a stored size that does not start with "M", with false
         // passed as the third argument. So "M5" gives false and "1/4" gives true. New fasteners
         // start false.
         if (dataSize != null && !StringRegionsKt.startsWith(dataSize, "M", false)) {
            customSize = true;
         } else {
            customSize = false;
         }
      } else {
         customSize = false;
      }

      this.hasSize = NodeInvalidator.mutableStateOf(customSize);
      double number;
      if (data != null) {
         number = data.length;
      } else {
         // New fasteners start with length 10.0; edited ones keep their stored length.
         number = 10.0;
      }

      this.length = NodeInvalidator.mutableStateOf(number);
      String labelValue;
      if (data != null) {
         labelValue = data.label;
      } else {
         labelValue = null;
      }

      this.label = NodeInvalidator.mutableStateOf(labelValue);
      boolean flag;
      if (data != null) {
         flag = data.locked;
      } else {
         flag = false;
      }

      this.locked = NodeInvalidator.mutableStateOf(flag);
      Expression headValue;
      if (data != null) {
         headValue = data.head;
         if (headValue == null) {
            // A missing head falls back to an expression on the TOP plane, both when editing and
            // when creating.
            headValue = new PlaneExpression(PlaneEntity.TOP);
         }
      } else {
         headValue = new PlaneExpression(PlaneEntity.TOP);
      }

      this.head = NodeInvalidator.mutableStateOf(headValue);
      if (data != null) {
         number = data.offsetX;
      } else {
         number = 0.0;
      }

      this.offsetX = NodeInvalidator.mutableStateOf(number);
      if (data != null) {
         number = data.offsetY;
      } else {
         number = 0.0;
      }

      this.offsetY = NodeInvalidator.mutableStateOf(number);
      if (data != null) {
         flag = data.visible;
      } else {
         // New fasteners start with visible set to false, and offsets and angle start at 0.0.
         flag = false;
      }

      this.visible = NodeInvalidator.mutableStateOf(flag);
      if (data != null) {
         number = data.angle;
      } else {
         number = 0.0;
      }

      this.angle = NodeInvalidator.mutableStateOf(number);
      IntersectMode mode;
      if (data != null) {
         mode = data.bodyType;
         if (mode == null) {
            // A missing body type becomes NewBody, so bodyType is never null on entry.
            mode = IntersectMode.NewBody;
         }
      } else {
         mode = IntersectMode.NewBody;
      }

      this.bodyType = NodeInvalidator.mutableStateOf(mode);
   }

   @Override
   public final FeatureValue createAction() {
      // The casts assume the holders still carry the constructor's types. Number accepts any boxed
      // numeric, but a null Boolean in locked or visible would fail on unboxing.
      ListItem cap = (ListItem)this.socketCap.getValue();
      String sizeValue = (String)this.size.getValue();
      double lengthValue = ((Number)this.length.getValue()).doubleValue();
      String labelValue = (String)this.label.getValue();
      boolean lockedValue = (Boolean)this.locked.getValue();
      Expression headValue = (Expression)this.head.getValue();
      double offsetXValue = ((Number)this.offsetX.getValue()).doubleValue();
      double offsetYValue = ((Number)this.offsetY.getValue()).doubleValue();
      boolean visibleValue = (Boolean)this.visible.getValue();
      double angleValue = ((Number)this.angle.getValue()).doubleValue();
      IntersectMode mode = (IntersectMode)this.bodyType.getValue();
      // The id and name are fixed at construction, so repeated calls yield features with the same
      // identity and only the current property values differ.
      return new FastenerData(
         this.id, this.name, cap, sizeValue, lengthValue, labelValue, lockedValue, headValue, offsetXValue, offsetYValue, visibleValue, angleValue, mode
      );
   }

   @Override
   public final String getInstruction() {
      // This tool always supplies an empty instruction string.
      return "";
   }
}
