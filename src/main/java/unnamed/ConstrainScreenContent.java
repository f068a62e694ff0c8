/*
 * Renders a menu panel of screen items as a composable lambda body, choosing one of three layouts
 * by the available width. renderContent first reads the change bits to decide whether to recompose
 * or skip. It then sums an estimated size from a flat item list and opens a layout node with a row
 * policy and a fill modifier. Finally it emits rows and expandable sections in a branch picked by
 * comparing the scope's max width against two thresholds. Every group a branch opens is closed
 * before the final endGroup(true).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the items captured for one render; the shown code reads these fields and never changes
 * them.
 */
public final class ConstrainScreenContent implements ChainList {
    public final ArrayList constrainItems;
    public final List bringInItems;
    public final ScreenItem sourceLayout;
    public final ScreenItem firstBringIn;
    public final ScreenItem lastBringIn;
    public final List copyItems;
    public final ArrayList changeItems;

    public ConstrainScreenContent(
            ScreenItem sourceLayout,
            ArrayList changeItems,
            List copyItems,
            ScreenItem firstBringIn,
            ScreenItem lastBringIn,
            ArrayList constrainItems,
            List bringInItems
    ) {
        super();
        this.sourceLayout = sourceLayout;
        this.changeItems = changeItems;
        this.copyItems = copyItems;
        this.firstBringIn = firstBringIn;
        this.lastBringIn = lastBringIn;
        this.constrainItems = constrainItems;
        this.bringInItems = bringInItems;
    }

