/*
 * Packs thirty different two-argument callbacks into one class. The kind byte picks a branch in
 * invoke, and the two captured objects and the two call arguments are cast to whatever that branch
 * needs. Most branches are composable bodies that take a composer and a changed-flags integer.
 * They either build UI in place or re-invoke a named render function with the same captures. The
 * other branches filter pointer events, load a design file from bytes, or measure a subcomposed
 * layout by creating a second instance of kind 6.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implements BinaryLambda so one instance can go wherever a two-argument callback is expected. A
 * capture or argument of the wrong type only fails when invoke reaches that branch's cast, which
 * throws ClassCastException.
 */
public final class ComposeLambdaDispatcher implements BinaryLambda {

   /**
    * Chooses the branch in invoke. The values 0 to 28 match explicit cases; every other byte,
    * including negative ones such as -1, falls to the default coil-menu branch.
    */
   public final byte kind;
   /**
    * Context object whose required type depends on kind: a ContentPadding for kind 0, a
    * RoundingSettings for kind 1, and a SketchEditor for kinds 11 to 23 and 25 upward. It is only
    * cast inside invoke.
    */
   public final Object firstCapture;
   /**
    * Paired with the first capture in every branch. Examples are a MutableState2 for kind 0, a
    * CoroutineState for kind 1, and the child Applier's scope for kind 6.
    */
   public final Object secondCapture;

