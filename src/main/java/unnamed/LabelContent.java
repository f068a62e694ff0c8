package unnamed;

/**
 * Draws a tool item: a centered column with a 24-sized icon, a 4 spacer and an 11sp label that is
 * bold when selected. After the column, a badge with the mode's hint text appears only when the
 * hintsEnabled local is true, the scope is at least 72 wide and a hint exists for the mode.
 */
public final class LabelContent implements ChainList {
    public final ToolMode mode;
    public final Painter3 icon;
    public final String label;
    public final boolean selected;

    public LabelContent(final ToolMode mode, final Painter3 icon, final String label, final boolean selected) {
        this.mode = mode;
        this.icon = icon;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final ComposeScope scopeBase = (ComposeScope) o;
        final Composer composer = (Composer) o2;
        int n = (Integer) o3;
        // When the caller left bits 1 and 2 unset, this pass fills in 0x4 if the composer reports
        // the scope changed and 0x2 otherwise, so the skip test below has them.
        if ((n & 0x6) == 0x0) {
            if (composer.changed(scopeBase)) {
                n |= 0x4;
            }
            else {
                n |= 0x2;
            }
        }
        if (composer.shouldExecute(n & 0x1, (n & 0x13) != 18)) {
            final Modifier2 fill = NodeFactory.fillSize;
            final BiasAlignment alignment = CompositionKeys.alignCenter;
            final Alignment measurePolicy = AlignmentCalc.columnPolicy(Arrangement.center, alignment, composer, 0x36);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final StateHolder locals = composer.currentLocals();
            final Content modifier = ObjectsUtil.materialize(composer, fill);
            composer.startReusableNode();
            // The column's node is created while inserting and reused otherwise, then set up with
            // measure policy, locals, key hash and modifier.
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
            TextRenderer2.icon(this.icon, null, NodeFactory.size(EmptyModifier.instance, 24.0f), Palette.iconTint, composer, 3504, 0);
            Spacer.spacer(composer, NodeFactory.height(EmptyModifier.instance, 4.0f));
            TextRenderer3.text(this.label, null, 0L, ModifierUtils.sp(11), this.selected ? FontWeight.bold : FontWeight.normal, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245678);
            // Closes the column node, so the badge is emitted after the column rather than inside
            // it.
            composer.endGroup(true);
            // The hint is shown only where it is enabled and the item is wide enough.
            if ((Boolean) composer.consume(CompositionLocals.hintsEnabled) && FloatFormat.compare(scopeBase.width(), 72.0f) >= 0) {
                composer.startReplaceGroup(-956501608);
                final String hint = (String) EditorMenus.hints.get(this.mode);
                // A mode with no hint entry produces only an empty replace group, so the group
                // nesting stays the same in both cases.
                if (hint == null) {
                    composer.startReplaceGroup(413221225);
                    composer.endGroup(false);
                }
                else {
                    composer.startReplaceGroup(413221226);
                    final BoxAlignment badgeAlignment = CompositionKeys.badgeAlignment;
                    // The badge is placed by an AlignModifier with badgeAlignment and padded by 4.
                    Series.badge(hint, ObjectsUtil.padding(new AlignModifier(badgeAlignment), 4.0f), composer, 0, 0);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            else {
                composer.startReplaceGroup(413358649);
                composer.endGroup(false);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.instance;
    }
}