    @Override
    public Object renderContent(Object scopeArg, Object composerArg, Object changedArg) {
        // The three arguments arrive untyped through ChainList and are cast, so an argument of
        // another type throws ClassCastException.
        ComposeScope scope = (ComposeScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;

        int dirty = changed;
        // When bits 1 and 2 say nothing about the scope, the composer is asked whether it changed
        // and 4 (changed) or 2 (same) is ORed in; changed 0 with an unchanged scope gives dirty 2.
        if (((changed & 6) == 0)) {
            dirty = (changed | (composer.changed(scope) ? 4 : 2));
        }

        // composer.shouldExecute gets false as its second argument only when the bits under mask
        // 19 are exactly 18, as with dirty 18. When it declines, the else branch skips to the
        // group end so earlier output is kept.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // The flat list for the estimate is sourceLayout, changeItems, copyItems, firstBringIn
            // and lastBringIn in that order; constrainItems and bringInItems are left out.
            List rightItems = ListOps
                    .plus(
                            ListOps
                                    .plus(ListBuilder.of(sourceLayout), changeItems),
                            copyItems
                    );
            rightItems = ListOps.plus(
                    rightItems,
                    ListBuilder.ofAll(new ScreenItem[]{firstBringIn, lastBringIn})
            );
            // Each item adds 7 per label character plus 46, so labels "Undo" and "Copy" give 2 ×
            // (28 + 46) = 148 and a wide threshold of 220 + 148 = 368.
            int hMinimal = 0;

            for (Object item : rightItems) {
                ScreenItem screenItem = (ScreenItem) item;
                hMinimal += (screenItem.label.length() * 7) + 46;
            }

            // widths needed for the wide and the medium menu layouts
            int hTallPx = 220 + hMinimal;
            // Adds 42 per flat item plus 108: one change and one copy item give a five-item list,
            // so 5 × 42 + 108 = 318.
            int vMinPx = (rightItems.size() * 42) + 108;
            float screenWidthPx = scope.maxWidth();

            SizeModifier modifier
                    = PanelModifiers.FILL;

            LayoutPolicy policy = RowPolicies.rowPolicy(Helpers.START, Keys.TOP_ALIGNMENT, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKey);

            StateHolder stateHolder = composer.currentLocals();

            Modifier2 resolvedModifier = Equality.materialize(composer, modifier);

            // The node is created while inserting and reused otherwise; policy, locals and key
            // hash are pushed onto it, then flushed, then the modifier is set.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(TreeNode.FACTORY);
            } else {
                composer.useNode();
            }
            Results.update(Keys.SET_POLICY, composer, policy);
            Results.update(Keys.SET_LOCALS, composer, stateHolder);
            Results.update(Keys.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            Results.flush(composer);
            Results.update(Keys.SET_MODIFIER, composer, resolvedModifier);

            ScreenItem sourceLayout = this.sourceLayout;
            List changeItems = this.changeItems;
            List copyItems = this.copyItems;
            List bringInItems = this.bringInItems;
            ArrayList constrainItems = this.constrainItems;
            ScreenItem firstBringIn = this.firstBringIn;
            ScreenItem lastBringIn = this.lastBringIn;

            // The wide test runs first, so it wins whenever both thresholds are met: with
            // thresholds 368 and 318, a width of 400 gives wide, 330 medium and 300 narrow.
            if (screenWidthPx >= hTallPx) {
                // Each branch opens a group with its own key, so the composer treats the three
                // layouts as separate content when the width crosses a threshold.
                composer.startGroup(-1704249319);
                EditorMenus.menuItemRow(sourceLayout, true, 0L, composer, 48, 4);
                EditorMenus.expandableSection("Constrain", IconSet.CONSTRAIN,
                        constrainItems, true, composer, 3126,
                        0);
                composer.startGroup(1607597497);

                // Change and copy items appear inline as single rows inside one inner group rather
                // than as sections.
                List combined = ListOps.plus(changeItems, copyItems);

                for (int index = 0; index < combined.size(); index++) {
                    ScreenItem item = (ScreenItem) combined.get(index);
                    EditorMenus.menuItemRow(item, true, 0L, composer, 48, 4);
                }
                composer.endGroup(false);
                EditorMenus.expandableSection("Bring in", IconSet.BRING_IN, bringInItems,
                        true, composer, 3126, 0);
                EditorMenus.menuItemRow(firstBringIn, true, 0L, composer, 48, 4);
                // Only the last bring-in row gets the accent color, and it passes different
                // trailing integers than the other rows.
                EditorMenus.menuItemRow(lastBringIn, true, Palette.ACCENT, composer,
                        432, 0);
                composer.endGroup(false);
            } else if (screenWidthPx >= vMinPx) {
                // Medium layout repeats the wide sequence but passes false to each row and
                // section, with different integer flags.
                composer.startGroup(-1703731681);
                EditorMenus.menuItemRow(sourceLayout, false, 0L, composer, 0, 6);
                EditorMenus.expandableSection("Constrain", IconSet.CONSTRAIN, constrainItems, false, composer, 54, 8);
                composer.startGroup(1607613192);
                List combined = ListOps.plus(changeItems, copyItems);

                for (int index = 0; index < combined.size(); index++) {
                    ScreenItem item = (ScreenItem) combined.get(index);
                    EditorMenus.menuItemRow(item, false, 0L, composer, 0, 6);
                }

                composer.endGroup(false);
                EditorMenus.expandableSection("Bring in", IconSet.BRING_IN, bringInItems, false, composer, 54, 8);
                EditorMenus.menuItemRow(firstBringIn, false, 0L, composer, 0, 6);
                EditorMenus.menuItemRow(lastBringIn, false, Palette.ACCENT, composer, 384, 2);
                composer.endGroup(false);
            } else {
                // Narrow layout folds change and copy items into their own expandable sections, so
                // no inner group is opened.
                composer.startGroup(-1703319753);
                EditorMenus.menuItemRow(sourceLayout, false, 0L, composer, 0, 6);
                EditorMenus.expandableSection("Constrain", IconSet.CONSTRAIN, constrainItems, false, composer, 54, 8);
                EditorMenus.expandableSection("Change", IconSet.CHANGE, changeItems, false, composer, 54, 8);
                EditorMenus.expandableSection("Copy and move", IconSet.COPY_MOVE, copyItems, false, composer, 54, 8);
                EditorMenus.expandableSection("Bring in", IconSet.BRING_IN, bringInItems, false, composer, 54, 8);
                EditorMenus.menuItemRow(firstBringIn, false, 0L, composer, 0, 6);
                EditorMenus.menuItemRow(lastBringIn, false, Palette.ACCENT, composer, 384, 2);
                composer.endGroup(false);
            }
            // Closes the node group opened before the branch.
            composer.endGroup(true);
        } else {
            // Reached only when shouldExecute declines.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
