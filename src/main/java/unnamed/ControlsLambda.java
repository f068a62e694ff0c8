/*
 * Renders several editor control panels and imports a parameter table, with each instance fixed to
 * one job by the classId byte given at construction. Each invoke call switches on that byte. Most
 * branches treat the two arguments as a Composer and a flags integer, emit UI through the
 * composer, read editor state and remember change handlers in the composer's slots. Branch 4
 * instead takes a file name and its bytes and merges CSV rows into the editor's parameters. All
 * branches share only the final editor reference and return Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * The branch in invoke is chosen by classId: 0 and 2 both render an undo button, 1 and 3 both
 * render a redo button, 4 imports CSV, 5 shows messages and the selected item's measurements, 6
 * and 7 offer analysis modes, and any other value shows the section controls.
 */
public final class ControlsLambda implements BinaryLambda {
    /**
     * Fixed at construction; any value outside 0 to 7 falls to the default section branch.
     */
    public final byte classId;
    /**
     * Source of every state value read here and target of every callback built here; it is never
     * reassigned.
     */
    public final Editor editor;

    public ControlsLambda(Editor editor, byte b) {
        this.classId = b;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        byte b = this.classId;
        Editor editor = this.editor;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The composer decides from the flag bits whether to emit content: it receives the
                // lowest bit and whether the two lowest bits differ from 2. When it declines,
                // skipToGroupEnd leaves the group already emitted in place.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The style follows canUndo as read during this composition, so it updates
                    // only when the composer runs this branch again.
                    Painting.iconButton(Icons.UNDO, "Undo", null, editor.canUndo() ? SpanStyle.ENABLED : SpanStyle.DISABLED, composer, 54, 4);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Same pattern as the undo button, with the style taken from canRedo.
                    Painting.iconButton(Icons.REDO, "Redo", null, editor.canRedo() ? SpanStyle.ENABLED : SpanStyle.DISABLED, composer2, 54, 4);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Same undo button as branch 0.
                    Painting.iconButton(Icons.UNDO, "Undo", null, editor.canUndo() ? SpanStyle.ENABLED : SpanStyle.DISABLED, composer3, 54, 4);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Same redo button as branch 1.
                    Painting.iconButton(Icons.REDO, "Redo", null, editor.canRedo() ? SpanStyle.ENABLED : SpanStyle.DISABLED, composer4, 54, 4);
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            case 4:
                // Branch 4 receives a file name and the file's bytes. The name is only
                // null-checked through getClass. Null bytes mean the read failed, which is
                // reported and ends the import.
                String str = (String) obj;
                byte[] data = (byte[]) obj2;
                str.getClass();
                if (data == null) {
                    editor.showMessage("Couldn't read the file");
                    return unit;
                }
                // The bytes are decoded as UTF-8, and a leading byte order mark is stripped before
                // parsing.
                String decodeUtf8 = StringRegionsKt.decodeUtf8(data);
                editor.getClass();
                ArrayList arrayList = editor.document.columns;
                String removePrefix = StringUtils.removePrefix(decodeUtf8, "\ufeff");
                // Trailing newlines are trimmed only for the delimiter test; the parser below
                // walks removePrefix with its newlines intact.
                String trimEnd = StringUtils.trimEnd(removePrefix, '\n');
                // Semicolons separate fields only when the text has them and no commas
                int i = StringUtils.contains(trimEnd, ';') && !StringUtils.contains(trimEnd, ',') ? ';' : ',';
                // Rows are collected as lists of cell strings. arrayList3 is the row being filled,
                // builder is the cell being filled, and z records whether the scan is inside
                // quotes.
                ArrayList<List> arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                StringBuilder builder = new StringBuilder();
                boolean z = false;
                // A single character scan splits rows and cells; quote characters are removed from
                // the cell text, not kept.
                for (int i2 = 0; i2 < removePrefix.length(); i2++) {
                    char charAt = removePrefix.charAt(i2);
                    // A doubled quote inside a quoted field stands for one quote
                    if (z && charAt == '\"') {
                        // When the next character is also a quote, one quote is appended and both
                        // are consumed. Otherwise this quote falls through and closes the quoted
                        // section.
                        int i3 = i2 + 1;
                        Character orNull = StringUtils.charOrNull(removePrefix, i3);
                        if (orNull != null && orNull.charValue() == '\"') {
                            builder.append('\"');
                            i2 = i3;
                            continue;
                        }
                    }
                    // A quote outside quotes opens quoting, and a lone quote inside closes it, so
                    // delimiters and line breaks between quotes stay in the cell.
                    if (charAt == '\"') {
                        z = !z;
                    } else if (z) {
                        builder.append(charAt);
                    } else if (charAt == i) {
                        arrayList3.add(builder.toString());
                        builder.setLength(0);
                    } else if (charAt == '\n' || charAt == '\r') {
                        if (charAt == '\r') {
                            int i4 = i2 + 1;
                            Character orNull2 = StringUtils.charOrNull(removePrefix, i4);
                            if (orNull2 != null && orNull2.charValue() == '\n') {
                                i2 = i4;
                            }
                        }
                        arrayList3.add(builder.toString());
                        builder.setLength(0);
                        arrayList2.add(arrayList3);
                        arrayList3 = new ArrayList();
                    } else {
                        builder.append(charAt);
                    }
                }
                // The last row is flushed only when it has text or cells, so a trailing newline
                // does not add an empty row.
                if (builder.length() > 0 || !arrayList3.isEmpty()) {
                    arrayList3.add(builder.toString());
                    arrayList2.add(arrayList3);
                }
                // The merge works on a copy of the editor's current parameters, so nothing changes
                // in the editor until setParameters runs.
                ArrayList arrayList4 = new ArrayList(arrayList);
                // i5 counts skipped rows, i6 added parameters, i7 changed parameters, and i8 is
                // the index of the current row.
                int i5 = 0;
                int i6 = 0;
                int i7 = 0;
                int i8 = 0;
                for (List list : arrayList2) {
                    int i9 = i8 + 1;
                    // The first cell, trimmed, is the parameter name; a row with no cells gives an
                    // empty name.
                    String obj4 = StringUtils.trim(list.size() > 0 ? (String) list.get(0) : "").toString();
                    // The first row is a header when its first cell is "name"
                    if ((i8 != 0 || !StringRegionsKt.equalsIgnoreCase(obj4, "name")) && !list.isEmpty()) {
                        // Rows whose cells are all blank are passed over without being counted as
                        // skipped.
                        boolean hasContent = false;
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (!StringUtils.isBlank((String) it.next())) {
                                hasContent = true;
                                break;
                            }
                        }
                        if (hasContent) {
                            // The value is the second cell, or the third when the second is blank,
                            // so a row such as w,,10 still yields 10.
                            String obj5 = StringUtils.trim(1 < list.size() ? (String) list.get(1) : "").toString();
                            if (obj5.length() == 0) {
                                obj5 = StringUtils.trim(2 < list.size() ? (String) list.get(2) : "").toString();
                            }
                            // Names must look like identifiers: width_2 passes, while 2width or
                            // my-width is counted as skipped.
                            Pattern pattern = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*");
                            if (pattern.matcher(obj4).matches()) {
                                Set set = Sets.of(new String[]{"mm", "cm", "m", "in", "deg"});
                                // Unit names are refused case-insensitively, so MM or Deg is
                                // skipped too, as is any row whose value came out empty.
                                if (!set.contains(obj4.toLowerCase(Locale.ROOT)) && obj5.length() != 0) {
                                    // The lookup matches the exact, case-sensitive name against
                                    // the working copy. If the file names w twice with different
                                    // values, the first row adds it and the second replaces it,
                                    // counting one added and one changed.
                                    int index = -1;
                                    for (int i10 = 0; i10 < arrayList4.size(); i10++) {
                                        if (((Parameter) arrayList4.get(i10)).name.equals(obj4)) {
                                            index = i10;
                                            break;
                                        }
                                    }
                                    if (index < 0) {
                                        arrayList4.add(new Parameter(obj4, obj5));
                                        i6++;
                                    } else if (!Equality.equal(((Parameter) arrayList4.get(index)).expression, obj5)) {
                                        arrayList4.set(index, new Parameter(obj4, obj5));
                                        i7++;
                                    }
                                } else {
                                    i5++;
                                }
                            } else {
                                i5++;
                            }
                        }
                    }
                    i8 = i9;
                }
                // The editor is updated only when at least one parameter was added or changed.
                if (i7 + i6 > 0) {
                    editor.setParameters(arrayList4);
                }
                // The message joins the text built from the changed and added counts with a
                // skipped count, which appears only when rows were skipped. For example, importing
                // name;value, w;10 and mm;5 over an existing w of 10 chooses ';', skips the
                // header, leaves w alone and skips mm. The parameters stay as they were, and the
                // message reports one skipped row.
                editor.showMessage(CollectionUtils.joinToString(ListBuilder.listOfNotNull(new String[]{StringFormat.format(i7, i6, "Changed ", ", added "), i5 > 0 ? StringFormat.formatCount(i5, "skipped ", " without a usable name or value") : null}), ", ", null, null, null, 62));
                return unit;
            case 5:
                // Branch 5 shows the editor's messages, or a hint when there are none, then the
                // measurements of one selected item.
                Composer composer5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    List list2 = (List) editor.messages.getValue();
                    if (list2.isEmpty()) {
                        // The hint and no-hint paths open groups with different keys, so the
                        // composer can tell the two shapes apart across recompositions.
                        composer5.startReplaceableGroup(-1821303772);
                        TextRenderer2.draw("Tap edges or faces", null, SpanStyle.HIGHLIGHT, PackingKt.packColor(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 24966, 0, 262122);
                    } else {
                        composer5.startReplaceableGroup(-1821239385);
                    }
                    composer5.endReplaceableGroup(false);
                    composer5.startReplaceableGroup(633987420);
                    Iterator it3 = list2.iterator();
                    while (it3.hasNext()) {
                        TextRenderer2.draw((String) it3.next(), null, SpanStyle.ENABLED, PackingKt.packColor(15), null, Defaults.NONE, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 24960, 0, 261994);
                    }
                    composer5.endReplaceableGroup(false);
                    // The item index is the first value of the first selection pair. With no
                    // selection the index is 0, but only when there is exactly one point.
                    List list3 = editor.points;
                    Pair pair = (Pair) CollectionUtils.firstOrNull(editor.selector.selection());
                    // Without a selection, a single point is taken
                    Pair selected = null;
                    if (pair != null || list3.size() == 1) {
                        // getOrNull gives null for an index outside the list, which leaves nothing
                        // selected.
                        Item2 item2 = (Item2) CollectionUtils.getOrNull(pair != null ? ((Number) pair.first).intValue() : 0, list3);
                        if (item2 != null) {
                            String str3 = item2.name;
                            // The item's value is parsed into numbers. A failed parse, or fewer
                            // than five numbers, also leaves nothing selected, because five slots
                            // are read below.
                            double[] dArr = editor.parser.parse(item2.value);
                            if (dArr != null && dArr.length >= 5) {
                                selected = new Pair(str3, dArr);
                            }
                        }
                    }
                    if (selected != null) {
                        composer5.startReplaceableGroup(-1821024059);
                        String str4 = (String) selected.first;
                        double[] dArr2 = (double[]) selected.second;
                        // The selected unit index picks a label and a scale factor from the units
                        // table; the factor is applied only to the mass figure.
                        Pair unitPair = (Pair) IconRenderers.units.get(((Number) editor.selectedUnit.getValue()).intValue());
                        String str5 = (String) unitPair.first;
                        double doubleValue = ((Number) unitPair.second).doubleValue();
                        // A row node is built by hand: start a reusable node, create it when
                        // inserting or reuse it otherwise, then set the measure policy, locals,
                        // key hash and modifier before emitting its content.
                        BoxMeasure m = SpacingKt.rowMeasurePolicy(Arrangement.START, CompositionKeys.CENTER_VERTICALLY, composer5, 48);
                        int i12 = Long.hashCode(composer5.compoundKey);
                        CompositionLocalScope currentCompositionLocalScope = composer5.currentCompositionLocalScope();
                        Modifier2 materialize = Equality.materialize(composer5, EmptyModifier2.INSTANCE);
                        ThemeHolder.companion.getClass();
                        composer5.startReusableNode();
                        if (composer5.inserting) {
                            composer5.createNode(Frame.ROOT);
                        } else {
                            composer5.useNode();
                        }
                        MathUtil.setValue(CompositionKeys.SET_MEASURE_POLICY, composer5, m);
                        MathUtil.setValue(CompositionKeys.SET_LOCALS, composer5, currentCompositionLocalScope);
                        Integer valueOf = i12;
                        MathUtil.setValue(CompositionKeys.SET_KEY_HASH, composer5, valueOf);
                        MathUtil.endNode(composer5);
                        MathUtil.setValue(CompositionKeys.SET_MODIFIER, composer5, materialize);
                        // The name gets the remaining width through a weight of 1, which pushes
                        // the unit button to the end of the row.
                        TextRenderer2.draw(editor.document.format(str4), new WeightElement(1.0f, true), SpanStyle.HIGHLIGHT, PackingKt.packColor(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 24960, 0, 262120);
                        // A remembered boolean, false at first, holds whether the unit panel is
                        // open. The remembered reads here are positional, so their order must stay
                        // the same on every pass.
                        Object rememberedValue = composer5.rememberedValue();
                        if (rememberedValue == Fonts.EMPTY_SLOT) {
                            rememberedValue = NodeInvalidator.create(Boolean.FALSE);
                            composer5.updateRememberedValue(rememberedValue);
                        }
                        MutableState mutableState = (MutableState) rememberedValue;
                        // A box node anchored top-start holds the unit button and its panel; it is
                        // built in the same steps as the row.
                        MeasurePolicy measurePolicyOf = Layouts.measurePolicyOf(CompositionKeys.TOP_START, false);
                        int i13 = Long.hashCode(composer5.compoundKey);
                        CompositionLocalScope currentCompositionLocalScope2 = composer5.currentCompositionLocalScope();
                        Modifier2 materialize2 = Equality.materialize(composer5, EmptyModifier2.INSTANCE);
                        composer5.startReusableNode();
                        if (composer5.inserting) {
                            composer5.createNode(Frame.ROOT);
                        } else {
                            composer5.useNode();
                        }
                        MathUtil.setValue(CompositionKeys.SET_MEASURE_POLICY, composer5, measurePolicyOf);
                        MathUtil.setValue(CompositionKeys.SET_LOCALS, composer5, currentCompositionLocalScope2);
                        StringFormat.updateHash(i13, composer5, CompositionKeys.SET_KEY_HASH, composer5);
                        MathUtil.setValue(CompositionKeys.SET_MODIFIER, composer5, materialize2);
                        // The button's action and the panel's action are each remembered once, and
                        // both act on the same open state. The button's label is the unit name.
                        Object rememberedValue2 = composer5.rememberedValue();
                        if (rememberedValue2 == Fonts.EMPTY_SLOT) {
                            rememberedValue2 = new StateResetAction(mutableState, (byte) 24);
                            composer5.updateRememberedValue(rememberedValue2);
                        }
                        ThreadContextHelper.button((Action2) rememberedValue2, null, false, null, null, null, ContextOps.composableLambda(-789950657, new TextLambda(str5, (byte) 2), composer5), composer5, 805306374, 510);
                        boolean booleanValue = (Boolean) mutableState.getValue();
                        Object rememberedValue3 = composer5.rememberedValue();
                        if (rememberedValue3 == Fonts.EMPTY_SLOT) {
                            rememberedValue3 = new StateResetAction(mutableState, (byte) 25);
                            composer5.updateRememberedValue(rememberedValue3);
                        }
                        // The panel is driven by the open state, and its content receives both the
                        // editor and that state.
                        PanelComponents.Panel(booleanValue, (Action2) rememberedValue3, null, 0L, null, null, null, SpanStyle.SECONDARY, 0.0f, ContextOps.composableLambda(1635678679, new ComposeLambda3(editor, mutableState, (byte) 6), composer5), composer5, 12582960);
                        // These two closes end the box first and then the row.
                        composer5.endReplaceableGroup(true);
                        composer5.endReplaceableGroup(true);
                        // Mass is the first number divided by 1000 and scaled by the unit factor;
                        // for example, 5000 with a factor of 1.2 formats 6.0.
                        TextRenderer2.draw(StringFormat.concat("Mass ", IconRenderers.format((dArr2[0] / 1000.0d) * doubleValue), " g solid"), null, SpanStyle.ENABLED, PackingKt.packColor(15), null, Defaults.NONE, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 24960, 0, 261994);
                        // Area is the second number divided by 100, so 250 shows as 2.5 cm².
                        TextRenderer2.draw(StringFormat.concat("Area ", IconRenderers.format(dArr2[1] / 100.0d), " cm\u00b2"), null, SpanStyle.ENABLED, PackingKt.packColor(15), null, Defaults.NONE, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 24960, 0, 261994);
                        // The last three numbers are the centre coordinates, formatted without any
                        // unit scaling.
                        String centreX = IconRenderers.format(dArr2[2]);
                        String centreY = IconRenderers.format(dArr2[3]);
                        String centreZ = IconRenderers.format(dArr2[4]);
                        TextRenderer2.draw(StringFormat.concatBuilder("Centre of mass ", centreX, ", ", centreY, ", ").append(centreZ).toString(), null, SpanStyle.ENABLED, PackingKt.packColor(15), null, Defaults.NONE, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 24960, 0, 261994);
                        composer5.endReplaceableGroup(false);
                    } else {
                        // An empty group keeps the group structure consistent when nothing is
                        // selected.
                        composer5.startReplaceableGroup(-1821024060);
                        composer5.endReplaceableGroup(false);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 6:
                // Branch 6 offers the Overhangs and Thin walls choice, then one number field for
                // the chosen mode.
                Composer composer8 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                if (composer8.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    List list4 = ListBuilder.asList(new String[]{"Overhangs", "Thin walls"});
                    // The choice index is the mode minus one, clamped at zero: mode 1 gives 0,
                    // mode 2 gives 1, and mode 0 also gives 0.
                    int intValue7 = editor.getMode() - 1;
                    if (intValue7 < 0) {
                        intValue7 = 0;
                    }
                    // The change handler is rebuilt only when the editor differs from the last
                    // composition or the slot is empty; otherwise the remembered handler is
                    // reused.
                    boolean changed = composer8.changed(editor);
                    Object rememberedValue4 = composer8.rememberedValue();
                    if (changed || rememberedValue4 == Fonts.EMPTY_SLOT) {
                        rememberedValue4 = new ParameterChangeHandler(editor, (byte) 6);
                        composer8.updateRememberedValue(rememberedValue4);
                    }
                    Arrangement.choiceRow(list4, intValue7, (ValueCallback) rememberedValue4, composer8, 6);
                    // Mode 2 shows the thinnest wall in millimetres; every other mode shows the
                    // steepest angle in degrees.
                    if (editor.getMode() == 2) {
                        composer8.startReplaceableGroup(-296306672);
                        double doubleValue2 = ((Number) editor.thinnest.getValue()).doubleValue();
                        boolean changed2 = composer8.changed(editor);
                        Object rememberedValue5 = composer8.rememberedValue();
                        if (changed2 || rememberedValue5 == Fonts.EMPTY_SLOT) {
                            rememberedValue5 = new ParameterChangeHandler(editor, (byte) 7);
                            composer8.updateRememberedValue(rememberedValue5);
                        }
                        Arrangement.numberField("Thinnest", doubleValue2, "mm", false, null, (ValueCallback) rememberedValue5, composer8, 3462, 16);
                        composer8.endReplaceableGroup(false);
                    } else {
                        composer8.startReplaceableGroup(-296301651);
                        double doubleValue3 = ((Number) editor.steepest.getValue()).doubleValue();
                        boolean changed3 = composer8.changed(editor);
                        Object rememberedValue6 = composer8.rememberedValue();
                        if (changed3 || rememberedValue6 == Fonts.EMPTY_SLOT) {
                            rememberedValue6 = new ParameterChangeHandler(editor, (byte) 8);
                            composer8.updateRememberedValue(rememberedValue6);
                        }
                        Arrangement.numberField("Steepest", doubleValue3, "\u00b0", false, null, (ValueCallback) rememberedValue6, composer8, 3462, 16);
                        composer8.endReplaceableGroup(false);
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer9 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                // Branch 7 offers Zebra, Curvature and Draft, then the settings of the chosen one.
                if (composer9.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    List list5 = ListBuilder.asList(new String[]{"Zebra", "Curvature", "Draft"});
                    int intValue9 = editor.getMode();
                    // Mode 4 selects Curvature at index 1, mode 5 selects Draft at index 2, and
                    // any other mode selects Zebra at index 0.
                    int i14 = intValue9 != 4 ? intValue9 != 5 ? 0 : 2 : 1;
                    boolean changed4 = composer9.changed(editor);
                    Object rememberedValue7 = composer9.rememberedValue();
                    if (changed4 || rememberedValue7 == Fonts.EMPTY_SLOT) {
                        rememberedValue7 = new ParameterChangeHandler(editor, (byte) 13);
                        composer9.updateRememberedValue(rememberedValue7);
                    }
                    Arrangement.choiceRow(list5, i14, (ValueCallback) rememberedValue7, composer9, 6);
                    // Draft mode adds a direction choice, a reverse toggle and the least draft
                    // angle.
                    if (editor.getMode() == 5) {
                        composer9.startReplaceableGroup(444219612);
                        TextRenderer2.draw("Pulled out square to", null, SpanStyle.HIGHLIGHT, PackingKt.packColor(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 24966, 0, 262122);
                        List asList = ListBuilder.asList(new String[]{"Top", "Front", "Right", "Picked face"});
                        // The picked face value is used directly as the index into the four
                        // direction labels.
                        int intValue10 = ((Number) editor.pickedFace.getValue()).intValue();
                        boolean changed5 = composer9.changed(editor);
                        Object rememberedValue8 = composer9.rememberedValue();
                        if (changed5 || rememberedValue8 == Fonts.EMPTY_SLOT) {
                            rememberedValue8 = new ParameterChangeHandler(editor, (byte) 14);
                            composer9.updateRememberedValue(rememberedValue8);
                        }
                        Arrangement.choiceRow(asList, intValue10, (ValueCallback) rememberedValue8, composer9, 6);
                        boolean booleanValue2 = (Boolean) editor.otherWay.getValue();
                        boolean changed6 = composer9.changed(editor);
                        Object rememberedValue9 = composer9.rememberedValue();
                        if (changed6 || rememberedValue9 == Fonts.EMPTY_SLOT) {
                            rememberedValue9 = new ParameterChangeHandler(editor, (byte) 15);
                            composer9.updateRememberedValue(rememberedValue9);
                        }
                        Arrangement.toggle("The other way", booleanValue2, (ValueCallback) rememberedValue9, composer9, 6);
                        double doubleValue4 = ((Number) editor.leastDraft.getValue()).doubleValue();
                        boolean changed7 = composer9.changed(editor);
                        Object rememberedValue10 = composer9.rememberedValue();
                        if (changed7 || rememberedValue10 == Fonts.EMPTY_SLOT) {
                            rememberedValue10 = new ParameterChangeHandler(editor, (byte) 3);
                            composer9.updateRememberedValue(rememberedValue10);
                        }
                        Arrangement.numberField("Least draft", doubleValue4, "\u00b0", false, null, (ValueCallback) rememberedValue10, composer9, 3462, 16);
                        composer9.endReplaceableGroup(false);
                    } else if (editor.getMode() == 4) {
                        composer9.startReplaceableGroup(1261279120);
                        double doubleValue5 = ((Number) editor.radius.getValue()).doubleValue();
                        boolean changed8 = composer9.changed(editor);
                        Object rememberedValue11 = composer9.rememberedValue();
                        if (changed8 || rememberedValue11 == Fonts.EMPTY_SLOT) {
                            rememberedValue11 = new ParameterChangeHandler(editor, (byte) 4);
                            composer9.updateRememberedValue(rememberedValue11);
                        }
                        Arrangement.numberField("Radius", doubleValue5, "mm", false, null, (ValueCallback) rememberedValue11, composer9, 3462, 16);
                        composer9.endReplaceableGroup(false);
                    } else {
                        composer9.startReplaceableGroup(1261285129);
                        double doubleValue6 = ((Number) editor.stripes.getValue()).doubleValue();
                        boolean changed9 = composer9.changed(editor);
                        Object rememberedValue12 = composer9.rememberedValue();
                        if (changed9 || rememberedValue12 == Fonts.EMPTY_SLOT) {
                            rememberedValue12 = new ParameterChangeHandler(editor, (byte) 5);
                            composer9.updateRememberedValue(rememberedValue12);
                        }
                        Arrangement.numberField("Stripes", doubleValue6, "", false, null, (ValueCallback) rememberedValue12, composer9, 3462, 16);
                        composer9.endReplaceableGroup(false);
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            default:
                // Any classId beyond 7 shows the section controls: a kind choice, a distance along
                // it, a slider and a side toggle.
                Composer composer10 = (Composer) obj;
                int intValue11 = (Integer) obj2;
                if (composer10.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    List list6 = editor.fields;
                    StateHolder stateHolder = editor.along;
                    // The labels are the first values of the field pairs, in list order.
                    ArrayList arrayList5 = new ArrayList(CollectionUtils2.sizeOrDefault(list6));
                    Iterator it4 = list6.iterator();
                    while (it4.hasNext()) {
                        arrayList5.add((String) ((Pair) it4.next()).first);
                    }
                    // The selected index is the first field whose kind equals the editor's
                    // selected kind, falling back to 0 when none does.
                    Iterator it5 = list6.iterator();
                    int i15 = 0;
                    while (true) {
                        if (!it5.hasNext()) {
                            i15 = -1;
                            break;
                        }
                        if (Equality.equal(((Pair) it5.next()).second, (SectionKind) editor.selectedKind.getValue())) {
                            break;
                        }
                        i15++;
                    }
                    if (i15 < 0) {
                        i15 = 0;
                    }
                    // This handler also captures the field list, so it is rebuilt when either the
                    // editor or the list changes.
                    boolean changed10 = composer10.changed(editor) | composer10.changed(list6);
                    Object rememberedValue13 = composer10.rememberedValue();
                    if (changed10 || rememberedValue13 == Fonts.EMPTY_SLOT) {
                        rememberedValue13 = new CompositeAction(editor, list6, (byte) 7);
                        composer10.updateRememberedValue(rememberedValue13);
                    }
                    Arrangement.choiceRow(arrayList5, i15, (ValueCallback) rememberedValue13, composer10, 0);
                    double doubleValue7 = ((Number) stateHolder.getValue()).doubleValue();
                    boolean changed11 = composer10.changed(editor);
                    Object rememberedValue14 = composer10.rememberedValue();
                    if (changed11 || rememberedValue14 == Fonts.EMPTY_SLOT) {
                        rememberedValue14 = new ParameterChangeHandler(editor, (byte) 10);
                        composer10.updateRememberedValue(rememberedValue14);
                    }
                    Arrangement.numberField("Along", doubleValue7, "mm", true, null, (ValueCallback) rememberedValue14, composer10, 3462, 16);
                    // The slider shows the same value clamped to -100..100. An along of 150 shows
                    // 150 in the field but puts the slider at its end, 100.
                    float clamp = MathUtil.clamp((float) ((Number) stateHolder.getValue()).doubleValue(), -100.0f, 100.0f);
                    boolean changed12 = composer10.changed(editor);
                    Object rememberedValue15 = composer10.rememberedValue();
                    if (changed12 || rememberedValue15 == Fonts.EMPTY_SLOT) {
                        rememberedValue15 = new ParameterChangeHandler(editor, (byte) 11);
                        composer10.updateRememberedValue(rememberedValue15);
                    }
                    ValueCallback valueCallback = (ValueCallback) rememberedValue15;
                    FloatRange floatRange = new FloatRange(-100.0f, 100.0f);
                    SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
                    Slider.draw(clamp, valueCallback, null, false, floatRange, SliderDefaults.colors(SpanStyle.NONE, SpanStyle.NONE, 0L, composer10, 1020), null, composer10, 0, 364);
                    boolean booleanValue3 = (Boolean) editor.keepOtherSide.getValue();
                    boolean changed13 = composer10.changed(editor);
                    Object rememberedValue16 = composer10.rememberedValue();
                    if (changed13 || rememberedValue16 == Fonts.EMPTY_SLOT) {
                        rememberedValue16 = new ParameterChangeHandler(editor, (byte) 12);
                        composer10.updateRememberedValue(rememberedValue16);
                    }
                    Arrangement.toggle("Keep the other side", booleanValue3, (ValueCallback) rememberedValue16, composer10, 6);
                    return unit;
                }
                composer10.skipToGroupEnd();
                return unit;
        }
    }
}
