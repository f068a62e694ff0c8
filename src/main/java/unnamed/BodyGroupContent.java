/*
 * Builds a body-selection panel. It shows a mode picker bound to selectedSize, and a detail picker
 * bound to sizeIndex that appears only while the mode index is below 3. Below them is a
 * height-capped scrolling column of checkboxes, followed by one apply button and one button per
 * entry in labels. The column groups bodies under the group name the model reports for each body
 * id, and draws a group checkbox followed by that group's body rows. Every click handler is kept
 * in the composer's remembered slots and is built again only when the inputs it is compared on
 * change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BodyGroupContent implements BinaryLambda {
    public final Function1Action content;
    public final List labels;
    public final Function2 labelContent;
    public final MutableState2 selectedSize;
    public final MutableState2 sizeIndex;
    public final ArrayList bodies;
    public final SketchEditor lookup;
    public final MutableState2 selectedBodies;

    public BodyGroupContent(final Function1Action content, final List labels, final Function2 labelContent, final MutableState2 selectedSize, final MutableState2 sizeIndex, final ArrayList bodies, final SketchEditor lookup, final MutableState2 selectedBodies) {
        this.content = content;
        this.labels = labels;
        this.labelContent = labelContent;
        this.selectedSize = selectedSize;
        this.sizeIndex = sizeIndex;
        this.bodies = bodies;
        this.lookup = lookup;
        this.selectedBodies = selectedBodies;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        final int changed = (Integer) o2;
        // The low bits of changed decide whether this body runs at all; when shouldExecute says
        // no, skipToGroupEnd at the bottom keeps the slot table in step without composing
        // anything.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            final List modes = OptionRows.modes;
            final int size = ((Number) this.selectedSize.getValue()).intValue();
            // Remembered values are read back in call order, so each
            // rememberedValue/updateRememberedValue pair must be reached in the same sequence on
            // every pass; the setter is created once, when the slot still holds the empty
            // sentinel.
            Object onSizeSelected = composer.rememberedValue();
            final SlotSentinel empty = EmptySlot.empty;
            if (onSizeSelected == empty) {
                onSizeSelected = new StateSetter(this.selectedSize, (byte) 15);
                composer.updateRememberedValue(onSizeSelected);
            }
            Arrangement.optionPicker(modes, size, (Function1Action) onSizeSelected, composer, 0x180);
            // Mode indices 0, 1 and 2 show the detail picker, and 3 or more hide it; each branch
            // opens its own replace group so the composer can tell them apart, and the single
            // endGroup below closes whichever one was opened.
            if (((Number) this.selectedSize.getValue()).intValue() < 3) {
                composer.startReplaceGroup(-286441259);
                final List detail = ErrorUtil.listOf(new String[] { "Fine", "Medium", "Coarse" });
                final int index = ((Number) this.sizeIndex.getValue()).intValue();
                Object onIndexSelected = composer.rememberedValue();
                if (onIndexSelected == empty) {
                    onIndexSelected = new StateSetter(this.sizeIndex, (byte) 16);
                    composer.updateRememberedValue(onIndexSelected);
                }
                Arrangement.optionPicker(detail, index, (Function1Action) onIndexSelected, composer, 0x186);
            }
            else {
                composer.startReplaceGroup(-289676204);
            }
            composer.endGroup(false);
            // The column's height is bounded by heightIn with 0 and 220 and scrolls vertically
            // with a remembered scroll state.
            final Content scrollModifier = Scrolling.verticalScroll(NodeFactory.heightIn(EmptyModifier.instance, 0.0f, 220.0f, 1), Scrolling.rememberScrollState(composer), true);
            final Alignment measurePolicy = AlignmentCalc.columnPolicy(Arrangement.start, CompositionKeys.alignStart, composer, 0);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final StateHolder locals = composer.currentLocals();
            final Content modifier = ObjectsUtil.materialize(composer, scrollModifier);
            // Emits the column's layout node: a new node is created while inserting and the
            // existing node is reused otherwise, then measure policy, locals, key hash and
            // modifier are applied; endGroup(true) further down closes this node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            }
            else {
                composer.useNode();
            }
            MathUtil.update(CompositionKeys.setMeasurePolicy, composer, measurePolicy);
            MathUtil.update(CompositionKeys.setLocals, composer, locals);
            MathUtil.update(CompositionKeys.setKeyHash, composer, hashCode);
            MathUtil.applyKeyHash(composer);
            MathUtil.update(CompositionKeys.setModifier, composer, modifier);
            final MutableState2 selectedBodies = this.selectedBodies;
            // The "All shown bodies" box is checked exactly when selectedBodies is empty, not when
            // every listed id is in the set.
            final boolean noneSelected = ((Set) selectedBodies.getValue()).isEmpty();
            Object onSelectAll = composer.rememberedValue();
            if (onSelectAll == empty) {
                onSelectAll = new StateResetAction(selectedBodies, (byte) 26);
                composer.updateRememberedValue(onSelectAll);
            }
            OptionRows.checkboxRow("All shown bodies", noneSelected, false, (Action) onSelectAll, composer, 3078, 4);
            // Bodies grouped by their group name, in their original order.
            final Map map = new LinkedHashMap<>();
            final ArrayList bodies = this.bodies;
            // groupName may be null, and a LinkedHashMap accepts null as a key, so bodies without
            // a group collect under one null entry; entries keep the order in which each name
            // first appears.
            for (int i = 0, size2 = bodies.size(); i < size2; ++i) {
                final Object value = bodies.get(i);
                final String groupName = this.lookup.model.bodyInfo(((Item2) value).id).groupName;
                Object group;
                if ((group = map.get(groupName)) == null) {
                    group = new ArrayList();
                    map.put(groupName, group);
                }
                ((List) group).add(value);
            }
            composer.startReplaceGroup(1354976779);
            final Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                final Map.Entry entry = (Map.Entry) iterator.next();
                final String s = (String) entry.getKey();
                final List list = (List) entry.getValue();
                // A null group name gets no header row, only an empty replace group, so the group
                // structure stays balanced in both branches.
                if (s != null) {
                    composer.startReplaceGroup(1354979016);
                    boolean allSelected = true;
                    // The group box is checked only if every body id in the group is in
                    // selectedBodies, and the scan stops at the first miss; each list here holds
                    // at least one body, because a list is created only when a body is added to
                    // it.
                    if (list == null || !list.isEmpty()) {
                        for (final Object element : list) {
                            if (!((Set) selectedBodies.getValue()).contains(((Item2) element).id)) {
                                allSelected = false;
                                break;
                            }
                        }
                    }
                    // changedInstance compares the list object by identity, so the group callback
                    // is built again whenever a different list instance arrives or the slot is
                    // still empty.
                    final boolean listChanged = composer.changedInstance(list);
                    Object onToggleGroup = composer.rememberedValue();
                    if (listChanged || onToggleGroup == empty) {
                        onToggleGroup = new ActionTask(list, selectedBodies, (byte) 8);
                        composer.updateRememberedValue(onToggleGroup);
                    }
                    OptionRows.checkboxRow(s, allSelected, false, (Action) onToggleGroup, composer, 384, 0);
                    composer.endGroup(false);
                }
                else {
                    composer.startReplaceGroup(-945104354);
                    composer.endGroup(false);
                }
                composer.startReplaceGroup(1354986840);
                for (final Object element : list) {
                    final Item2 item = (Item2) element;
                    final String name = this.lookup.model.displayName(item.id);
                    final boolean selected = ((Set) selectedBodies.getValue()).contains(item.id);
                    // Rows under a named group are indented; rows in the null group are drawn
                    // flush.
                    final boolean indented = s != null;
                    final boolean itemChanged = composer.changedInstance(item);
                    Object onToggle = composer.rememberedValue();
                    if (itemChanged || onToggle == empty) {
                        onToggle = new ActionTask(item, selectedBodies, (byte) 9);
                        composer.updateRememberedValue(onToggle);
                    }
                    OptionRows.checkboxRow(name, selected, indented, (Action) onToggle, composer, 0, 0);
                }
                composer.endGroup(false);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // Only content is compared; the three state holders are handed to the callback as
            // objects rather than as their current values.
            final boolean contentChanged = composer.changed(this.content);
            Object onApply = composer.rememberedValue();
            if (contentChanged || onApply == empty) {
                onApply = new BackgroundJob(this.content, this.selectedSize, this.sizeIndex, selectedBodies, (byte) 4);
                composer.updateRememberedValue(onApply);
            }
            Buttons.button((Action) onApply, NodeFactory.height(NodeFactory.fillWidth, 50.0f), false, UnitConverter.roundedCorners(18.0f), Palette.accent, Palette.onAccent, 0.0f, null, ContextOps.composableLambda(1119934009, new RenderLambda(this.selectedSize, (byte) 3), composer), composer, 221232, 964);
            // Each label gets its own button, whose callback is built from labelContent, the label
            // and the three state holders.
            final Iterator<String> labelIterator = ((List<String>) this.labels).iterator();
            while (labelIterator.hasNext()) {
                final String label = labelIterator.next();
                final Function2 labelContent = this.labelContent;
                // The non-short-circuit | makes both changed calls run on every pass, which keeps
                // the composer's slot reads in a fixed order.
                final boolean labelChanged = composer.changed(labelContent) | composer.changed(label);
                Object onLabel = composer.rememberedValue();
                if (labelChanged || onLabel == empty) {
                    onLabel = new DispatchTask2(labelContent, label, this.selectedSize, this.sizeIndex, selectedBodies);
                    composer.updateRememberedValue(onLabel);
                }
                Buttons.button((Action) onLabel, NodeFactory.height(NodeFactory.fillWidth, 46.0f), false, UnitConverter.roundedCorners(18.0f), Palette.secondary, Palette.onSecondary, 0.0f, null, ContextOps.composableLambda(-1287041829, new TextRenderer(label, (byte) 14), composer), composer, 221232, 964);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.instance;
    }
}
