/*
 * Composable content lambda whose kind byte picks one of two labels for an index. Kind 0 draws the
 * index as padded 13sp text. Any other kind builds a row node holding a small rounded colour dot,
 * a spacer and a status text. Both branches return Unit and skip the group when the composer
 * reports there is nothing to redraw.
 */
package unnamed;

public final class LabelComposable implements BinaryLambda {
    public final byte kind;
    public final int index;

    public LabelComposable(int index, byte kind) {
        super();
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object renderContent(Object composerArg, Object changedArg) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        EmptyModifier2 modifier = EmptyModifier2.INSTANCE;
        int index = this.index;
        switch(this.kind) {
            case 0: {
                UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                // The low bits of changed decide whether this call must emit content; when it need
                // not, skipGroup keeps the earlier output.
                if(composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    TextRenderer2.text(String.valueOf(index), Equality.padding(modifier, 10.0F, 6.0F), 0L, PackingKt.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262124);
                }
                else {
                    composer.skipGroup();
                }

                return unit;
            }
            default: {
                UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                if(composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // The row gets 30 of vertical and 12 of horizontal padding, and its children
                    // are centred vertically with the default arrangement.
                    Modifier2 rowModifier = Equality.paddingWithDefaults(LayoutModifiersKt.paddingVertical(modifier, 30.0F), 12.0F, 0.0F, 2);
                    VerticalAlignment alignment = Keys.centerVertically;
                    RowPolicy policy = RowLayout.rowPolicy(ArrangementSet.defaultArrangement, alignment, composer, 48);
                    int hash = Long.hashCode(composer.compoundKey);
                    LocalsMap locals = composer.currentLocals();
                    Modifier2 materialized = Equality.materialize(composer, rowModifier);
                    ThemeHolder.instance.getClass();
                    composer.startNode();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused, so startNode and endNode must bracket both
                    // cases.
                    if(composer.inserting) {
                        composer.createNode(Frame.nodeFactory);
                    }
                    else {
                        composer.reuseNode();
                    }

                    // Policy, locals, compound-key hash and materialised modifier are written to
                    // the node on every pass, with applyPending run before the modifier update.
                    Results.update(Keys.policySetter, composer, policy);
                    Results.update(Keys.localsSetter, composer, locals);
                    Integer boxedHash = hash;
                    Results.update(Keys.hashSetter, composer, boxedHash);
                    Results.applyPending(composer);
                    Results.update(Keys.modifierSetter, composer, materialized);
                    // Index 0 picks the full colour and the "Fully set" text, and any other index
                    // picks the free colour. For example, index 3 draws a free-coloured dot of
                    // size 9 and the text "3 free".
                    BoxView.render(CharUtils.background(Modifiers.clip(LayoutModifiersKt.requiredSizeAll(modifier, 9.0F), CornerShapes.rounded(5.0F)), index == 0 ? Palette.fullColor : Palette.freeColor, DebugTool.rectShape), composer, 0);
                    SpacerView.render(composer, LayoutModifiersKt.sizeInAll(modifier, 7.0F));
                    TextRenderer2.text(index == 0 ? "Fully set" : index + " free", null, 0L, PackingKt.sp(13), FontWeights.labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                    // Closes the node opened by startNode.
                    composer.endNode(true);
                }
                else {
                    composer.skipGroup();
                }

                return unit;
            }
        }
    }
}
