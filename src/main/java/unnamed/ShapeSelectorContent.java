/*
 * Composes a row of shape tool menus, reading the current tool, the symmetry flag and the selected
 * state each time it runs. When selected is true, a column with the outer-point tool list comes
 * first, with a polygon sides picker added for the polygon tool. The shape-specific menu always
 * follows. A symmetric layout then shows one column listing inner and outer points together;
 * otherwise a column lists only the inner points, followed by a toggle that is tinted while
 * selected is true. Every node, the row included, is opened with the same call sequence and ends
 * with q(true).
 */
package unnamed;

import java.util.List;

public final class ShapeSelectorContent implements BinaryLambda {
    public final CoroutineState shape;
    public final boolean isSymmetric;
    public final MutableState2 selected;
    public final List outerPoints;
    public final List innerPoints;
    
    public ShapeSelectorContent(final CoroutineState shape, final boolean isSymmetric, final MutableState2 selected, final List outerPoints, final List innerPoints) {
        this.shape = shape;
        this.isSymmetric = isSymmetric;
        this.selected = selected;
        this.outerPoints = outerPoints;
        this.innerPoints = innerPoints;
    }
    
    @Override
    public final Object h(final Object o, final Object o2) {
        final hi0 composer = (hi0)o;
        // The low bit of the flags and the (o2 & 0x3) != 0x2 test go to O. When it returns false,
        // the whole body is skipped and only R is called.
        if (composer.O(((int)o2 & 0x1), ((int)o2 & 0x3) != 0x2)) {
            final Column column2 = ArrangementSpec.vertical;
            final EmptyModifier2 instance = EmptyModifier2.INSTANCE;
            // The row alone gets the 6 and 8 padding. Inner columns use the empty modifier.
            final Content paddedModifier = ObjectsUtil.padding(LayoutModifiersKt.horizontalSizer, 6.0f, 8.0f);
            final yn d = AlignmentCalc.rowPolicy(ArrangementSpec.horizontal, CompositionKeys.alignTop, composer, 0);
            final int hashCode = Long.hashCode(composer.T);
            final StateHolder m = composer.m();
            final Content modifier = ObjectsUtil.materialize(composer, paddedModifier);
            ThemeHolder.instance.getClass();
            composer.Z();
            final boolean s = composer.S;
            final NodeConstructor w = Frame.nodeFactory;
            // This same S check, with l(w) or i0(), comes before each column below, so a new node
            // added in this method needs it too.
            if (s) {
                composer.l(w);
            }
            else {
                composer.i0();
            }
            // After a node is opened, its measure policy, local map, key hash and modifier are
            // applied in this order; each column below repeats that order.
            MathUtil.update(CompositionKeys.setMeasurePolicy, composer, d);
            MathUtil.update(CompositionKeys.setLocalMap, composer, m);
            MathUtil.update(CompositionKeys.setKeyHash, composer, hashCode);
            MathUtil.reconcile(composer);
            MathUtil.update(CompositionKeys.setModifier, composer, modifier);
            if ((boolean)this.selected.getValue()) {
                // Each W call in this method is followed on its branch by a q(false), and the
                // selected and unselected branches both keep that pairing.
                composer.W(1682541841);
                final ColumnPolicy a = AlignmentCalc.columnPolicy(column2, CompositionKeys.alignStart, composer, 0);
                final int hashCode2 = Long.hashCode(composer.T);
                final StateHolder m2 = composer.m();
                final Content modifier2 = ObjectsUtil.materialize(composer, instance);
                composer.Z();
                if (composer.S) {
                    composer.l(w);
                }
                else {
                    composer.i0();
                }
                MathUtil.update(CompositionKeys.setMeasurePolicy, composer, a);
                MathUtil.update(CompositionKeys.setLocalMap, composer, m2);
                GeometryUtil.updateKeyHash(hashCode2, composer, CompositionKeys.setKeyHash, composer);
                MathUtil.update(CompositionKeys.setModifier, composer, modifier2);
                // Only the outer points are listed here; 6 is passed to shapeToolList as its last
                // argument.
                EditorMenus.shapeToolList(this.shape, this.outerPoints, composer, 6);
                composer.q(true);
                // Inside the selected column, only the polygon tool adds a sides picker below the
                // list.
                if (this.shape.getTool() == ToolMode.Polygon) {
                    composer.W(1993941372);
                    EditorMenus.polygonSidesPicker(this.shape, composer, 0);
                }
                else {
                    composer.W(1682659610);
                }
                composer.q(false);
                composer.q(false);
            }
            else {
                composer.W(1682673498);
                composer.q(false);
            }
            EditorMenus.shapeSpecificMenu(this.shape, composer, 0);
            // For a symmetric polygon, a sides picker follows the shape-specific menu whatever
            // selected is.
            if (this.isSymmetric && this.shape.getTool() == ToolMode.Polygon) {
                composer.W(1993945436);
                EditorMenus.polygonSidesPicker(this.shape, composer, 0);
            }
            else {
                composer.W(1682785594);
            }
            composer.q(false);
            if (this.isSymmetric) {
                composer.W(1993946956);
                final ColumnPolicy a2 = AlignmentCalc.columnPolicy(column2, CompositionKeys.alignStart, composer, 0);
                final int hashCode3 = Long.hashCode(composer.T);
                final StateHolder m3 = composer.m();
                final Content modifier3 = ObjectsUtil.materialize(composer, instance);
                composer.Z();
                if (composer.S) {
                    composer.l(w);
                }
                else {
                    composer.i0();
                }
                MathUtil.update(CompositionKeys.setMeasurePolicy, composer, a2);
                MathUtil.update(CompositionKeys.setLocalMap, composer, m3);
                GeometryUtil.updateKeyHash(hashCode3, composer, CompositionKeys.setKeyHash, composer);
                MathUtil.update(CompositionKeys.setModifier, composer, modifier3);
                // A symmetric shape gets a single column with the inner points first and the outer
                // points after.
                EditorMenus.shapeToolList(this.shape, CollectionUtil.concat(this.innerPoints, this.outerPoints), composer, 6);
                composer.q(true);
                composer.q(false);
            }
            else {
                composer.W(1993949103);
                final ColumnPolicy a3 = AlignmentCalc.columnPolicy(column2, CompositionKeys.alignStart, composer, 0);
                final int hashCode4 = Long.hashCode(composer.T);
                final StateHolder m4 = composer.m();
                final Content modifier4 = ObjectsUtil.materialize(composer, instance);
                composer.Z();
                if (composer.S) {
                    composer.l(w);
                }
                else {
                    composer.i0();
                }
                MathUtil.update(CompositionKeys.setMeasurePolicy, composer, a3);
                MathUtil.update(CompositionKeys.setLocalMap, composer, m4);
                GeometryUtil.updateKeyHash(hashCode4, composer, CompositionKeys.setKeyHash, composer);
                MathUtil.update(CompositionKeys.setModifier, composer, modifier4);
                EditorMenus.shapeToolList(this.shape, this.innerPoints, composer, 6);
                // A new StateToggle is made and stored with f0 only when the slot value read here
                // equals EmptySlot.marker; later runs reuse the stored one.
                Object l2 = composer.L();
                final MutableState2 state2 = this.selected;
                if (l2 == EmptySlot.marker) {
                    l2 = new StateToggle(state2, (byte)11);
                    composer.f0(l2);
                }
                // The background is the highlight colour at alpha 0.16 while selected is true, and
                // ColorValue.none otherwise.
                Switches.render((Action)l2, LayoutModifiersKt.paddingVertical(EditorMenus.contentModifier, 64.0f), false, ip1.a(20.0f), (boolean)state2.getValue() ? ColorValue.withAlpha(0.16f, ee1.m) : ColorValue.none, ee1.e, 0.0f, null, CoroutineSingletons2.defaultValue, composer, 196614, 964);
                composer.q(true);
                composer.q(false);
            }
            // This q(true) pairs with the row node started at the top, just as each column's
            // q(true) pairs with its own node.
            composer.q(true);
        }
        else {
            composer.R();
        }
        return ve2.a;
    }
}