   /**
    * Sets all three fields once. Because they are final, an instance keeps its branch and captures
    * for its whole life.
    */
   public ComposeLambdaDispatcher(Object a, Object b, byte kind) {
      this.kind = kind;
      firstCapture = a;
      secondCapture = b;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The fields and shared singletons are copied into locals once. EMPTY marks a composer slot
      // that has nothing remembered yet, and U is the value most branches return.
      byte kind = this.kind;
      EmptySentinel EMPTY = EmptySlot.SENTINEL;
      kotlin.Unit U = Unit.INSTANCE;
      Object b = this.secondCapture;
      Object a = this.firstCapture;
      switch (kind) {
         case 0: {
            // Text-field branch. The padding and the string state come from the captures, and the
            // composer and changed flags come from the call arguments.
            ContentPadding pad = (ContentPadding) a;
            MutableState2 s = (MutableState2) b;
            Composer $composer = (Composer) p1;
            int $changed = ((Integer) p2).intValue();
            // Passes the lowest flag bit and whether the low two bits differ from 2. For example,
            // $changed = 2 gives false as the second argument, while 0, 1 or 3 give true. When
            // shouldExecute returns false, the body is skipped through skipToGroupEnd.
            if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
               String str = (String) s.getValue();
               // The handler is built only when the slot holds EMPTY, so later compositions reuse
               // the same TextChangeHandler instance instead of allocating a new one.
               Object obj = $composer.rememberedValue();
               if (obj == EMPTY) {
                  obj = new TextChangeHandler(s, (byte)4);
                  $composer.updateRememberedValue(obj);
               }
               // The modifier chain is built from the inside out. It starts with the horizontal
               // sizer and 90 top padding, then applies 12 dp padding, a primary-colour
               // background, 12 padding on all sides, and finally the captured ContentPadding. The
               // TextStyle and colour provider are created afresh on every execution.
               TextFieldKt.TextField(str, (Function1Action) obj, ObjectsUtil.paddingFrom(ObjectsUtil.paddingAll(CharUtils.background(Equality.padding(LayoutModifiersKt.paddingTopBottomOptional(LayoutModifiersKt.horizontalSizer, 90.0f, 0.0f, 2), DpUnits.dp(12.0f)), SpanStyle.colorPrimary, CoroutineSingletons2.DEFAULT), 12.0f), pad), false, new TextStyle(SpanStyle.colorText, ModifierUtils.sp(16), null, null, 0L, 0, 0L, 16777212), null, null, false, 0, 0, null, null, new TextFieldColorsProvider(SpanStyle.colorAccent), null, $composer, 196656, 24576, 49112);
            } else {
               $composer.skipToGroupEnd();
            }
            return U;
         }
         // Settings-panel branch. It opens an outer layout node, shows the tool mode's label,
         // renders fields chosen by the mode's ordinal, and then adds a row with cancel and done
         // buttons bound to the CoroutineState.
         case 1: {
            CompositionKey modifierKey = CompositionKeys.MODIFIER;
            CompositionKey hashKey = CompositionKeys.HASH;
            CompositionKey localMapKey = CompositionKeys.LOCAL_MAP;
            CompositionKey policyKey = CompositionKeys.POLICY;
            RoundingSettings set = (RoundingSettings) a;
            MutableState enable = set.enabledB;
            MutableState min = set.minValue;
            MutableState max = set.maxValue;
            MutableState amount = set.precision;
            ToolMode2 mode = set.mode;
            CoroutineState coro = (CoroutineState) b;
            Composer $composer = (Composer) p1;
            int $changed = ((Integer) p2).intValue();
            // Uses the same skip test as kind 0. When it fails, none of the nodes, groups or
            // remembered slots below are touched.
            if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
               Content mod = ObjectsUtil.paddingAll(LayoutModifiersKt.horizontalSizer, 16.0f);
               // Remembers the alignment for a spacing of 10 under the ALIGNMENT key. The result
               // becomes the policy value of the outer node.
               Alignment horz = AlignmentCalc.rememberAlignment(new SpacingSpec(10.0f, new Check((byte)0)), CompositionKeys.ALIGNMENT, $composer, 6);
               // Long.hashCode folds the 64-bit key hash to an int by XOR-ing its halves. A hash
               // of 1L gives 1, and 0x1_0000_0001L gives 0.
               int hash = Long.hashCode($composer.compositeKeyHash);
               StateHolder map = $composer.currentLocalMap();
               Content modifier = ObjectsUtil.materialize($composer, mod);
               // A fresh node is created only while the composer is inserting. Otherwise the
               // existing node is reused, so re-composition keeps the same node and just updates
               // its values below.
               $composer.startNode();
               if ($composer.inserting) {
                  $composer.createNode(Frame.ROOT);
               } else {
                  $composer.useNode();
               }
               // Writes the policy, local map and hash before endNode and the materialized
               // modifier after it. The second layout further down repeats exactly this order.
               MathUtil.setValue(policyKey, $composer, horz);
               MathUtil.setValue(localMapKey, $composer, map);
               MathUtil.setValue(hashKey, $composer, hash);
               MathUtil.endNode($composer);
               MathUtil.setValue(modifierKey, $composer, modifier);
               TextRenderer2.BasicText(mode.label, null, SpanStyle.colorText, ModifierUtils.sp(16), TextAlignKind.START, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597824, 0, 262058);
               // Ordinals 0 to 3 each open their own replaceable group with a distinct key. Any
               // other ordinal opens and closes an empty group and then fails.
               switch (mode.ordinal()) {
                  case 0: {
                     $composer.startReplaceableGroup(870018543);
                     String name = "X";
                     MutableState v = max;
                     // Mode 0 shows X from maxValue, Y from minValue, a turn angle from getAngle,
                     // and a Copy checkbox bound to enabledB.
                     Object valueOf = Double.valueOf(((Number) v.getValue()).doubleValue());
                     boolean invalid = $composer.changed(set);
                     // Each field reuses its remembered setter unless changed(set) reports a new
                     // settings object or the slot is still EMPTY. The byte given to
                     // DoubleStateSetter2 differs per field: here 10 for X, 1 for Y, 2 for turn
                     // and 3 for Copy.
                     Object value = $composer.rememberedValue();
                     if (invalid || value == EMPTY) {
                        value = new DoubleStateSetter2(set, (byte)10);
                        $composer.updateRememberedValue(value);
                     }
                     // The boolean after the unit is true for the mm and degree fields and false
                     // for Scale, Count and Rows. The same constant flags 3462 and 16 are passed
                     // on every NumberField call in this branch.
                     ModifierNode.NumberField(name, ((Number) valueOf).doubleValue(), "mm", true, null, (Function1Action) value, $composer, 3462, 16);
                     String name2 = "Y";
                     MutableState yState = min;
                     Object valueOf2 = Double.valueOf(((Number) yState.getValue()).doubleValue());
                     boolean invalid2 = $composer.changed(set);
                     Object value2 = $composer.rememberedValue();
                     if (invalid2 || value2 == EMPTY) {
                        value2 = new DoubleStateSetter2(set, (byte)1);
                        $composer.updateRememberedValue(value2);
                     }
                     ModifierNode.NumberField(name2, ((Number) valueOf2).doubleValue(), "mm", true, null, (Function1Action) value2, $composer, 3462, 16);
                     String name3 = "Turn";
                     Object valueOf3 = Double.valueOf(set.getAngle());
                     boolean invalid3 = $composer.changed(set);
                     Object value3 = $composer.rememberedValue();
                     if (invalid3 || value3 == EMPTY) {
                        value3 = new DoubleStateSetter2(set, (byte)2);
                        $composer.updateRememberedValue(value3);
                     }
                     ModifierNode.NumberField(name3, ((Number) valueOf3).doubleValue(), "\u00b0", true, null, (Function1Action) value3, $composer, 3462, 16);
                     boolean checked = ((Boolean) enable.getValue()).booleanValue();
                     boolean invalid4 = $composer.changed(set);
                     Object value4 = $composer.rememberedValue();
                     if (invalid4 || value4 == EMPTY) {
                        value4 = new DoubleStateSetter2(set, (byte)3);
                        $composer.updateRememberedValue(value4);
                     }
                     ModifierNode.CheckboxField("Copy", checked, (Function1Action) value4, $composer, 6);
                     // Closes the mode group before the switch exits, so every mode case ends
                     // exactly the group it opened.
                     $composer.endReplaceableGroup(false);
                     break;
                  }
                  case 1: {
                     $composer.startReplaceableGroup(870466865);
                     String name4 = "Scale";
                     // Mode 1 has a single Scale field, shown with a multiplication-sign unit and
                     // setter byte 4, and a Copy checkbox with byte 5.
                     Object valueOf4 = Double.valueOf(((Number) set.scale.getValue()).doubleValue());
                     boolean invalid5 = $composer.changed(set);
                     Object value5 = $composer.rememberedValue();
                     if (invalid5 || value5 == EMPTY) {
                        value5 = new DoubleStateSetter2(set, (byte)4);
                        $composer.updateRememberedValue(value5);
                     }
                     ModifierNode.NumberField(name4, ((Number) valueOf4).doubleValue(), "\u00d7", false, null, (Function1Action) value5, $composer, 3462, 16);
                     boolean checked2 = ((Boolean) enable.getValue()).booleanValue();
                     boolean invalid6 = $composer.changed(set);
                     Object value6 = $composer.rememberedValue();
                     if (invalid6 || value6 == EMPTY) {
                        value6 = new DoubleStateSetter2(set, (byte)5);
                        $composer.updateRememberedValue(value6);
                     }
                     ModifierNode.CheckboxField("Copy", checked2, (Function1Action) value6, $composer, 6);
                     $composer.endReplaceableGroup(false);
                     break;
                  }
                  case 2: {
                     $composer.startReplaceableGroup(870749678);
                     String name5 = "Count";
                     // Mode 2 reads the shared precision state as Count, then X and Y spacing from
                     // maxValue and minValue, then Rows from getFactor. Setter bytes 6 to 9 are
                     // used for these.
                     Object valueOf5 = Double.valueOf(((Number) amount.getValue()).doubleValue());
                     boolean invalid7 = $composer.changed(set);
                     Object value7 = $composer.rememberedValue();
                     if (invalid7 || value7 == EMPTY) {
                        value7 = new DoubleStateSetter2(set, (byte)6);
                        $composer.updateRememberedValue(value7);
                     }
                     ModifierNode.NumberField(name5, ((Number) valueOf5).doubleValue(), "", false, null, (Function1Action) value7, $composer, 3462, 16);
                     String name6 = "X apart";
                     Object valueOf6 = Double.valueOf(((Number) max.getValue()).doubleValue());
                     boolean invalid8 = $composer.changed(set);
                     Object value8 = $composer.rememberedValue();
                     if (invalid8 || value8 == EMPTY) {
                        value8 = new DoubleStateSetter2(set, (byte)7);
                        $composer.updateRememberedValue(value8);
                     }
                     ModifierNode.NumberField(name6, ((Number) valueOf6).doubleValue(), "mm", true, null, (Function1Action) value8, $composer, 3462, 16);
                     String name7 = "Y apart";
                     Object valueOf7 = Double.valueOf(((Number) min.getValue()).doubleValue());
                     boolean invalid9 = $composer.changed(set);
                     Object value9 = $composer.rememberedValue();
                     if (invalid9 || value9 == EMPTY) {
                        value9 = new DoubleStateSetter2(set, (byte)8);
                        $composer.updateRememberedValue(value9);
                     }
                     ModifierNode.NumberField(name7, ((Number) valueOf7).doubleValue(), "mm", true, null, (Function1Action) value9, $composer, 3462, 16);
                     String name8 = "Rows";
                     Object valueOf8 = Double.valueOf(set.getFactor());
                     boolean invalid10 = $composer.changed(set);
                     Object value10 = $composer.rememberedValue();
                     if (invalid10 || value10 == EMPTY) {
                        value10 = new DoubleStateSetter2(set, (byte)9);
                        $composer.updateRememberedValue(value10);
                     }
                     ModifierNode.NumberField(name8, ((Number) valueOf8).doubleValue(), "", false, null, (Function1Action) value10, $composer, 3462, 16);
                     // Row spacing and the stagger checkbox appear only when getFactor is at least
                     // 1.5. For example, a factor of 2 shows both, while a factor of 1 shows
                     // neither.
                     if (set.getFactor() >= 1.5d) {
                        $composer.startReplaceableGroup(871180206);
                        String name9 = "Rows apart";
                        Object valueOf9 = Double.valueOf(((Number) set.limit.getValue()).doubleValue());
                        boolean invalid11 = $composer.changed(set);
                        Object value11 = $composer.rememberedValue();
                        if (invalid11 || value11 == EMPTY) {
                           value11 = new DoubleStateSetter2(set, (byte)11);
                           $composer.updateRememberedValue(value11);
                        }
                        ModifierNode.NumberField(name9, ((Number) valueOf9).doubleValue(), "mm", true, null, (Function1Action) value11, $composer, 3462, 16);
                        boolean checked3 = ((Boolean) set.enabledA.getValue()).booleanValue();
                        boolean invalid12 = $composer.changed(set);
                        Object value12 = $composer.rememberedValue();
                        if (invalid12 || value12 == EMPTY) {
                           value12 = new DoubleStateSetter2(set, (byte)12);
                           $composer.updateRememberedValue(value12);
                        }
                        ModifierNode.CheckboxField("Stagger the rows", checked3, (Function1Action) value12, $composer, 6);
                        $composer.endReplaceableGroup(false);
                     } else {
                        // The empty group under its own key keeps the group structure different
                        // between the two outcomes of the factor test, so switching outcomes
                        // replaces the group instead of confusing slots.
                        $composer.startReplaceableGroup(871422378);
                        $composer.endReplaceableGroup(false);
                     }
                     // Scans the CoroutineState's items for the first PairShape. Every element is
                     // cast to Shape first, so a non-Shape item throws ClassCastException.
                     ArrayList parts = coro.getItems();
                     Iterator partIterator = parts.iterator();
                     while (true) {
                        if (!partIterator.hasNext()) {
                           // Reached when no PairShape is found. An empty keyed group is emitted,
                           // then the mode-2 group is closed.
                           $composer.startReplaceableGroup(871650538);
                           $composer.endReplaceableGroup(false);
                           $composer.endReplaceableGroup(false);
                           break;
                        } else {
                           Object element = partIterator.next();
                           if (((Shape) element) instanceof PairShape) {
                              // On the first PairShape, a single Grow by field bound to the offset
                              // state with setter byte 13 is shown. Later PairShapes are never
                              // examined.
                              $composer.startReplaceableGroup(871521764);
                              String name10 = "Grow by";
                              Object valueOf10 = Double.valueOf(((Number) set.offset.getValue()).doubleValue());
                              boolean invalid13 = $composer.changed(set);
                              Object value13 = $composer.rememberedValue();
                              if (invalid13 || value13 == EMPTY) {
                                 value13 = new DoubleStateSetter2(set, (byte)13);
                                 $composer.updateRememberedValue(value13);
                              }
                              ModifierNode.NumberField(name10, ((Number) valueOf10).doubleValue(), "mm", true, null, (Function1Action) value13, $composer, 3462, 16);
                              // Closes the Grow-by group and then the mode-2 group. The break that
                              // follows only leaves the while loop.
                              $composer.endReplaceableGroup(false);
                              $composer.endReplaceableGroup(false);
                              break;
                           }
                        }
                     }
                     // Leaves the mode switch after either loop exit, which continues to the
                     // shared button row.
                     break;
                  }
                  case 3: {
                     $composer.startReplaceableGroup(871722303);
                     String name11 = "Count";
                     // Mode 3 reuses the precision state as Count with setter byte 14, and shows
                     // an Angle field from getAngle with setter byte 0.
                     Object valueOf11 = Double.valueOf(((Number) amount.getValue()).doubleValue());
                     boolean invalid14 = $composer.changed(set);
                     Object value14 = $composer.rememberedValue();
                     if (invalid14 || value14 == EMPTY) {
                        value14 = new DoubleStateSetter2(set, (byte)14);
                        $composer.updateRememberedValue(value14);
                     }
                     ModifierNode.NumberField(name11, ((Number) valueOf11).doubleValue(), "", false, null, (Function1Action) value14, $composer, 3462, 16);
                     String name12 = "Angle";
                     Object valueOf12 = Double.valueOf(set.getAngle());
                     boolean invalid15 = $composer.changed(set);
                     Object value15 = $composer.rememberedValue();
                     if (invalid15 || value15 == EMPTY) {
                        value15 = new DoubleStateSetter2(set, (byte)0);
                        $composer.updateRememberedValue(value15);
                     }
                     ModifierNode.NumberField(name12, ((Number) valueOf12).doubleValue(), "\u00b0", true, null, (Function1Action) value15, $composer, 3462, 16);
                     $composer.endReplaceableGroup(false);
                     break;
                  }
                  default:
                     // An unknown ordinal still emits a balanced empty group before
                     // IllegalStateError.fail is called. If that call returns, the outer node
                     // stays open and invoke returns null.
                     $composer.startReplaceableGroup(859348777);
                     $composer.endReplaceableGroup(false);
                     IllegalStateError.fail();
                     return null;
               }
               // The second layout uses an 8-unit spacing and TOP_START alignment. Its node
               // sequence matches the outer one, but it carries the empty modifier.
               LinearPolicy vert = SpacingKt.rememberSpacing(new SpacingSpec(8.0f, new Check((byte)0)), UiConstants.TOP_START, $composer, 6);
               int hash2 = Long.hashCode($composer.compositeKeyHash);
               StateHolder map2 = $composer.currentLocalMap();
               EmptyModifier2 modifier2 = EmptyModifier2.INSTANCE;
               Content modifier3 = ObjectsUtil.materialize($composer, modifier2);
               $composer.startNode();
               if ($composer.inserting) {
                  $composer.createNode(Frame.ROOT);
               } else {
                  $composer.useNode();
               }
               MathUtil.setValue(policyKey, $composer, vert);
               MathUtil.setValue(localMapKey, $composer, map2);
               MathUtil.setValue(hashKey, $composer, hash2);
               MathUtil.endNode($composer);
               MathUtil.setValue(modifierKey, $composer, modifier3);
               // The button callbacks are keyed on changedInstance(coro) rather than changed(set),
               // so they are rebuilt only when a different CoroutineState is captured.
               boolean invalid16 = $composer.changedInstance(coro);
               Object value16 = $composer.rememberedValue();
               if (invalid16 || value16 == EMPTY) {
                  // Wraps a bound reference to coro's cancelTransform. The same adapter type with
                  // selector 16 wraps commitTransform for the done button.
                  value16 = new ReferenceAdapter(0, coro, CoroutineState.class, "cancelTransform", "cancelTransform()V", 0, (byte)15);
                  $composer.updateRememberedValue(value16);
               }
               // Both buttons share the padding, dp size and flags. They differ only in their
               // colours, label and callback.
               ButtonKt.Button((Action) (FunctionReference) value16, LayoutModifiersKt.paddingVertical(ShapeKt.toShape(modifier2), 50.0f), false, DpUnits.dp(18.0f), SpanStyle.colorBackground, SpanStyle.colorText, 0.0f, null, SheetButtonLabel.CANCEL, $composer, 221184, 964);
               boolean invalid17 = $composer.changedInstance(coro);
               Object value17 = $composer.rememberedValue();
               if (invalid17 || value17 == EMPTY) {
                  value17 = new ReferenceAdapter(0, coro, CoroutineState.class, "commitTransform", "commitTransform()V", 0, (byte)16);
                  $composer.updateRememberedValue(value17);
               }
               ButtonKt.Button((Action) (FunctionReference) value17, LayoutModifiersKt.paddingVertical(ShapeKt.toShape(modifier2), 50.0f), false, DpUnits.dp(18.0f), SpanStyle.colorAccent, SpanStyle.colorOnAccent, 0.0f, null, SheetButtonLabel.DONE, $composer, 221184, 964);
               // These two closing calls, both passing true, pair with the two startNode sequences
               // above, innermost first.
               $composer.endReplaceableGroup(true);
               $composer.endReplaceableGroup(true);
            } else {
               $composer.skipToGroupEnd();
            }
            return U;
         }
         case 2: {
            // Pointer-filter branch. The first argument is an integer key and the second is the
            // event.
            PointerFilter filter = (PointerFilter) a;
            GestureState g = (GestureState) b;
            int key = ((Integer) p1).intValue();
            PointerEvent event = (PointerEvent) p2;
            // An event whose pointer id is in the filter's set is ignored. Any other event goes to
            // handlePointer, and then the gesture dispatcher is reset with Unit.
            if (!filter.ids.contains(event.pointerId)) {
               g.handlePointer(key, event);
               g.dispatcher.reset(U);
            }
            return U;
         }
         case 3: {
            // Re-runs contentSlot with the same captures. The incoming flag argument is ignored
            // and updateChangedFlags(1) is passed instead; the later render-forwarding branches
            // follow this same shape.
            Content modifier6 = (Content) a;
            Function2 content = (Function2) b;
            Composer $composer = (Composer) p1;
            ObjectsUtil.contentSlot(modifier6, content, $composer, FlagUtils.updateChangedFlags(1));
            return U;
         }
         case 4: {
            DesignController ctl = (DesignController) a;
            DesignCommands cmd = (DesignCommands) b;
            String name13 = (String) p1;
            // A null byte array means the read failed, and only the error message is shown.
            // Otherwise the bytes are decoded to text and added under the given name.
            byte[] res = (byte[]) p2;
            if (res == null) {
               ctl.screenModel.showError("Couldn't read the file");
            } else {
               cmd.addDesignFile(name13, StringRegionsKt.decodeBytes(res));
            }
            return U;
         }
         case 5: {
            Effect effect = (Effect) a;
            // Measuring branch. The layout scope and constraints form a ComposeScope, and a new
            // kind-6 dispatcher captures the applier and that scope.
            Applier modifiers2 = (Applier) b;
            LayoutScope $this$Layout = (LayoutScope) p1;
            MeasureRequest con = (MeasureRequest) p2;
            ComposeScope receiver = new ComposeScope($this$Layout, con.constraints);
            ComposeLambdaDispatcher content2 = new ComposeLambdaDispatcher(modifiers2, receiver, (byte)6);
            // Subcomposes the kind-6 body under a fixed key with Unit as the slot id. The
            // resulting measurables and the same constraints are then passed to effect.measure,
            // whose result is returned unchanged.
            return effect.measure($this$Layout, $this$Layout.subcompose(U, new ContentLambda(-431986394, true, content2)), con.constraints);
         }
         case 6: {
            // Invoked from the subcomposition set up by kind 5. Once the skip test passes, it
            // hands the scope to the captured applier with flags 0.
            Applier modifiers4 = (Applier) a;
            ComposeScope recv = (ComposeScope) b;
            Composer $composer = (Composer) p1;
            int $changed = ((Integer) p2).intValue();
            if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
               modifiers4.invoke(recv, $composer, 0);
            } else {
               $composer.skipToGroupEnd();
            }
            return U;
         }
         case 7: {
            HandlerRegistry registry = (HandlerRegistry) a;
            ContextMenuColors colors = (ContextMenuColors) b;
            Composer $composer2 = (Composer) p1;
            // Forwards to the registry's render with the captured colours, using the same fixed
            // flag as the other forwarding branches.
            registry.render(colors, $composer2, FlagUtils.updateChangedFlags(1));
            return U;
         }
         case 8: {
            NodeRenderer this$0 = (NodeRenderer) a;
            NodeSet $data = (NodeSet) b;
            Composer $composer$iv = (Composer) p1;
            // Re-renders the captured node set through its renderer, again ignoring the incoming
            // flags.
            this$0.render($data, $composer$iv, FlagUtils.updateChangedFlags(1));
            return U;
         }
         case 9: {
            TextInputSessionScope ctxMenuSession = (TextInputSessionScope) a;
            ChipListener defaultMenuProvider = (ChipListener) b;
            Composer $composer2 = (Composer) p1;
            int $changed2 = ((Integer) p2).intValue();
            if ($composer2.shouldExecute($changed2 & 1, ($changed2 & 3) != 2)) {
               // The menu-data State is recreated only when the session object changes. Each
               // execution reads its current value, so updated data shows without rebuilding the
               // State.
               boolean invalid18 = $composer2.changed(ctxMenuSession);
               Object data2 = $composer2.rememberedValue();
               if (invalid18 || data2 == EMPTY) {
                  data2 = FunctionReferenceFactory.create(new PropertyReference(0, ctxMenuSession, TextInputSessionScope.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte)14));
                  $composer2.updateRememberedValue(data2);
               }
               // Passes the live menu data and flags 0. Kind 10 below re-invokes the same function
               // with fixed captured data.
               TextContextMenuKt.TextContextMenu(defaultMenuProvider, (TextContextMenuData) ((State) data2).getValue(), $composer2, 0);
            } else {
               $composer2.skipToGroupEnd();
            }
            return U;
         }
         case 10: {
            ChipListener defaultMenuProvider2 = (ChipListener) a;
            TextContextMenuData data3 = (TextContextMenuData) b;
            Composer $composer$iv2 = (Composer) p1;
            // Uses the data captured at construction rather than a State, so the menu shows that
            // snapshot.
            TextContextMenuKt.TextContextMenu(defaultMenuProvider2, data3, $composer$iv2, FlagUtils.updateChangedFlags(1));
            return U;
         }
         case 11: {
            SketchEditor editor = (SketchEditor) a;
            ThreadState threadState = (ThreadState) b;
            Composer $composer2 = (Composer) p1;
            // Kinds 11 to 28, except 24, all pair the SketchEditor with one tool or feature
            // object. Each calls the matching ModifierNode menu function with the forced flag 1.
            ModifierNode.ThreadStateMenu(editor, threadState, $composer2, FlagUtils.updateChangedFlags(1));
            return U;
         }
         case 12: {
            SketchEditor editor2 = (SketchEditor) a;
            FastenerModel fastenerModel = (FastenerModel) b;
            Composer $composer2 = (Composer) p1;
            ModifierNode.FastenerMenu(editor2, fastenerModel, $composer2, FlagUtils.updateChangedFlags(1));
            return U;
         }
         case 13: {
            SketchEditor editor3 = (SketchEditor) a;
            CombineNode combineNode = (CombineNode) b;
            Composer $composer2 = (Composer) p1;
            ModifierNode.CombineMenu(editor3, combineNode, $composer2, FlagUtils.updateChangedFlags(1));
            return U;
         }
         case 14: {
            SketchEditor editor4 = (SketchEditor) a;
            ScaleTransform scaleTransform = (ScaleTransform) b;
            Composer $composer2 = (Composer) p1;
            ModifierNode.ScaleMenu(editor4, scaleTransform, $composer2, FlagUtils.updateChangedFlags(1));
            return U;
         }
         case 15: {
            SketchEditor editor5 = (SketchEditor) a;
            DrawLineTool draw = (DrawLineTool) b;
            Composer $composer2 = (Composer) p1;
            ModifierNode.DrawLineMenu(editor5, draw, $composer2, FlagUtils.updateChangedFlags(1));
            return U;
         }
         case 16: {
            SketchEditor editor6 = (SketchEditor) a;
            EraseTool erase = (EraseTool) b;
            Composer $composer2 = (Composer) p1;
            ModifierNode.EraseMenu(editor6, erase, $composer2, FlagUtils.updateChangedFlags(1));
            return U;
         }
         case 17: {
            SketchEditor editor7 = (SketchEditor) a;
            MoveScaleToolState state = (MoveScaleToolState) b;
            Composer $composer2 = (Composer) p1;
            ModifierNode.MoveScaleMenu(editor7, state, $composer2, FlagUtils.updateChangedFlags(1));
            return U;
         }
         case 18: {
            SketchEditor editor8 = (SketchEditor) a;
            ExtrudeFeature extrudeFeature = (ExtrudeFeature) b;
            Composer $composer2 = (Composer) p1;
            ModifierNode.ExtrudeMenu(editor8, extrudeFeature, $composer2, FlagUtils.updateChangedFlags(1));
            return U;
         }
         case 19: {
            SketchEditor editor9 = (SketchEditor) a;
            AxisTool axis = (AxisTool) b;
            Composer $composer2 = (Composer) p1;
            ModifierNode.AxisMenu(editor9, axis, $composer2, FlagUtils.updateChangedFlags(1));
            return U;
         }
         case 20: {
            SketchEditor editor10 = (SketchEditor) a;
            AlignToolState alignToolState = (AlignToolState) b;
            Composer $composer2 = (Composer) p1;
            ModifierNode.AlignMenu(editor10, alignToolState, $composer2, FlagUtils.updateChangedFlags(1));
            return U;
         }
         case 21: {
            SketchEditor editor11 = (SketchEditor) a;
            FaceSelectionStep step = (FaceSelectionStep) b;
            Composer $composer2 = (Composer) p1;
            ModifierNode.FaceSelectionMenu(editor11, step, $composer2, FlagUtils.updateChangedFlags(1));
            return U;
         }
         case 22: {
            SketchEditor editor12 = (SketchEditor) a;
            LineSegmentModel segment = (LineSegmentModel) b;
            Composer $composer2 = (Composer) p1;
            ModifierNode.LineSegmentMenu(editor12, segment, $composer2, FlagUtils.updateChangedFlags(1));
            return U;
         }
         case 23: {
            SketchEditor editor13 = (SketchEditor) a;
            ChamferFilletFeature fillet = (ChamferFilletFeature) b;
            Composer $composer2 = (Composer) p1;
            ModifierNode.ChamferFilletMenu(editor13, fillet, $composer2, FlagUtils.updateChangedFlags(1));
            return U;
         }
         case 24: {
            IntersectMode state2 = (IntersectMode) a;
            Function1Action onSelect = (Function1Action) b;
            Composer $composer2 = (Composer) p1;
            // Kind 24 is the only menu branch whose first capture is not a SketchEditor. Its first
            // capture is the intersect mode, and its second is the selection callback.
            ModifierNode.IntersectMenu(state2, onSelect, $composer2, FlagUtils.updateChangedFlags(1));
            return U;
         }
         case 25: {
            SketchEditor editor14 = (SketchEditor) a;
            CanvasElement canvasElement = (CanvasElement) b;
            Composer $composer2 = (Composer) p1;
            ModifierNode.CanvasMenu(editor14, canvasElement, $composer2, FlagUtils.updateChangedFlags(1));
            return U;
         }
         case 26: {
            SketchEditor editor15 = (SketchEditor) a;
            PointNode pointNode = (PointNode) b;
            Composer $composer2 = (Composer) p1;
            ModifierNode.PointMenu(editor15, pointNode, $composer2, FlagUtils.updateChangedFlags(1));
            return U;
         }
         case 27: {
            SketchEditor editor16 = (SketchEditor) a;
            HoleFeature hole = (HoleFeature) b;
            Composer $composer2 = (Composer) p1;
            ModifierNode.HoleMenu(editor16, hole, $composer2, FlagUtils.updateChangedFlags(1));
            return U;
         }
         case 28: {
            SketchEditor editor17 = (SketchEditor) a;
            SplitFeatureModel split = (SplitFeatureModel) b;
            Composer $composer2 = (Composer) p1;
            ModifierNode.SplitMenu(editor17, split, $composer2, FlagUtils.updateChangedFlags(1));
            return U;
         }
         default: {
            // Catches kind 29 and any other unmatched byte, so a mistyped kind renders a coil menu
            // or fails at these casts.
            SketchEditor editor18 = (SketchEditor) a;
            CoilNodeFactory coilNodeFactory = (CoilNodeFactory) b;
            Composer $composer2 = (Composer) p1;
            ModifierNode.CoilMenu(editor18, coilNodeFactory, $composer2, FlagUtils.updateChangedFlags(1));
            return U;
         }
      }
   }

   /**
    * The int parameter is never read, so this constructor behaves exactly like the three-argument
    * one.
    */
   public ComposeLambdaDispatcher(Object a, Object b, int unused, byte kind) {
      this.kind = kind;
      firstCapture = a;
      secondCapture = b;
   }
}
