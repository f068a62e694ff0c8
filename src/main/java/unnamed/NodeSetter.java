/*
 * Two-argument callback whose behaviour is picked by the kind byte given at construction. Kinds 0
 * to 6 take a node and push one value onto the view found by ComposeKt.getHolderView: layout
 * direction, update or release block, modifier, density, lifecycle owner or saved-state owner.
 * Kinds 7 and 8 are fold steps that join elements with commas into a String or a StringBuilder.
 * All other kinds take a composer and a changed bitmask, and either skip the group or, for most of
 * them, emit one icon, text or image.
 */
package unnamed;

import android.view.View;

import com.rm.parrotmetric.R;

public class NodeSetter
implements BinaryLambda {
    public final byte kind;

    public NodeSetter(byte b) {
        this.kind = b;
    }

    @Override
    public Object apply(Object first, Object second) {
        // Branches that work only by side effect return the shared Unit instance.
        byte kind = this.kind;
        // The empty modifier is the base that kinds 14, 15, 18 and 22 extend with size or padding.
        EmptyModifier2 modifier = EmptyModifier2.INSTANCE;
        kotlin.Unit unit = UnitResult.INSTANCE;
        switch (kind) {
            case 0: {
                Frame node = (Frame) first;
                LayoutDirection2 direction = (LayoutDirection2) second;
                View view = ComposeKt.getHolderView(node);
                // Ordinal 0 becomes view value 0 and ordinal 1 becomes 1, Android's LTR and RTL
                // constants. Any other ordinal reaches noWhenBranchMatched and null is returned.
                int layoutDirection = 0;
                int ordinal = direction.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                    layoutDirection = 1;
                }
                view.setLayoutDirection(layoutDirection);
                return unit;
            }
            // Kinds 1 to 6 share one pattern: cast the node, find its holder view and replace a
            // single property. A wrong argument type throws ClassCastException at the cast.
            case 1: {
                Frame node = (Frame) first;
                ValueCallback block = (ValueCallback) second;
                ComposeKt.getHolderView(node).setUpdateBlock(block);
                return unit;
            }
            case 2: {
                Frame node = (Frame) first;
                ValueCallback block = (ValueCallback) second;
                ComposeKt.getHolderView(node).setReleaseBlock(block);
                return unit;
            }
            case 3: {
                Frame node = (Frame) first;
                Modifier2 chain = (Modifier2) second;
                ComposeKt.getHolderView(node).setModifier(chain);
                return unit;
            }
            case 4: {
                Frame node = (Frame) first;
                ScreenDensity density = (ScreenDensity) second;
                ComposeKt.getHolderView(node).setDensity(density);
                return unit;
            }
            case 5: {
                Frame node = (Frame) first;
                LifecycleSource lifecycleOwner = (LifecycleSource) second;
                ComposeKt.getHolderView(node).setLifecycleOwner(lifecycleOwner);
                return unit;
            }
            case 6: {
                Frame node = (Frame) first;
                SavedStateSource registryOwner = (SavedStateSource) second;
                ComposeKt.getHolderView(node).setSavedStateRegistryOwner(registryOwner);
                return unit;
            }
            case 7: {
                String acc = (String) first;
                ContextElement element = (ContextElement) second;
                // An empty accumulator yields the element alone; otherwise ", " joins it on.
                // Folding a then b from "" gives "a, b" with no leading separator.
                return acc.length() == 0 ? element.toString() : new StringBuilder(acc).append(", ").append(element).toString();
            }
            case 8: {
                StringBuilder acc = (StringBuilder) first;
                ModifierElement element = (ModifierElement) second;
                // The separator is skipped while the builder holds at most one character: starting
                // from "[", the steps give "[a" and then "[a, b". The same builder is returned for
                // the next step.
                if (acc.length() > 1) {
                    acc.append(", ");
                }
                return acc.append(element);
            }
            // Kinds 9 and 10 emit nothing of their own; they call skipGroup when shouldRender
            // declines and otherwise return with no content.
            case 9: {
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                // shouldRender gets changed & 1 and whether the two low bits differ from 2.
                // Changed 2 gives 0 and false, 3 gives 1 and true, and 0 gives 0 and true.
                if (!composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composer.skipGroup();
                }
                return unit;
            }
            case 10: {
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                if (!composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composer.skipGroup();
                }
                return unit;
            }
            case 11: {
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Kinds 11 to 28 and the default use the same gate, calling skipGroup instead
                    // of emitting when shouldRender returns false. The trailing int pair varies
                    // with which optional arguments are supplied: 3126 and 4 with no modifier
                    // here, 3510 and 0 in kind 14, 438 and 8 in kind 22.
                    Painting.drawIcon(AppIcons.back, "Back to the model", null, ColorPalette.action, composer, 3126, 4);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 12: {
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    Painting.drawIcon(AppIcons.save, "Save as PDF, DXF or SVG", null, ColorPalette.action, composer, 3126, 4);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 13: {
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    Painting.drawIcon(AppIcons.delete, "Delete", null, ColorPalette.delete, composer, 3126, 4);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 14: {
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // A required-size modifier on the empty base fixes the close icon at 16 units
                    // square, tinted with the close colour.
                    Painting.drawIcon(AppIcons.close, "Close", LayoutModifiersKt.requiredSizeAll(modifier, 16.0F), ColorPalette.close, composer, 3510, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 15: {
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Padded by 12 on every side, with 14 sp text in the emphasized weight.
                    // Because it passes a modifier, size and weight, its trailing int arguments
                    // differ from the plain labels in kinds 23 to 26 and 28.
                    TextRenderer2.text("Lay out the views again", Equality.padding(modifier, 12.0F), 0L, PackingKt.sp(14), FontWeights.emphasized, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 1597494, 0, 262060);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 16: {
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // The label is tinted with the action colour instead of the default text
                    // colour.
                    TextRenderer2.text("Note", null, ColorPalette.action, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0,
                            262138);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 17: {
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    Painting.drawIcon(AppIcons.back, "Back", null, ColorPalette.action, composer, 3126, 4);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 18: {
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Loads the small logo drawable through the composer and forces it to 34 units
                    // square.
                    Images.draw(PainterResources.load(R.drawable.logo_small, composer), LayoutModifiersKt.requiredSizeAll(modifier, 34.0F), null, null, 0.0F, composer, 440);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 19: {
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // No content description is passed here, unlike the other icons in this
                    // switch.
                    Painting.drawIcon(AppIcons.close, null, null, ColorPalette.dismiss, composer, 3126, 4);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 20: {
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Kind 27 repeats this icon, label and tint exactly, so a change to one of the
                    // two branches leaves the other as it was.
                    Painting.drawIcon(AppIcons.fitView, "Fit the model in view", null, ColorPalette.action, composer, 3126, 4);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 21: {
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    Painting.drawIcon(AppIcons.partsList, "Parts list", null, ColorPalette.action, composer, 3126, 4);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 22: {
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Passes 0L for the colour, where the other icons take a palette colour, and
                    // pins the size at 14.
                    Painting.drawIcon(AppIcons.close, "Clear the selection", LayoutModifiersKt.requiredSizeAll(modifier, 14.0F), 0L, composer, 438, 8);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 23: {
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Kinds 23 to 26 and 28 emit plain text with every style argument at its
                    // default; only the string differs.
                    TextRenderer2.text("Edit", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 24: {
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    TextRenderer2.text("Move to picked face", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 25: {
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    TextRenderer2.text("Save as DXF\u2026", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 26: {
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    TextRenderer2.text("Delete", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 27: {
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    Painting.drawIcon(AppIcons.fitView, "Fit the model in view", null, ColorPalette.action, composer, 3126, 4);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 28: {
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    TextRenderer2.text("Export\u2026", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Handles every kind above 28 and any negative kind byte.
            default: {
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    Painting.drawIcon(AppIcons.namedViews, "Named views", null, ColorPalette.action, composer, 3126, 4);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
        }
    }
}
