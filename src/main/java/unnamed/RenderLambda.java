/*
 * Dispatches on mode. Modes 0 and 2 and the default take a Composer and a changed-bits int, and
 * skip to the group end when shouldExecute says no work is needed. Mode 1 takes two ResultHolder
 * rectangles and writes a relative pivot into state. Modes 0 and 2 cache a callback in the
 * composer's remembered slot, so it is built only once.
 */
package unnamed;

/**
 * Two-argument callback whose behavior is chosen by {@code mode}: it either emits composable
 * content or computes a pivot point from two rectangles and stores it in the state.
 */
public final class RenderLambda implements BinaryLambda {

    public final byte mode;

    public final MutableState state;

    public RenderLambda(MutableState state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0:
                Composer e = (Composer) first;
                int illegalStateException = (Integer) second;
                // shouldExecute receives bit 0 of the changed mask and whether the low two bits
                // differ from 2; when it returns false, the group is skipped.
                if (e.shouldExecute(illegalStateException & 1, (illegalStateException & 3) != 2)) {
                    Object bakedContent = e.rememberedValue();
                    EmptySentinel empty = EmptySlot.INSTANCE;
                    // On first composition the slot holds EmptySlot.INSTANCE, so the
                    // PropertyLambda is created and stored; later passes reuse the stored
                    // instance.
                    if(bakedContent == empty) {
                        bakedContent = new PropertyLambda((byte) 8);
                        e.updateRememberedValue(bakedContent);
                    }

                    // The state value must be a BinaryLambda here; it is passed as the content of
                    // the wrapped semantics modifier.
                    Equality.wrapContent(SemanticsUtils.semantics(EmptyModifier2.INSTANCE, false, (ValueCallback)bakedContent), (BinaryLambda)this.state.getValue(), e, 0);
                } else {
                    e.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 1:
                ResultHolder outer = (ResultHolder) first;
                ResultHolder inner = (ResultHolder) second;
                float x = 0.0f;
                // If inner starts at or right of outer's right edge, x stays 0. For example, outer
                // 0..100 and inner 50..150 overlap on 50..100, whose midpoint is 75; (75 - 50) /
                // 100 gives x = 0.25.
                if (inner.left < outer.right) {
                    // Inner lying wholly left of outer gives x = 1.
                    if (inner.right <= outer.left) {
                        x = 1.0f;
                    } else if (inner.width() != 0) {
                        int targetVX = Math.max(outer.left, inner.left);
                        // The midpoint is summed and halved in integer arithmetic before the float
                        // division, so an odd sum truncates; for example, (0 + 5) / 2 = 2.
                        x = ((float)((targetVX + Math.min(outer.right, inner.right)) / 2 - inner.left)) / (float)inner.width();
                    } else {
                        x = 0.0f;
                    }
                }

                float y = 1.0f;
                // Y follows the same rule as x. Inner wholly above outer gives 1, inner at or
                // below outer's bottom gives 0, and a zero-height inner gives 0.
                if (inner.top < outer.bottom) {
                    if (inner.bottom <= outer.top) {
                        y = 1.0f;
                    } else if (inner.height() != 0) {
                        int targetVY = Math.max(outer.top, inner.top);
                        y = ((float)((targetVY + Math.min(outer.bottom, inner.bottom)) / 2 - inner.top)) / (float)inner.height();
                    } else {
                        y = 0.0f;
                    }
                } else {
                    y = 0.0f;
                }

                // Both fractions are packed into one long and stored as a new PivotPoint, which
                // replaces the previous state value.
                long targetAlignmentLine = SharedUtils.packFloats(x, y);
                this.state.setValue(new PivotPoint(targetAlignmentLine));
                return Unit.INSTANCE;
            case 2:
                Composer e2 = (Composer) first;
                int illegalStateException2 = (Integer) second;
                if (e2.shouldExecute(illegalStateException2 & 1, (illegalStateException2 & 3) != 2)) {
                    Object bakedContent2 = e2.rememberedValue();
                    EmptySentinel emptyMarker = EmptySlot.INSTANCE;
                    if(bakedContent2 == emptyMarker) {
                        // The StateResetAction over the same state is created once and then reused
                        // from the remembered slot.
                        bakedContent2 = new StateResetAction(this.state, (byte) 19);
                        e2.updateRememberedValue(bakedContent2);
                    }

                    // The cached action is the first argument of textButton.
                    Buttons.textButton((Action2)bakedContent2, null, false, null, null, null, ComposableContent.buttonContent, e2, 805306374, 510);
                } else {
                    e2.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:
                Composer co = (Composer) first;
                int changed = (Integer) second;
                if (co.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Builds a reusable layout node with a centered box measure policy and puts a
                    // text inside it.
                    BoxPolicy finalTextPosition = BoxPolicies.measurePolicy(Keys.center, false);
                    int textHighlightEnd = Long.hashCode(co.compoundKeyHash);
                    StateHolder pos = co.currentCompositionLocalMap();
                    Modifier2 textBefore = Equality.materializeModifier(co, EmptyModifier2.INSTANCE);
                    ThemeHolder.instance.getClass();
                    co.startReusableNode();
                    // While inserting, a fresh node comes from Frame.nodeFactory; on recomposition
                    // the existing node is reused.
                    if (co.inserting) {
                        co.createNode(Frame.nodeFactory);
                    } else {
                        co.useNode();
                    }

                    // The policy, composition locals and key hash are written before syncNode, and
                    // the modifier is written after it.
                    Results.set(Keys.setMeasurePolicy, co, finalTextPosition);
                    Results.set(Keys.setCompositionLocals, co, pos);
                    Results.set(Keys.setCompositeKeyHash, co, (Integer)textHighlightEnd);
                    Results.syncNode(co);
                    Results.set(Keys.setModifier, co, textBefore);
                    // In this mode the state holds a Number, and its int value picks the entry
                    // from IconRenderers.names.
                    String text = "Export " + IconRenderers.names.get(((Number)this.state.getValue()).intValue()) + "…";
                    TextRenderer2.text(text, null, 0L, PackingKt.sp(15), FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, co, 1597440, 0, 262062);
                    // end(true) closes the node opened by startReusableNode.
                    co.end(true);
                } else {
                    co.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }

}
