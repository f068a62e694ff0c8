/*
 * Applies one editor parameter change chosen by the byte id fixed at construction: the incoming
 * value is unboxed, range-limited where the case needs it, written into the matching editor state
 * and followed by a refresh call. Every case returns Unit, and any id above 14 falls to the
 * default, which sets the toggle flag.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ParameterChangeHandler implements ValueCallback {
   public final byte $classId;
   public final Editor state;

   public ParameterChangeHandler(Editor state, byte classId) {
      this.$classId = classId;
      this.state = state;
   }

   @Override
   public final Object j(Object argument) {
      Object value = Unit.INSTANCE;
      Object input = argument;
      Editor editor = this.state;
      switch (this.$classId) {
         case 0: {
            // Ids 0, 1 and 2 differ only in the IndexEdit tag byte (3, 2 and 4) sent with the
            // index.
            int index = (Integer)input;
            editor.applyEdit(new IndexEdit(index, (byte)3), true);
            return value;
         }
         case 1: {
            int index = (Integer)input;
            editor.applyEdit(new IndexEdit(index, (byte)2), true);
            return value;
         }
         case 2: {
            int index = (Integer)input;
            editor.applyEdit(new IndexEdit(index, (byte)4), true);
            return value;
         }
         case 3: {
            // Limited to 0..45, e.g. 50.0 becomes 45.0 and -3.0 becomes 0.0; case 5 does the same
            // with 1..60 and case 8 with 0..89.
            double angle = MathUtil.clamp((Double)input, 0.0, 45.0);
            editor.angleTo45.setValue(angle);
            editor.refresh();
            return value;
         }
         case 4: {
            double amount = (Double)input;
            // Only a lower bound: 0.0 becomes 0.01, while large values pass unchanged.
            double bounded = amount < 0.01 ? 0.01 : amount;
            editor.positiveAmount.setValue(bounded);
            editor.refresh();
            return value;
         }
         case 5: {
            double amount = MathUtil.clamp((Double)input, 1.0, 60.0);
            editor.boundedAmount.setValue(amount);
            editor.refresh();
            return value;
         }
         case 6:
            // The incoming value is zero-based, so index 0 sets a count of 1.
            editor.setCount(((Integer)input).intValue() + 1);
            editor.refresh();
            return value;
         case 7: {
            // No range check is applied to this amount.
            Double amount = (Double)input;
            editor.freeAmount.setValue(amount);
            editor.refresh();
            return value;
         }
         case 8: {
            double angle = MathUtil.clamp((Double)input, 0.0, 89.0);
            editor.angleTo89.setValue(angle);
            editor.refresh();
            return value;
         }
         case 9: {
            // The Float widens to double, and this case calls update(false) instead of refresh.
            double amount = ((Float)input).floatValue();
            editor.sliderAmount.setValue(amount);
            editor.update(false);
            return value;
         }
         case 10: {
            Double amount = (Double)input;
            editor.halfStepAmount.setValue(amount);
            editor.refreshRounded();
            return value;
         }
         case 11: {
            // Rounds to the nearest half step.
            float doubled = ((Float)input).floatValue() * 2.0F;
            // Math.rint rounds ties to even: 1.3 doubles to 2.6 and gives 1.5, while 1.25 doubles
            // to 2.5, rounds to 2.0 and gives 1.0.
            float rounded = (float)Math.rint(doubled);
            double halfStep = rounded / 2.0F;
            editor.halfStepAmount.setValue(halfStep);
            editor.refreshRounded();
            return value;
         }
         case 12: {
            Boolean enabled = (Boolean)input;
            editor.halfStepFlag.setValue(enabled);
            editor.refreshRounded();
            return value;
         }
         case 13: {
            int index = (Integer)input;
            // Index 0, 1 or 2 picks a count of 3, 4 or 5; any other index throws from the list
            // lookup.
            editor.setCount(((Number)ListBuilder.asList(new Integer[]{3, 4, 5}).get(index)).intValue());
            editor.refresh();
            return value;
         }
         case 14: {
            Integer selectedMode = (Integer)input;
            // Mode 3 needs a selected flat face: it takes the first selection entry with a
            // non-empty name, then the first part that has face data for that name.
            if (selectedMode.intValue() == 3) {
               List entries = editor.selection.entries();
               Iterator iterator = entries.iterator();
               Pair picked = null;

               while (iterator.hasNext()) {
                  Pair entry = (Pair)iterator.next();
                  if (((CharSequence)entry.second).length() > 0) {
                     picked = entry;
                     break;
                  }
               }

               if (picked != null) {
                  String faceName = (String)picked.second;
                  double[] face = null;

                  for (Item2 part : (List<Item2>)editor.parts) {
                     double[] data = editor.geometry.faceData(part.key, faceName);
                     if (data != null) {
                        face = data;
                        break;
                     }
                  }

                  if (face != null) {
                     // Elements 3 to 5 of the face data form the vector, stored before the mode
                     // changes so the refresh sees it.
                     editor.faceVector = new Vector(face[3], face[4], face[5]);
                     editor.mode.setValue(3);
                     editor.refresh();
                     return value;
                  }
               }

               // Without a usable face the mode stays unchanged and a message is shown.
               editor.showMessage("Pick a flat face first");
               return value;
            } else {
               editor.mode.setValue(selectedMode);
               editor.refresh();
               return value;
            }
         }
         default: {
            Boolean enabled = (Boolean)input;
            editor.toggleFlag.setValue(enabled);
            editor.refresh();
            return value;
         }
      }
   }
}
