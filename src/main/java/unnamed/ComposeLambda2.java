/*
 * Stores up to three arguments plus an int, and on invoke replays one of many composable calls
 * chosen by mode. Most modes treat p1 as the Composer and p2 as an Integer that is type-checked
 * but not used. They then forward the stored arguments with
 * ComposerUtil.updateChangedFlags(changed | 1). Mode 12 is different: p1 is a Double, p2 an
 * optional String, and the call edits a parameter list instead of composing. The field named
 * composer holds the third stored argument, and changed holds flags except in modes 12 and 7.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ComposeLambda2 implements BinaryLambda {
   /**
    * Selects the branch in invoke. Any value without a case of its own, including 14 and above,
    * falls to the default branch.
    */
   public final byte mode;
   public final Object firstArg;
   public final Object secondArg;
   public final int changed;
   public final Object composer;

   /**
    * Mode 12: changed is the list position to replace, and composer is the Parameter whose
    * expression gets swapped.
    */
   public ComposeLambda2(Editor editor, List parameters, int index, Parameter parameter) {
      this.mode = 12;
      this.firstArg = editor;
      this.secondArg = parameters;
      this.changed = index;
      this.composer = parameter;
   }

   /**
    * Mode 2, for DebugTool.showPanel; changed2 becomes the changed flags.
    */
   public ComposeLambda2(PrefetchController idlingDetector, StateHolder2 paused, Applier spatialAudio, int changed2) {
      this.mode = 2;
      this.firstArg = idlingDetector;
      this.secondArg = paused;
      this.composer = spatialAudio;
      this.changed = changed2;
   }

   /**
    * Mode 3: target is the Applier that invoke calls with source and name.
    */
   public ComposeLambda2(Applier target, Object source, Object name, int changed2) {
      this.mode = 3;
      this.composer = target;
      this.firstArg = source;
      this.secondArg = name;
      this.changed = changed2;
   }

   /**
    * Mode 7: dataError is kept in changed and passed on as data, not as flags; $changed is not
    * stored.
    */
   public ComposeLambda2(ItemProvider callback, Object data, int dataError, Object onDataLongClicked, int $changed) {
      this.mode = 7;
      this.firstArg = callback;
      this.secondArg = data;
      this.changed = dataError;
      this.composer = onDataLongClicked;
   }

   /**
    * General constructor for the other modes. The caller must pass argument types that match that
    * case's casts, or invoke throws ClassCastException.
    */
   public ComposeLambda2(Object firstArg, Object secondArg, ActionCallback composer, int changed, byte mode) {
      this.mode = mode;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.composer = composer;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      byte mode = this.mode;
      int _changed = this.changed;
      Object third = this.composer;
      Object second = this.secondArg;
      Object first = this.firstArg;
      kotlin.Unit unit = Unit.INSTANCE;
      switch (mode) {
         case 0: {
            TimeSource source = (TimeSource)first;
            LongCombiner combiner = (LongCombiner)second;
            Applier content = (Applier)third;
            Composer currentComposer = (Composer)p1;
            ((Integer)p2).getClass();
            // The lowest bit of the stored changed value is forced on before updateChangedFlags;
            // p2 was only type-checked.
            ListBuilder.show(source, combiner, content, currentComposer, ComposerUtil.updateChangedFlags(_changed | 1));
            return unit;
         }
         case 1: {
            Modifier2 modifier = (Modifier2)first;
            ContainerStyle style = (ContainerStyle)second;
            Applier content = (Applier)third;
            Composer currentComposer = (Composer)p1;
            ((Integer)p2).getClass();
            Containers.show(modifier, style, content, currentComposer, ComposerUtil.updateChangedFlags(_changed | 1));
            return unit;
         }
         case 2: {
            PrefetchController controller = (PrefetchController)first;
            StateHolder2 state = (StateHolder2)second;
            Applier content = (Applier)third;
            Composer currentComposer = (Composer)p1;
            ((Integer)p2).getClass();
            DebugTool.showPanel(controller, state, content, currentComposer, ComposerUtil.updateChangedFlags(_changed | 1));
            return unit;
         }
         case 3: {
            Applier content = (Applier)third;
            Composer currentComposer = (Composer)p1;
            ((Integer)p2).getClass();
            // Here the lowest bit is set after updateChangedFlags, not before. With changed 6 this
            // passes updateChangedFlags(6) | 1 instead of updateChangedFlags(7).
            content.invoke(first, second, currentComposer, ComposerUtil.updateChangedFlags(_changed) | 1);
            return unit;
         }
         case 4: {
            ContextMenuColors colors = (ContextMenuColors)first;
            Modifier2 modifier = (Modifier2)second;
            Applier content = (Applier)third;
            Composer currentComposer = (Composer)p1;
            ((Integer)p2).getClass();
            ContextMenus.show(colors, modifier, content, currentComposer, ComposerUtil.updateChangedFlags(_changed | 1));
            return unit;
         }
         case 5: {
            ChipListener listener = (ChipListener)first;
            TextInputSessionScope scope = (TextInputSessionScope)second;
            Action2 action = (Action2)third;
            Composer currentComposer = (Composer)p1;
            ((Integer)p2).getClass();
            Chips.show(listener, scope, action, currentComposer, ComposerUtil.updateChangedFlags(_changed | 1));
            return unit;
         }
         case 6: {
            ChartMapping mapping = (ChartMapping)first;
            Expression expression = (Expression)second;
            ValueCallback callback = (ValueCallback)third;
            Composer currentComposer = (Composer)p1;
            ((Integer)p2).getClass();
            Arrangement.showMapping(mapping, expression, callback, currentComposer, ComposerUtil.updateChangedFlags(_changed | 1));
            return unit;
         }
         case 7: {
            ItemProvider provider = (ItemProvider)first;
            Composer currentComposer = (Composer)p1;
            ((Integer)p2).getClass();
            // Flags are built from 1 alone, because changed holds the data value that showItem
            // takes next to secondArg and composer.
            int flags = ComposerUtil.updateChangedFlags(1);
            Results.showItem(provider, this.secondArg, this.changed, this.composer, currentComposer, flags);
            return unit;
         }
         case 8: {
            KeyedContent keyedContent = (KeyedContent)first;
            Applier content = (Applier)third;
            Composer currentComposer = (Composer)p1;
            ((Integer)p2).getClass();
            keyedContent.show(second, content, currentComposer, ComposerUtil.updateChangedFlags(_changed | 1));
            return unit;
         }
         case 9: {
            SlotContent slotContent = (SlotContent)first;
            Applier content = (Applier)third;
            Composer currentComposer = (Composer)p1;
            ((Integer)p2).getClass();
            slotContent.show(second, content, currentComposer, ComposerUtil.updateChangedFlags(_changed | 1));
            return unit;
         }
         case 10: {
            String label = (String)first;
            Action2 action = (Action2)second;
            Applier content = (Applier)third;
            Composer currentComposer = (Composer)p1;
            ((Integer)p2).getClass();
            IconRenderers.showIcon(label, action, content, currentComposer, ComposerUtil.updateChangedFlags(_changed | 1));
            return unit;
         }
         case 11: {
            Editor editor = (Editor)first;
            DesignCommands commands = (DesignCommands)second;
            Action2 action = (Action2)third;
            Composer currentComposer = (Composer)p1;
            ((Integer)p2).intValue();
            // Mode 11 reads p2 with intValue instead of getClass; a non-Integer or null is still
            // rejected.
            IconRenderers.showCommands(editor, commands, action, currentComposer, ComposerUtil.updateChangedFlags(_changed | 1));
            return unit;
         }
         case 12: {
            Editor editor = (Editor)first;
            List parameters = (List)second;
            Parameter parameter = (Parameter)third;
            ((Double)p1).getClass();
            // The Double in p1 is only type-checked. p2 is the new expression text, and null
            // leaves the editor untouched.
            String expression = (String)p2;
            if (expression != null) {
               // The edit goes into a copy, so the stored parameters list is not changed. For
               // index 1 over [a, b, c] the editor receives [a, b', c], where b' has the new
               // expression. An index outside the list makes set throw.
               ArrayList updated = new ArrayList<>(parameters);
               updated.set(_changed, Parameter.withExpression(parameter, expression));
               editor.setParameters(updated);
            }

            return unit;
         }
         case 13: {
            LayoutNodeSpec spec = (LayoutNodeSpec)first;
            Modifier2 modifier = (Modifier2)second;
            BinaryLambda content = (BinaryLambda)third;
            Composer currentComposer = (Composer)p1;
            ((Integer)p2).getClass();
            NodeChain.show(spec, modifier, content, currentComposer, ComposerUtil.updateChangedFlags(_changed | 1));
            return unit;
         }
         // Any mode without its own case lands here and expects a KeyedRenderer, an Object[] of
         // keys and a ValueCallback.
         default: {
            KeyedRenderer renderer = (KeyedRenderer)first;
            Object[] keys = (Object[])second;
            ValueCallback callback = (ValueCallback)third;
            Composer currentComposer = (Composer)p1;
            ((Integer)p2).getClass();
            renderer.show(keys, callback, currentComposer, ComposerUtil.updateChangedFlags(_changed | 1));
            return unit;
         }
      }
   }
}
