/*
 * Composable body that places an optional leading slot, an optional trailing slot and a content
 * slot inside a column node. When the flag check passes, it builds the column node and emits each
 * present slot through ModifierUtils.provideContent with its own style and stored long value. It
 * then builds an inner box node that holds contentSlot. Otherwise it calls R and emits nothing.
 * Both node sequences keep one order: Z, then l or i0 depending on S, then measure policy, local
 * map, key hash and modifier.
 */
package unnamed;

public final class ComposeSlot implements BinaryLambda {
    public final oh0 leadingContent;
    public final oh0 trailingContent;
    public final long leadingPadding;
    public final long trailingPadding;
    public final long contentPadding;
    public final Modifier2 contentSlot;

    /**
     * The third long parameter is not stored in any field.
     */
    public ComposeSlot(oh0 leadingContent, oh0 trailingContent, long unused,
            long leadingPadding, long trailingPadding, long contentPadding,
            Modifier2 contentSlot) {
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.leadingPadding = leadingPadding;
        this.trailingPadding = trailingPadding;
        this.contentPadding = contentPadding;
        this.contentSlot = contentSlot;
    }

    @Override
    public final Object h(Object value, Object second) {
        hi0 composer = (hi0) value;
        int flags = ((Number) second).intValue();
        // O receives bit 0 of flags and whether the low two bits differ from 2; everything below
        // runs only when O returns true.
        if (composer.O(flags & 1, (flags & 3) != 2)) {
            Content outer = ObjectsUtil.withElement(EmptyModifier2.INSTANCE, LayoutElement.DEFAULT);

            ColumnPolicy anchor = AlignmentCalc.columnPolicy(
                    ModifierNode.columnArrangement,
                    CompositionKeys.COLUMN_ALIGNMENT,
                    composer,
                    0
            );

            int localInt = ThreadContextHelper.keyHash(composer);
            StateHolder holder = composer.m();

            Content inner = ObjectsUtil.materialize(composer, outer);

            composer.Z();

            if (composer.S) {
                composer.l(Frame.FACTORY);
            } else {
                composer.i0();
            }

            MathUtil.set(CompositionKeys.SET_MEASURE_POLICY, composer, anchor);
            MathUtil.set(CompositionKeys.SET_LOCAL_MAP, composer, holder);

            // applyKeyHash runs only when S is set or the value from L differs from the current
            // key hash. For example, an unchanged hash of 42 with S false skips it.
            if (composer.S || !ObjectsUtil.areEqual(composer.L(), Integer.valueOf(localInt))) {
                GeometryUtil.applyKeyHash(localInt, composer, localInt, CompositionKeys.SET_KEY_HASH);
            }

            MathUtil.set(CompositionKeys.SET_MODIFIER, composer, inner);

            // Every W call in this method, including the one in each slot branch, is matched by
            // one q(false) call after it.
            composer.W(346092326);
            composer.q(false);

            oh0 lead = this.leadingContent;

            // A null slot still passes a key to W, different from the key for the non-null case,
            // so both branches keep the same W and q pairing.
            if (lead == null) {
                composer.W(346396529);
            } else {
                composer.W(346396530);

                ra2 style = TextStyles.resolve(ContextOps.LEADING_STYLE, composer);

                // Each slot's content is wrapped in a SlotContent whose byte tag is 0 for leading
                // and 1 for trailing, under its own lambda key.
                Modifier2 content = ContextOps.composableLambda(71284337, new SlotContent(lead, (byte) 0), composer);

                ModifierUtils.provideContent(leadingPadding, style, content, composer, 384);
            }

            composer.q(false);
            oh0 trail = this.trailingContent;

            if (trail == null) {
                composer.W(347174009);
            } else {
                composer.W(347174010);

                ra2 style = TextStyles.resolve(ContextOps.TRAILING_STYLE, composer);

                Modifier2 content = ContextOps.composableLambda(705583346, new SlotContent(trail, (byte) 1), composer);

                ModifierUtils.provideContent(trailingPadding, style, content, composer, 384);
            }

            composer.q(false);

            KeyToken insets = CompositionKeys.CONTENT_ALIGNMENT;
            AlignElement m = new AlignElement(insets);

            BoxPolicy policy = LayoutKit.boxPolicy(CompositionKeys.BOX_ALIGNMENT, false);

            int make = ThreadContextHelper.keyHash(composer);
            StateHolder makeHolder = composer.m();

            Content makeInner = ObjectsUtil.materialize(composer, m);

            composer.Z();

            if (composer.S) {
                composer.l(Frame.FACTORY);
            } else {
                composer.i0();
            }

            MathUtil.set(CompositionKeys.SET_MEASURE_POLICY, composer, policy);
            MathUtil.set(CompositionKeys.SET_LOCAL_MAP, composer, makeHolder);

            if (composer.S || !ObjectsUtil.areEqual(composer.L(), Integer.valueOf(make))) {
                GeometryUtil.applyKeyHash(make, composer, make, CompositionKeys.SET_KEY_HASH);
            }

            MathUtil.set(CompositionKeys.SET_MODIFIER, composer, makeInner);

            ra2 style = TextStyles.resolve(ContextOps.CONTENT_STYLE, composer);

            // The content slot is provided inside the box node with 0 as the last argument, while
            // the leading and trailing slots pass 384.
            ModifierUtils.provideContent(contentPadding, style, contentSlot, composer, 0);

            // One q(true) for each Z sequence above, the box first and then the column.
            composer.q(true);
            composer.q(true);
        } else {
            composer.R();
        }

        return ve2.a;
    }
}
