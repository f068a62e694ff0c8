/*
 * Composable content for a row of panel buttons acting on a sketch item. In order, it shows select
 * start, reset, a see-through mode toggle, one button per segment name except the excluded one,
 * and select end. A clear-filter button follows when a segment is excluded. Each click action is
 * cached in the composer's remembered slots and rebuilt only when one of its inputs changed. Every
 * rememberedValue call reads the next slot in sequence, so the buttons must be emitted in the same
 * order on each run.
 */
package unnamed;

import java.util.ArrayList;

public final class SketchSegmentsComposable implements ChainList {
    public final MutableState anchor;
    public final Item2 pointer;
    public final Editor edgeSet;
    public final BodyInfo segmentFilter;
    public final MutableState startSection;
    public final MutableState endSection;

    public SketchSegmentsComposable(MutableState mutableState, Item2 item2, Editor sketch2, BodyInfo segmentCard, MutableState startSectionState, MutableState endSectionState) {
        this.anchor = mutableState;
        this.pointer = item2;
        this.edgeSet = sketch2;
        this.segmentFilter = segmentCard;
        this.startSection = startSectionState;
        this.endSection = endSectionState;
    }

    @Override
    public final Object invoke(Object inRow, Object composer, Object helper) {
        BodyInfo segmentCard = this.segmentFilter;
        String selectedSegment = segmentCard.excludedName;
        Composer composer2 = (Composer) composer;
        int dirty = (Integer) helper;
        // skip the whole content when nothing changed
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            Applier startIcon = ComposeKt.selectStartIcon;
            MutableState anchor = this.anchor;
            Item2 pointer = this.pointer;
            // The non-short-circuit | makes every changed call run and record its input, even
            // after an earlier one has already reported a change.
            boolean invalid = composer2.changed(anchor) | composer2.changedInstance(pointer);
            Object selectStart = composer2.rememberedValue();
            EmptySlot empty = ComposerDefaults.EMPTY;
            // EMPTY marks a slot that was never filled, as on the first composition.
            if (invalid || selectStart == empty) {
                selectStart = new SelectItemAction(pointer, anchor, this.startSection, (byte) 0);
                composer2.updateRememberedValue(selectStart);
            }
            PanelComponents.PanelButton(startIcon, (Action2) selectStart, null, null, null, false, null, null, composer2, 6, 508);

            Applier resetIcon = ComposeKt.resetIcon;
            Editor edgeSet = this.edgeSet;
            invalid = composer2.changed(anchor) | composer2.changedInstance(edgeSet) | composer2.changedInstance(pointer);
            Object reset = composer2.rememberedValue();
            if (invalid || reset == empty) {
                reset = new ResetItemAction(edgeSet, pointer, anchor, (byte) 0);
                composer2.updateRememberedValue(reset);
            }
            PanelComponents.PanelButton(resetIcon, (Action2) reset, null, null, null, false, null, null, composer2, 6, 508);

            // Read on each run and used as a key below, so a change to the document flag rebuilds
            // both the icon content and the toggle action.
            boolean enabled = edgeSet.document.get(pointer.name).seeThrough;
            Applier modeIcon = EmojiLoadCallback.composableLambda(379817092, new ModeRenderer(enabled, (byte) 2), composer2);
            invalid = composer2.changed(anchor) | composer2.changedInstance(edgeSet) | composer2.changedInstance(pointer) | composer2.changedFlag(enabled);
            Object toggle = composer2.rememberedValue();
            if (invalid || toggle == empty) {
                toggle = new NameUpdateAction(edgeSet, pointer, enabled, (FlagState) anchor, (byte) 2);
                composer2.updateRememberedValue(toggle);
            }
            PanelComponents.PanelButton(modeIcon, (Action2) toggle, null, null, null, false, null, null, composer2, 6, 508);

            // one button per segment except the excluded one
            composer2.startReplaceGroup(2050351365);
            // Filtering into a new list first gives the button loop a fixed size.
            ArrayList segments = new ArrayList<>();
            for (Object segment : edgeSet.segmentNames()) {
                if (!Equality.areEqual((String) segment, selectedSegment)) {
                    segments.add(segment);
                }
            }
            int size = segments.size();
            int index = 0;
            while (index < size) {
                String segment = (String) segments.get(index);
                index++;
                Applier label = EmojiLoadCallback.composableLambda(379817092, new TextRenderer(segment, (byte) 15), composer2);
                // Also keyed on the segment name, so each button's action targets its own segment.
                invalid = composer2.changed(anchor) | composer2.changedInstance(edgeSet) | composer2.changedInstance(pointer) | composer2.changed(segment);
                Object selectSegment = composer2.rememberedValue();
                if (invalid || selectSegment == empty) {
                    selectSegment = new BackgroundJob(edgeSet, pointer, segment, anchor, (byte) 5);
                    composer2.updateRememberedValue(selectSegment);
                }
                PanelComponents.PanelButton(label, (Action2) selectSegment, null, null, null, false, null, null, composer2, 6, 508);
            }
            composer2.endGroup(false);

            Applier endIcon = ComposeKt.selectEndIcon;
            invalid = composer2.changed(anchor) | composer2.changedInstance(pointer);
            Object selectEnd = composer2.rememberedValue();
            if (invalid || selectEnd == empty) {
                selectEnd = new SelectItemAction(pointer, anchor, this.endSection, (byte) 1);
                composer2.updateRememberedValue(selectEnd);
            }
            PanelComponents.PanelButton(endIcon, (Action2) selectEnd, null, null, null, false, null, null, composer2, 6, 508);

            // Both branches open a group under a different key, closed by the single endGroup
            // below, so switching between them replaces the slots instead of misreading them.
            if (selectedSegment != null) {
                composer2.startReplaceGroup(2050365106);
                Applier filterIcon = EmojiLoadCallback.composableLambda(379817092, new ToggleLabelContent(segmentCard, (byte) 0), composer2);
                invalid = composer2.changed(anchor) | composer2.changedInstance(edgeSet) | composer2.changedInstance(pointer);
                Object clearFilter = composer2.rememberedValue();
                if (invalid || clearFilter == empty) {
                    clearFilter = new ResetItemAction(edgeSet, pointer, anchor, (byte) 1);
                    composer2.updateRememberedValue(clearFilter);
                }
                PanelComponents.PanelButton(filterIcon, (Action2) clearFilter, null, null, null, false, null, null, composer2, 6, 508);
            } else {
                composer2.startReplaceGroup(-863077754);
            }
            composer2.endGroup(false);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
