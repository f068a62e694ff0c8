/*
 * Draws one fixed piece of UI, picked by the byte kind given at construction, when called with a
 * Composer and an Integer of change flags. Every branch runs the same gate. It asks the composer
 * whether to execute, then either emits text through TextRenderer2 or an icon through Painting, or
 * calls skipToGroupEnd. Kinds 0 to 28 have their own branches. Any other value, including any
 * negative byte, falls to the default branch, which opens a layout node and draws a label inside
 * it. Every branch returns Unit.
 */
package unnamed;

/**
 * Each call's output depends only on kind and the flags, since no other state is held.
 */
public final class MenuItemsHandler implements BinaryLambda {

    /**
     * Set once in the constructor and never changed, so one instance always draws the same branch.
     */
    public final byte kind;

    public MenuItemsHandler(byte kind) {
        this.kind = kind;
    }

    // Each kind draws one fixed piece of menu, toolbar or dialog content.
    @Override
    public final Object apply(Object composer, Object marker) {
        byte kind = this.kind;
        // Used unmodified as the base for the padding in kind 19, the required size in kind 22 and
        // the materialized modifier in the default branch.
        EmptyModifier2 modifier = EmptyModifier2.INSTANCE;
        kotlin.Unit unit = Unit.INSTANCE;
        // Starts false on every call and turns true only when shouldExecute agrees; a false value
        // sends the branch to skipToGroupEnd.
        boolean bl = false;
        switch (kind) {
            // The plain text kinds (0, 1, 3, 5, 7, 10, 12, 14, 16, 20, 21, 24, 26, 27 and 28)
            // leave every optional argument at null, 0 or false. They all pass the same trailing
            // 6, 0, 262142.
            case 0: {
                Composer mc = (Composer) composer;
                // marker must be an Integer and composer a Composer; any other type throws
                // ClassCastException at these casts.
                int changed = ((Integer) marker).intValue();
                // The second argument is false only when the low two bits of changed equal 2. For
                // example, changed 2 gives (0, false), changed 3 gives (1, true) and changed 0
                // gives (0, true).
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    TextRenderer2.drawText("Keep this view\u2026", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mc, 6, 0, 262142);
                } else {
                    // On this path nothing is drawn. The same else step ends every branch.
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            // Kinds 1 and 2 pair a label with its icon. The same label-then-icon order holds for 3
            // and 4, 5 and 6, and 7 and 8.
            case 1: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    TextRenderer2.drawText("New", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mc, 6, 0, 262142);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            case 2: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    // The menu icons pass null where kinds 17, 18, 22, 23 and 25 pass a
                    // description string. They share SpanStyle.menuTint and the trailing 3126, 4.
                    Painting.drawIcon(Icons.newIcon, null, null, SpanStyle.menuTint, mc, 3126, 4);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            case 3: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    TextRenderer2.drawText("Open\u2026", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mc, 6, 0, 262142);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            case 4: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    Painting.drawIcon(Icons.openIcon, null, null, SpanStyle.menuTint, mc, 3126, 4);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            // Kinds 5 and 6 form the save pair.
            case 5: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    TextRenderer2.drawText("Save", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mc, 6, 0, 262142);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            case 6: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    Painting.drawIcon(Icons.saveIcon, null, null, SpanStyle.menuTint, mc, 3126, 4);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            // Kind 8 passes the same saveIcon and arguments as kind 6, so kinds 5 to 8 show the
            // save icon twice with two different labels.
            case 7: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    TextRenderer2.drawText("Save as\u2026", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mc, 6, 0, 262142);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            case 8: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    Painting.drawIcon(Icons.saveIcon, null, null, SpanStyle.menuTint, mc, 3126, 4);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            // From here the icon kind comes before its label: 9 before 10, 11 before 12, 13 before
            // 14, and 15 before 16. This reverses the order used by kinds 1 to 8.
            case 9: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    Painting.drawIcon(Icons.versionsIcon, null, null, SpanStyle.menuTint, mc, 3126, 4);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            case 10: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    TextRenderer2.drawText("Versions\u2026", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mc, 6, 0, 262142);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            case 11: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    Painting.drawIcon(Icons.settingsIcon, null, null, SpanStyle.menuTint, mc, 3126, 4);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            case 12: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    TextRenderer2.drawText("Settings\u2026", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mc, 6, 0, 262142);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            // The help icon with no description, drawn in menuTint like the other entries in this
            // run.
            case 13: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    Painting.drawIcon(Icons.helpIcon, null, null, SpanStyle.menuTint, mc, 3126, 4);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            case 14: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    TextRenderer2.drawText("Help", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mc, 6, 0, 262142);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            // The menu icon; its matching "Main menu" label is kind 16.
            case 15: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    Painting.drawIcon(Icons.menuIcon, null, null, SpanStyle.menuTint, mc, 3126, 4);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            case 16: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    TextRenderer2.drawText("Main menu", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mc, 6, 0, 262142);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            // The first of the bar icons that carry a description string. It is tinted with
            // barTint rather than menuTint, and its description matches the question text in kind
            // 20.
            case 17: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    Painting.drawIcon(Icons.closeIcon, "Leave without keeping it", null, SpanStyle.barTint, mc, 3126, 4);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            // This is the only branch that uses SpanStyle.fitTint. Its arguments otherwise match
            // the other described icons.
            case 18: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    Painting.drawIcon(Icons.fitIcon, "Fit in view", null, SpanStyle.fitTint, mc, 3126, 4);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            // Unlike the plain labels, this label gets a padding of 18 and 11 on the empty
            // modifier, a size of 15 sp and the button weight. It also passes its own trailing
            // values, 1597494, 0, 262060, instead of 6, 0, 262142.
            case 19: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    TextRenderer2.drawText("Done", Equality.padding(modifier, 18f, 11f), 0L, TextUnits.sp(15), TextWeights.button, null, 0L, null, null, 0L, 0, false, 0, 0, null, mc, 1597494, 0, 262060);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            // Kinds 20 and 21 are plain labels whose wording continues the "Leave without keeping
            // it" description of kind 17.
            case 20: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    TextRenderer2.drawText("Leave without keeping it?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mc, 6, 0, 262142);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            case 21: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    TextRenderer2.drawText("What was sculpted this time goes.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mc, 6, 0, 262142);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            // This is the only icon given an explicit modifier: requiredSizeAll with 16 on the
            // empty modifier. With it, the trailing values change from 3126, 4 to 3510, 0.
            case 22: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    Painting.drawIcon(Icons.closeIcon, "Close", LayoutModifiersKt.requiredSizeAll(modifier, 16f), SpanStyle.barTint, mc, 3510, 0);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            // Kinds 23 and 25 pass identical arguments, so both draw the same options icon with
            // the same description.
            case 23: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    Painting.drawIcon(Icons.optionsIcon, "Options", null, SpanStyle.barTint, mc, 3126, 4);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            // Kinds 24 and 27 draw the same "Isolate" label.
            case 24: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    TextRenderer2.drawText("Isolate", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mc, 6, 0, 262142);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            case 25: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    Painting.drawIcon(Icons.optionsIcon, "Options", null, SpanStyle.barTint, mc, 3126, 4);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            // The rename entry, a plain label ending in an ellipsis.
            case 26: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    TextRenderer2.drawText("Rename\u2026", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mc, 6, 0, 262142);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            case 27: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    TextRenderer2.drawText("Isolate", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mc, 6, 0, 262142);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            // The last numbered kind; any kind above 28 reaches the default branch below.
            case 28: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    TextRenderer2.drawText("Into a new component\u2026", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mc, 6, 0, 262142);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }

            // Reached for kind 29 and up, and for every negative byte. This is the only branch
            // that creates its own layout node.
            default: {
                Composer mc = (Composer) composer;
                int changed = ((Integer) marker).intValue();
                if (mc.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    bl = true;
                }
                if (bl) {
                    // The measure rule, key hash, local map and materialized modifier are all
                    // computed before the node starts, then written into it by the setters below.
                    MeasureRule measureRule = BoxMeasure.policyFor(CompositionKeys.defaultAlignment, false);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its high
                    // and low halves.
                    int keyHash = Long.hashCode(mc.compoundKeyHash);
                    StateHolder sh = mc.currentLocalMap();
                    Modifier2 materialized = Equality.materialize(mc, modifier);
                    ThemeHolder.companion.getClass();
                    mc.startReusableNode();
                    // A new node is built from Frame.nodeFactory only while the composer is
                    // inserting. Otherwise the existing node is taken with useNode.
                    if (mc.inserting) {
                        mc.createNode(Frame.nodeFactory);
                    } else {
                        mc.useNode();
                    }

                    // The measure rule, locals and key hash are written first, then
                    // MathUtil.commit runs, and only after that is the modifier set. Keep this
                    // order when adding setters.
                    MathUtil.update(CompositionKeys.measureRuleSetter, mc, measureRule);
                    MathUtil.update(CompositionKeys.localsSetter, mc, sh);
                    MathUtil.update(CompositionKeys.keyHashSetter, mc, keyHash);
                    MathUtil.commit(mc);
                    MathUtil.update(CompositionKeys.modifierSetter, mc, materialized);


                    // The label is emitted after the node is set up and before end(true), so it is
                    // drawn inside that node, at 14 sp with the label weight.
                    TextRenderer2.drawText("Add a parameter", null, 0L, TextUnits.sp(14), TextWeights.label, null, 0L, null, null, 0L, 0, false, 0, 0, null, mc, 1597446, 0, 262062);

                    // Closes the node begun by startReusableNode on both the create and the reuse
                    // path, keeping start and end paired.
                    mc.end(true);
                } else {
                    mc.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

}
