/*
 * Composable content for a tap hint in two variants, chosen by kind. The first constructor builds
 * a chip whose body is a second instance made with the other constructor. That second variant lays
 * out the hint icon in a row and, when selected, the hint text as well. Colours follow the hint's
 * active flag, the selected flag and the tint.
 */
package unnamed;

public final class TapHintContent implements BinaryLambda {
    public final byte kind;
    public final HintState state;
    public final boolean selected;
    public final boolean expanded;
    public final long tint;

    public TapHintContent(HintState hintState, boolean selected, boolean expanded, long tint) {
        this.kind = (byte) 0;
        this.state = hintState;
        this.selected = selected;
        this.expanded = expanded;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        int i = 1;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Both variants skip to the group end when the changed flags allow skipping,
                // leaving the previous output in place.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Modifier paddingVertical = LayoutModifiersKt.paddingVertical(EditorMenus.contentModifier, 44.0f);
                    CornerShape shape = ShapeFactory.rounded(14.0f);
                    HintState hintState = this.state;
                    // The background is the accent colour at 0.18 alpha while the hint is active
                    // and clear otherwise; the content colour depends on selected.
                    long background = hintState.active ? ColorValue.withAlpha(0.18f, SpanStyle.accent) : ColorValue.CLEAR;
                    boolean isSelected = this.selected;
                    long content = isSelected ? SpanStyle.onSelected : SpanStyle.muted;
                    // The click handler is kept in the composition slot and rebuilt only when
                    // hintState has changed or the slot is still empty.
                    boolean stateChanged = composer.changed(hintState);
                    Object onClick = composer.rememberedValue();
                    if (stateChanged || onClick == SlotSentinel.EMPTY) {
                        onClick = new TaggedSupplier(hintState, (byte) 6);
                        composer.updateRememberedValue(onClick);
                    }
                    // The nested content uses the second constructor, whose first parameter is
                    // selected, so it receives this.expanded as its selected and isSelected as its
                    // expanded.
                    Chips.chip((Action2) onClick, paddingVertical, isSelected, shape, background, content, 0.0f, null, EmojiLoadCallback.composableLambda(-1538823338, new TapHintContent(this.expanded, hintState, isSelected, this.tint), composer), composer, 48, 960);
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // The padding amount is 10 when selected and 8 otherwise.
                    float f = this.selected ? 10.0f : 8.0f;
                    EmptyModifier2 emptyModifier2 = EmptyModifier2.INSTANCE;
                    Modifier padded = Equality.padding(emptyModifier2, f, 0.0f, 2);
                    VerticalAlignment alignment = Keys.centerVertically;
                    MeasurePolicy policy = MeasurePolicies.rowMeasurePolicy(Arrangement.start, alignment, composer2, 48);
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    StateHolder localMap = composer2.currentCompositionLocalMap();
                    Modifier materialized = Equality.materialize(composer2, padded);
                    ThemeHolder.Companion.getClass();
                    // Emits a row node, creating one while inserting and reusing the existing one
                    // otherwise. Its measure policy, locals, key hash and modifier are set before
                    // its children, and end(true) closes it.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(Frame.CONSTRUCTOR);
                    } else {
                        composer2.useNode();
                    }
                    Results.set(Keys.setMeasurePolicy, composer2, policy);
                    Results.set(Keys.setLocalMap, composer2, localMap);
                    Results.set(Keys.setCompositeKeyHash, composer2, Integer.valueOf(hashCode));
                    Results.applyPending(composer2);
                    Results.set(Keys.setModifier, composer2, materialized);
                    HintState hintState2 = this.state;
                    // The icon uses the tint only when expanded and the muted colour otherwise.
                    Painting.icon(hintState2.icon, hintState2.text, LayoutModifiersKt.requiredSizeAll(emptyModifier2, 22.0f), this.expanded ? this.tint : SpanStyle.muted, composer2, 384, 0);
                    // Each branch opens a replace group with its own key and closes it, so the
                    // spacer and text appear only in the selected state.
                    if (this.selected) {
                        composer2.startReplaceGroup(-1075401541);
                        Spacers.spacer(composer2, LayoutModifiersKt.sizeInAll(emptyModifier2, 6.0f));
                        // The text is 13sp and uses the emphasised colour while the hint is
                        // active.
                        TextRenderer2.text(hintState2.text, null, 0L, PackingKt.sp(13), hintState2.active ? TextColors.emphasized : TextColors.regular, null, 0L, null, null, 0L, 0, false, i, 0, null, composer2, 24576, 24576, 245678);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(-1075204536);
                        composer2.end(false);
                    }
                    composer2.end(true);
                    break;
                }
        }
        return unit;
    }

    public TapHintContent(boolean selected, HintState hintState, boolean expanded, long tint) {
        this.kind = (byte) 1;
        this.selected = selected;
        this.state = hintState;
        this.expanded = expanded;
        this.tint = tint;
    }
}
