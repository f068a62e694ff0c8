/*
 * Composable row of selectable mode options for id 0, or, for id 1, a call to
 * DesignPanels.showModeIcon with the current state and onChange. For id 0 it builds a row node and
 * then one clickable surface per ModeOption entry, in ENTRIES order. Each surface is wired to a
 * TaskDispatcher that carries onChange and that option. The entry identical to state is drawn as
 * selected: its own color is used for the content and, at 0.16 alpha, for the container.
 */
package unnamed;

public final class StateToggleContent implements BinaryLambda {
	public final byte id;
	public final ModeOption state;
	public final Function1Action onChange;

	public StateToggleContent(ModeOption state, Function1Action onChange) {
		this.id = 0;
		this.state = state;
		this.onChange = onChange;
	}

	/**
	 * variant is never read; this constructor always sets id to 1.
	 */
	public StateToggleContent(ModeOption state, Function1Action onChange, int variant) {
		this.id = 1;
		this.state = state;
		this.onChange = onChange;
	}

	@Override
	public final Object h(Object p0, Object p1) {
		byte b0 = this.id;
		Object obj = ve2.a;
		Function1Action onChange = this.onChange;
		ModeOption vine1 = this.state;
        switch (b0) {
            case 0: {
                hi0 composer = (hi0) p0;
                int flags = (Integer) p1;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    Content content = ObjectsUtil.symmetricPadding(
                            LayoutModifiersKt.horizontalSizer,
                            6.0F,
                            8.0F
                    );
                    RowPolicy anchor = RowLayout.policy(ModifierNode.rowArrangement, CompositionKeys.ROW_ALIGNMENT, composer, 0);
                    int state1 = Long.valueOf(composer.T).hashCode();
                    StateHolder host = composer.m();
                    Content one = ObjectsUtil.materialize(composer, content);
                    composer.Z();
                    if (composer.S) {
                        composer.l(Frame.FACTORY);
					} else {
                        composer.i0();
					}
                    MathUtil.set(CompositionKeys.SET_MEASURE_POLICY, composer, anchor);
                    MathUtil.set(CompositionKeys.SET_LOCAL_MAP, composer, host);
                    MathUtil.set(CompositionKeys.SET_KEY_HASH, composer, Integer.valueOf(state1));
                    MathUtil.syncKeyHash(composer);
                    MathUtil.set(CompositionKeys.SET_MODIFIER, composer, one);
                    composer.W(-1106764551);
                    EntryList entries = ModeOption.ENTRIES;
                    EntryIterator iterator = new EntryIterator(entries);
                    while (iterator.hasNext()) {
                        ModeOption vine = (ModeOption) iterator.next();
                        // Selection compares each entry with state by identity.
                        boolean selected = vine == vine1;
                        boolean changed = composer.g(onChange);
                        int ordinal = vine.ordinal();
                        long color = vine.color;
                        // The non-short-circuit | keeps both g and e called for every entry even
                        // after g returns true; e receives the entry's ordinal.
                        changed = changed | composer.e(ordinal);
                        Object onClick = composer.L();
                        if (changed || onClick == EmptySlot.EMPTY) {
                            // Built only when changed is true or L yields EMPTY; it captures
                            // onChange and this entry with tag 26.
                            onClick = new TaskDispatcher(onChange, vine, (byte) 26);
                            composer.f0(onClick);
						}
                        Action action = (Action) onClick;
                        // Every entry gets the same WeightElement(1.0F, true) and a height of 64.
                        Content modifier = LayoutModifiersKt.height(new WeightElement(1.0F, true), 64.0F);
                        CornerShape shape = ShapeFactory.rounded(20.0F);
                        long containerColor = ColorUtil.TRANSPARENT;
                        if (selected) {
                            containerColor = ColorUtil.withAlpha(0.16F, color);
                        }
                        long contentColor = Palette.TEXT_PRIMARY;
                        if (selected) {
                            contentColor = color;
                        }
                        // The surface content is a FlaggedInvoker with tag 2 that holds the entry
                        // and its selected flag.
                        SurfaceKit.clickableSurface(action, modifier, false, shape, containerColor, contentColor, 0.0F, null, ContextOps.composableLambda(-526695711, new FlaggedInvoker((byte) 2, vine, selected), composer), composer, 0, 964);
					}
                    // q(false) matches the W(-1106764551) before the loop, and q(true) matches the
                    // Z sequence of the row node.
                    composer.q(false);
                    composer.q(true);
				} else {
                    composer.R();
				}
                break;
            }
            default: {
                hi0 composer = (hi0) p0;
                // ChangedFlags.update(49) is passed as the flag argument.
                DesignPanels.showModeIcon(vine1, onChange, composer, ChangedFlags.update(49));
                break;
            }
        }
        return obj;
	}
}
