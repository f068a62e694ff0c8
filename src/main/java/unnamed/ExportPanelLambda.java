/*
 * Holds the values captured for one of four composable content blocks, and g draws the block
 * chosen by the variant byte. Variant 0 lays out a mode header, with a Solid/Mesh choice in Modify
 * mode, followed by a grid of toggle rows for sheet items. Variant 1 draws one export button for
 * each of PDF, DXF and SVG. Variant 2 shows a mode section when a mode is selected. Any other
 * variant draws a label block and a choice row of format labels. The four Object fields are
 * untyped slots whose meaning depends on the variant, and each branch casts them back.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ExportPanelLambda implements ChainList {
    /**
     * Selects the branch in g. The first constructor takes it from the caller, and the other two
     * fix it at 1 and 2.
     */
    public final byte variant;
    /**
     * format, exportOptions, owner and title hold different types per variant; the casts at the
     * start of each branch in g give their real types.
     */
    public final Object exportOptions;
    public final Object format;
    public final Object owner;
    public final Object title;
    /**
     * Used by every variant: a boolean for the Solid/Mesh choice in variant 0, a state handed to
     * ExportLambda in variant 1, the selected DesignMode in variant 2, and a state handed to
     * ScreenContentLambda in the default branch.
     */
    public final MutableState2 valueState;

    /**
     * Serves variant 0 and the default branch, with the callback stored in the title slot.
     */
    public ExportPanelLambda(Serializable serializable, Object obj, MutableState2 mutableState2, Object obj2, Function1Action actionCallback, byte b) {
        this.variant = b;
        this.format = serializable;
        this.exportOptions = obj;
        this.valueState = mutableState2;
        this.owner = obj2;
        this.title = actionCallback;
    }

    /**
     * Builds the export-button variant. The string is the fallback file name used when the model's
     * title is not taken.
     */
    public ExportPanelLambda(ShapeModel2 shapeModel2, List list, DesignCommands designCommands, String str, MutableState2 mutableState2) {
        this.variant = 1;
        this.format = shapeModel2;
        this.exportOptions = list;
        this.owner = designCommands;
        this.title = str;
        this.valueState = mutableState2;
    }

    /**
     * Builds the mode-section variant. The first state holds the selected DesignMode, and the
     * second is the state that a remembered ValueSetter writes into.
     */
    public ExportPanelLambda(MutableState2 mutableState2, DocumentState documentState, SketchEditor sketchEditor, DesignCommands designCommands, MutableState2 mutableState22) {
        this.variant = 2;
        this.valueState = mutableState2;
        this.format = documentState;
        this.exportOptions = sketchEditor;
        this.owner = designCommands;
        this.title = mutableState22;
    }

    /**
     * Called with the receiver scope, the composer and the changed-flags int. Every branch returns
     * the unit value ve2.a unless variant 0 takes its size-check path, which returns null.
     */
    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        EmptyModifier2 emptyModifier2 = EmptyModifier2.INSTANCE;
        NodeConstructor shapeRef = Frame.ROOT;
        kotlin.Unit unit = ve2.a;
        // A remembered value equal to this sentinel means the slot has not been filled yet, so the
        // value must be created and stored with f0.
        EmptySentinel fonts = EmptySlot.empty;
        MutableState2 mutableState2 = this.valueState;
        Object obj4 = this.title;
        Object obj5 = this.owner;
        Object obj6 = this.exportOptions;
        Object obj7 = this.format;
        int i2 = this.variant;
        boolean z = false;
        int i3 = 2;
        switch (i2) {
            case 0:
                ArrayList arrayList = (ArrayList) obj7;
                DesignMode designMode = (DesignMode) obj6;
                SheetInfo sheetInfo = (SheetInfo) obj5;
                Action action = (Action) obj4;
                ComposeScope composeScope = (ComposeScope) obj;
                hi0 composer2 = (hi0) obj2;
                int flags = ((Number) obj3).intValue();
                composeScope.getClass();
                // When bits 1 and 2 carry no change state for the scope, the composer is asked
                // about it: a changed scope adds 4, otherwise 2 is added.
                if ((6 & flags) == 0) {
                    boolean changed = composer2.g(composeScope);
                    if (changed) {
                        i3 = 4;
                    }
                    flags |= i3;
                }
                // When O returns false the whole body is skipped through R. For example, flags 18
                // pass false as the second argument, while 19 or 2 pass true.
                if (!composer2.O(flags & 1, (flags & 19) != 18)) {
                    composer2.R();
                } else {
                    // The column count is the available width divided by 128 and truncated, and it
                    // is never below 4. A width of 600 gives 4 (4.68 truncated, then clamped), and
                    // 1000 gives 7.
                    int maxWidth = (int) (composeScope.maxWidth() / 128.0f);
                    if (maxWidth < 4) {
                        maxWidth = 4;
                    }
                    ComposeKey composeKey = CompositionKeys.MEASURE_KEY;
                    ComposeKey composeKey2 = CompositionKeys.DENSITY_KEY;
                    ComposeKey composeKey3 = CompositionKeys.LAYOUT_KEY;
                    ComposeKey composeKey4 = CompositionKeys.CONFIG_KEY;
                    Content horizontalPadded = ObjectsUtil.paddingHorizontal(LayoutModifiersKt.horizontalSizer, 14.0f);
                    Spacing spacing = new Spacing(12.0f, new Check((byte) 0));
                    yn alignment = AlignmentCalc.rememberAlignment(spacing, CompositionKeys.ALIGNMENT, composer2, 6);
                    int keyHash = Long.hashCode(composer2.compositionId);
                    StateHolder currentLocalScope = composer2.currentLocalScope();
                    Content materialized = ObjectsUtil.A(composer2, horizontalPadded);
                    ThemeHolder.current.getClass();
                    // Every node in this method is emitted the same way: Z, then l with Frame.ROOT
                    // when S is true or i0 otherwise, then the four setValue calls.
                    composer2.Z();
                    if (composer2.S) {
                        composer2.l(shapeRef);
                    } else {
                        composer2.i0();
                    }
                    // The four values are stored under their keys in this order: layout policy,
                    // local scope, composition id hash and materialized modifier.
                    MathUtil.setValue(composeKey4, composer2, alignment);
                    MathUtil.setValue(composeKey3, composer2, currentLocalScope);
                    GeometryUtil.setCompositionId(keyHash, composer2, composeKey2, composer2);
                    MathUtil.setValue(composeKey, composer2, materialized);
                    // The inner row holds the weighted mode label and, in Modify mode only, the
                    // Solid/Mesh box.
                    pp1 rememberRow = LayoutPolicy.rememberRow(xv.START, CompositionKeys.VERTICAL, composer2, 48);
                    int keyHash2 = Long.hashCode(composer2.compositionId);
                    StateHolder currentLocalScope2 = composer2.currentLocalScope();
                    Content materialized2 = ObjectsUtil.A(composer2, emptyModifier2);
                    composer2.Z();
                    if (composer2.S) {
                        composer2.l(shapeRef);
                    } else {
                        composer2.i0();
                    }
                    MathUtil.setValue(composeKey4, composer2, rememberRow);
                    MathUtil.setValue(composeKey3, composer2, currentLocalScope2);
                    GeometryUtil.setCompositionId(keyHash2, composer2, composeKey2, composer2);
                    MathUtil.setValue(composeKey, composer2, materialized2);
                    TextRendererKt.renderText(designMode.label, new WeightElement(1.0f, true), ee1.ACCENT, ModifierUtils.toSp(16), TextSettings.DEFAULT, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1597824, 0, 262056);
                    // Both paths open a group with W, and that group is closed by the
                    // endGroup(false) after the if/else. In the Modify path, endGroup(true) first
                    // closes the 170-unit box node.
                    if (designMode == DesignMode.Modify) {
                        composer2.W(677165027);
                        Content sizeInAll = LayoutModifiersKt.sizeInAll(emptyModifier2, 170.0f);
                        m21 box = BoxLayoutKt.box(CompositionKeys.BOX_ALIGNMENT, false);
                        int keyHash3 = Long.hashCode(composer2.compositionId);
                        StateHolder currentLocalScope3 = composer2.currentLocalScope();
                        Content materialized3 = ObjectsUtil.A(composer2, sizeInAll);
                        composer2.Z();
                        if (composer2.S) {
                            composer2.l(shapeRef);
                        } else {
                            composer2.i0();
                        }
                        MathUtil.setValue(composeKey4, composer2, box);
                        MathUtil.setValue(composeKey3, composer2, currentLocalScope3);
                        GeometryUtil.setCompositionId(keyHash3, composer2, composeKey2, composer2);
                        MathUtil.setValue(composeKey, composer2, materialized3);
                        List listOf = ErrorUtil.A(new String[]{"Solid", "Mesh"});
                        // The list order fixes the mapping: a true state selects index 1 (Mesh)
                        // and false selects index 0 (Solid).
                        int i4 = !((Boolean) mutableState2.getValue()).booleanValue() ? 0 : 1;
                        boolean changed2 = composer2.g(mutableState2);
                        Object rememberedValue = composer2.L();
                        // The setter is rebuilt only when the state object changed or the slot is
                        // still empty; otherwise the remembered instance is reused.
                        if (changed2 || rememberedValue == fonts) {
                            rememberedValue = new ValueSetter(mutableState2, (byte) 8);
                            composer2.f0(rememberedValue);
                        }
                        Arrangement.choiceRow(listOf, i4, (Function1Action) rememberedValue, composer2, 6);
                        composer2.endGroup(true);
                    } else {
                        composer2.W(-482610126);
                    }
                    composer2.endGroup(false);
                    // Closes the inner row. The outer node stays open so that the grid below is
                    // nested inside it, and it is closed only after the grid.
                    composer2.endGroup(true);
                    composer2.W(-303017159);
                    if (maxWidth <= 0) {
                        Check.require(GeometryUtil.message(maxWidth, "size ", " must be greater than zero."));
                        unit = null;
                    } else {
                        // Split the items into rows of maxWidth entries each
                        int size = arrayList.size();
                        int i5 = size / maxWidth;
                        // The capacity is the row count rounded up: 10 items with 4 columns give 2
                        // + 1 = 3 rows, holding 4, 4 and 2 items.
                        List arrayList2 = new ArrayList((size % maxWidth == 0 ? 0 : 1) + i5);
                        int i6 = 0;
                        // The i6 >= 0 test ends the loop if adding maxWidth wraps past the int
                        // range.
                        while (i6 >= 0 && i6 < size) {
                            // Every row takes maxWidth items except the last, which takes whatever
                            // remains.
                            int min = Math.min(maxWidth, size - i6);
                            ArrayList arrayList3 = new ArrayList(min);
                            int i7 = 0;
                            while (i7 < min) {
                                arrayList3.add(arrayList.get(i6 + i7));
                                i7++;
                            }
                            arrayList2.add(arrayList3);
                            i6 += maxWidth;
                        }
                        for (List list : (List<List>) arrayList2) {
                            // Each chunk becomes its own row node with 6-unit spacing, opened with
                            // the same node steps as above.
                            pp1 rememberRow2 = LayoutPolicy.rememberRow(new Spacing(6.0f, new Check((byte) 0)), CompositionKeys.ROW_KEY, composer2, 6);
                            int keyHash4 = Long.hashCode(composer2.compositionId);
                            StateHolder currentLocalScope4 = composer2.currentLocalScope();
                            Content materialized4 = ObjectsUtil.A(composer2, emptyModifier2);
                            ThemeHolder.current.getClass();
                            composer2.Z();
                            if (composer2.S) {
                                composer2.l(shapeRef);
                            } else {
                                composer2.i0();
                            }
                            MathUtil.setValue(composeKey4, composer2, rememberRow2);
                            MathUtil.setValue(composeKey3, composer2, currentLocalScope4);
                            GeometryUtil.setCompositionId(keyHash4, composer2, composeKey2, composer2);
                            MathUtil.setValue(composeKey, composer2, materialized4);
                            composer2.W(-1094106610);
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                SheetItem sheetItem = (SheetItem) it.next();
                                // An item counts as selected when its predicate accepts the
                                // current sheet info. That choice sets both the toggle state and
                                // the accent or default color.
                                boolean booleanValue = ((Boolean) sheetItem.predicate.invoke(sheetInfo)).booleanValue();
                                Content paddingVertical = LayoutModifiersKt.paddingVertical(SizeModifiers.fillWidth(emptyModifier2), 72.0f);
                                CornerShape rounded = ip1.rounded(18.0f);
                                long j = ee1.MUTED;
                                long j2 = booleanValue ? ee1.ACCENT : ee1.DEFAULT;
                                // The click handler is rebuilt when the item, the sheet info or
                                // the action reports a change, so each item gets a TaskRunner
                                // bound to the current values.
                                boolean changed3 = composer2.g(sheetItem) | composer2.i(sheetInfo) | composer2.g(action);
                                Object rememberedValue2 = composer2.L();
                                if (changed3 || rememberedValue2 == fonts) {
                                    rememberedValue2 = new TaskRunner(sheetItem, sheetInfo, action, (byte) 16);
                                    composer2.f0(rememberedValue2);
                                }
                                // The item's content is wrapped under a fixed key, with the item,
                                // its selected state and the current mode.
                                ToggleRow.render((Action) rememberedValue2, paddingVertical, booleanValue, rounded, j, j2, 0.0f, null, ContextOps.rememberComposable(-266546817, new ItemContent(sheetItem, booleanValue, designMode), composer2), composer2, 24576, 960);
                            }
                            composer2.endGroup(false);
                            composer2.W(-1094056405);
                            // Fill the rest of a short row with spacers
                            int size2 = maxWidth - list.size();
                            // With 4 columns and a last row of 2 items, two fill-width spacers are
                            // added. Full rows get none.
                            for (int i8 = 0; i8 < size2; i8++) {
                                p90.spacer(composer2, SizeModifiers.fillWidth(emptyModifier2));
                            }
                            // Closes the spacer group and then the row node. After every row, the
                            // grid group and the outer node are closed.
                            composer2.endGroup(false);
                            composer2.endGroup(true);
                        }
                        composer2.endGroup(false);
                        composer2.endGroup(true);
                    }
                }
                return unit;
            case 1:
                // Variant 1: one PanelButton for each export format.
                DrawScope2 drawScope2 = (DrawScope2) obj;
                hi0 composer3 = (hi0) obj2;
                int intValue = ((Number) obj3).intValue();
                drawScope2.getClass();
                // z is false only when bit 4 is set and bit 0 is clear. For example, 16 gives
                // false, while 17 and 0 give true.
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (!composer3.O(intValue & 1, z)) {
                    composer3.R();
                } else {
                    ShapeModel2 shapeModel2 = (ShapeModel2) obj7;
                    String str = shapeModel2.title;
                    // When o42.s0 accepts the model's title, the string captured in title is used
                    // in its place.
                    if (o42.s0(str)) {
                        str = (String) obj4;
                    }
                    // Each LabeledPoint pairs a display label with the file extension passed to
                    // the export action.
                    for (LabeledPoint labeledPoint : (List<LabeledPoint>) ErrorUtil.A(new LabeledPoint[]{new LabeledPoint("PDF", "pdf"), new LabeledPoint("DXF", "dxf"), new LabeledPoint("SVG", "svg")})) {
                        String str2 = (String) labeledPoint.label;
                        String str3 = (String) labeledPoint.extension;
                        ContentLambda rememberComposable = ActionRowLabels.remember(-1010244749, new TextRenderer(str2, (byte) 2), composer3);
                        // The export action is rebuilt when the model, the list, the commands, the
                        // chosen name or the extension report a change. The action also receives
                        // valueState.
                        boolean changed4 = composer3.i(shapeModel2) | composer3.i((List) obj6) | composer3.i((DesignCommands) obj5) | composer3.g(str) | composer3.g(str3);
                        Object rememberedValue3 = composer3.L();
                        if (changed4 || rememberedValue3 == fonts) {
                            Object exportLambda = new ExportLambda(shapeModel2, (List) obj6, (DesignCommands) obj5, str, str3, mutableState2, (byte) 0);
                            composer3.f0(exportLambda);
                            rememberedValue3 = exportLambda;
                        }
                        PanelComponents.PanelButton(rememberComposable, (Action2) rememberedValue3, null, null, null, false, null, null, composer3, 6, 508);
                    }
                }
                return unit;
            case 2:
                // Variant 2: shows the section for the DesignMode held in valueState. A null mode
                // emits only an empty group, under a key one below the non-null path.
                LayoutScope layoutScope = (LayoutScope) obj;
                hi0 composer4 = (hi0) obj2;
                ((Number) obj3).intValue();
                layoutScope.getClass();
                DesignMode designMode2 = (DesignMode) mutableState2.getValue();
                if (designMode2 == null) {
                    composer4.W(-1473192988);
                    composer4.endGroup(false);
                } else {
                    composer4.W(-1473192987);
                    // Both callbacks are created only while their slot is empty, with no change
                    // check. They stay bound to the same state objects captured at construction.
                    Object rememberedValue4 = composer4.L();
                    if (rememberedValue4 == fonts) {
                        rememberedValue4 = new ValueSetter((MutableState2) obj4, (byte) 7);
                        composer4.f0(rememberedValue4);
                    }
                    Function1Action function1Action = (Function1Action) rememberedValue4;
                    Object rememberedValue5 = composer4.L();
                    if (rememberedValue5 == fonts) {
                        rememberedValue5 = new ValueCallbackAction(mutableState2, (byte) 18);
                        composer4.f0(rememberedValue5);
                    }
                    // The trailing int is a set of composer flags that goes with the six
                    // arguments.
                    DesignPanels.showModeSection(designMode2, (DocumentState) obj7, (SketchEditor) obj6, (DesignCommands) obj5, function1Action, (Action) rememberedValue5, composer4, 221184);
                    composer4.endGroup(false);
                }
                return unit;
            default:
                // Any other variant: a padded label block whose content receives the number, a
                // callback and valueState, followed by a 216-unit box holding a choice row of
                // format labels.
                DrawScope2 drawScope22 = (DrawScope2) obj;
                hi0 composer5 = (hi0) obj2;
                int intValue2 = ((Number) obj3).intValue();
                drawScope22.getClass();
                if ((intValue2 & 17) != 16) {
                    z = true;
                }
                if (!composer5.O(intValue2 & 1, z)) {
                    composer5.R();
                } else {
                    Integer num = (Integer) obj7;
                    Function1Action function1Action2 = (Function1Action) obj6;
                    FormatKind formatKind = (FormatKind) obj5;
                    Function1Action function1Action3 = (Function1Action) obj4;
                    SharedUtils.renderLabelContentDefault(ObjectsUtil.paddingHorizontal(LayoutModifiersKt.sizeInAll(emptyModifier2, 200.0f), 8.0f), new Spacing(8.0f, new Check((byte) 0)), new Spacing(8.0f, new Check((byte) 0)), null, 0, 0, ContextOps.rememberComposable(1690471787, new ScreenContentLambda(num, function1Action2, mutableState2, (byte) 6), composer5), composer5, 1573302, 56);
                    Content padded = ObjectsUtil.paddingSymmetric(LayoutModifiersKt.sizeInAll(emptyModifier2, 216.0f), 8.0f, 4.0f);
                    m21 box2 = BoxLayoutKt.box(CompositionKeys.BOX_ALIGNMENT, false);
                    int keyHash5 = Long.hashCode(composer5.compositionId);
                    StateHolder currentLocalScope5 = composer5.currentLocalScope();
                    Content materialized5 = ObjectsUtil.A(composer5, padded);
                    ThemeHolder.current.getClass();
                    composer5.Z();
                    if (composer5.S) {
                        composer5.l(shapeRef);
                    } else {
                        composer5.i0();
                    }
                    MathUtil.setValue(CompositionKeys.CONFIG_KEY, composer5, box2);
                    MathUtil.setValue(CompositionKeys.LAYOUT_KEY, composer5, currentLocalScope5);
                    // This branch stores the raw id hash with setValue and then calls
                    // commitKeyHash, instead of using GeometryUtil.setCompositionId as variant 0
                    // does.
                    MathUtil.setValue(CompositionKeys.DENSITY_KEY, composer5, Integer.valueOf(keyHash5));
                    MathUtil.commitKeyHash(composer5);
                    MathUtil.setValue(CompositionKeys.MEASURE_KEY, composer5, materialized5);
                    ReadonlyArrayList readonlyArrayList = FormatKind.ALL;
                    ArrayList arrayList4 = new ArrayList(en.copyOf(readonlyArrayList));
                    // Labels are added in the order of FormatKind.ALL.
                    Iterator it3 = readonlyArrayList.iterator();
                    while (it3.hasNext()) {
                        arrayList4.add(((FormatKind) it3.next()).label);
                    }
                    // The current kind's ordinal is passed to the choice row as the selected
                    // index.
                    int ordinal = formatKind.ordinal();
                    boolean changed5 = composer5.g(function1Action3) | composer5.i(readonlyArrayList);
                    Object rememberedValue6 = composer5.L();
                    // The handler is rebuilt when the callback or the kind list reports a change,
                    // and it captures both.
                    if (changed5 || rememberedValue6 == fonts) {
                        rememberedValue6 = new CompositeAction(function1Action3, readonlyArrayList, (byte) 8);
                        composer5.f0(rememberedValue6);
                    }
                    Arrangement.choiceRow(arrayList4, ordinal, (Function1Action) rememberedValue6, composer5, 0);
                    // Closes the box node opened for the choice row.
                    composer5.endGroup(true);
                }
                return unit;
        }
    }
}
