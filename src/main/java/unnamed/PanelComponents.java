/*
 * Provides two composable functions that call the Composer directly. Panel shows a popup,
 * positioned by an offset, for as long as a remembered visibility state says it is or is becoming
 * visible. PanelButton fills in default colors, padding and modifier, then delegates to
 * CharUtils.drawButton. Both follow the same order: start a restart group, build a dirty bit mask
 * from the caller's n and the composer's change checks, either run the body or skip to the group
 * end, and finally give the returned scope a restarter holding the resolved arguments.
 */
package unnamed;

public abstract class PanelComponents {
    /**
     * Shared popup properties, used whenever Panel falls back to its defaults.
     */
    public static final PanelProperties defaultSpec = new PanelProperties(true);

    public static final void Panel(boolean isVisible, Action2 state, Modifier2 modifier, long offset, SelectionState2 focusRequester, PanelProperties properties, ShapeStyle shape, long backgroundColor, float elevation, Applier applier, Composer composer, int n) {
        composer.startRestartGroup(1725609375);
        // bit flags recording which arguments changed or take their defaults
        int base;
        // If these bits of n are clear, the composer is asked whether isVisible changed, and 4 or
        // 2 is merged in. Otherwise the caller's bits are kept unchanged.
        if ((n & 6) == 0) {
            base = (composer.changedBoolean(isVisible) ? 4 : 2) | n;
        } else {
            base = n;
        }
        if ((n & 0x30) == 0) {
            base |= composer.changedInstance(state) ? 32 : 16;
        }
        // The remaining arguments get constant bits instead of a change check. Only isVisible,
        // state and backgroundColor are ever compared against the composer's stored values.
        int withDefaults = base | 0xd80;
        if ((n & 0x6000) == 0) {
            withDefaults = base | 0x2d80;
        }
        int withProperties = 0x30000 | withDefaults;
        if ((0x180000 & n) == 0) {
            withProperties = 0xb0000 | withDefaults;
        }
        int dirty = ((0xc00000 & n) == 0 ? withProperties | (composer.changedLong(backgroundColor) ? 8388608 : 4194304) : withProperties) | 0x36000000;
        PanelProperties resolvedProperties;
        Modifier2 resolvedModifier;
        SelectionState2 resolvedFocusRequester;
        ShapeStyle resolvedShape;
        // shouldExecute uses the low bit and the masked dirty bits to decide whether the body
        // runs. If it does not, the arguments as passed are reused and handed to the restarter.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            int effective;
            // If bit 1 of n is set and the defaults are still valid, the passed values are used as
            // they are. Otherwise the modifier, offset, focus requester, shape, elevation and
            // properties are all replaced with defaults.
            if ((n & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                effective = dirty & ~0x38e000;
                resolvedModifier = modifier;
                resolvedFocusRequester = focusRequester;
                resolvedProperties = properties;
                resolvedShape = shape;
            } else {
                // zero offset packed from two float bit patterns
                offset = (long) Float.floatToRawIntBits(0.0F) << 32 | 0xffffffffL & Float.floatToRawIntBits(0.0F);
                resolvedFocusRequester = CharUtils.rememberSelection(composer);
                float spacing = LayoutDefaults.DEFAULT_SPACING;
                resolvedShape = PaletteResolver.resolvePalette(Equality.SHAPE_KEY, composer);
                effective = dirty & ~0x38e000;
                elevation = LayoutDefaults.DEFAULT_SPACING;
                EmptyModifier2 emptyModifier = EmptyModifier2.INSTANCE;
                resolvedProperties = PanelComponents.defaultSpec;
                resolvedModifier = emptyModifier;
            }
            composer.endDefaults();
            // The visibility state is remembered across recompositions and created once, from
            // Boolean.FALSE. On every call only its target is set from isVisible.
            Object remembered = composer.rememberedValue();
            SlotMarker empty = EmptySlot.EMPTY;
            if (remembered == empty) {
                remembered = new VisibilityState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            VisibilityState visibility = (VisibilityState) remembered;
            Boolean visible = isVisible;
            visibility.target.setValue(visible);
            // Nothing is shown only when both the current and the target values are false. A
            // current value that is still true keeps the popup shown after isVisible becomes
            // false.
            if (!(Boolean) visibility.current.getValue() && !(Boolean) visibility.target.getValue()) {
                composer.startReplaceGroup(1166965571);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1165905588);
                // The offset state starts at PackedOffset.ZERO and survives recomposition. The
                // same state object goes to both the position provider and the content lambda.
                Object rememberedOffset = composer.rememberedValue();
                if (rememberedOffset == empty) {
                    long zero = PackedOffset.ZERO;
                    rememberedOffset = NodeInvalidator.stateOf(new PackedOffset(zero));
                    composer.updateRememberedValue(rememberedOffset);
                }
                u71 offsetState = (u71) rememberedOffset;
                Density density = (Density) composer.consume(Locals.DENSITY);
                // The position provider is rebuilt on first use, when the composer reports a new
                // density, or when the effective mask's bits under 0x1c00 equal 2048. Otherwise
                // the remembered provider is reused.
                boolean changed = (effective & 0x1c00) == 2048 | composer.changedObject(density);
                Object rememberedProvider = composer.rememberedValue();
                if (changed || rememberedProvider == empty) {
                    rememberedProvider = new OffsetPositionProvider(offset, density, new RenderLambda(offsetState, (byte) 1));
                    composer.updateRememberedValue(rememberedProvider);
                }
                // The content lambda captures the resolved modifier, the visibility and offset
                // states, the focus requester, shape, color, elevation and applier. The popup
                // shows it through the position provider.
                Popups.show((OffsetPositionProvider) rememberedProvider, state, resolvedProperties, EmojiLoadCallback.lambda(-917492520, new ComposeCallbackWithModifier(resolvedModifier, visibility, offsetState, resolvedFocusRequester, resolvedShape, backgroundColor, elevation, applier), composer), composer, effective >> 9 & 0x380 | (effective & 0x70 | 0xc00), 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedFocusRequester = focusRequester;
            resolvedProperties = properties;
            resolvedShape = shape;
        }
        // A non-null scope gets a restarter holding the resolved arguments and the original n, so
        // a rerun calls Panel again with them.
        ScopeUpdate exchange = composer.endRestartGroup();
        if (exchange != null) {
            exchange.block = new PanelRestarter(isVisible, state, resolvedModifier, offset, resolvedFocusRequester, resolvedProperties, resolvedShape, backgroundColor, elevation, applier, n);
        }
    }

    /**
     * Bits 8, 0x10 and 0x20 of flags leave leadingIcon, trailingIcon and enabled to their defaults
     * of null, null and true. Only then are those values passed on to drawButton.
     */
    public static final void PanelButton(BinaryLambda onClick, Action2 state, Modifier2 modifier, BinaryLambda leadingIcon, BinaryLambda trailingIcon, boolean enabled, PanelColors colors, Settings padding, Composer composer, int n, int flags) {
        composer.startRestartGroup(-532959117);
        int base;
        if ((n & 0x30) == 0) {
            base = (composer.changedInstance(state) ? 32 : 16) | n;
        } else {
            base = n;
        }
        int dirty = base | 0x180;
        int defaultLeading = flags & 8;
        BinaryLambda resolvedLeading;
        if (defaultLeading != 0) {
            dirty = base | 0xd80;
            resolvedLeading = leadingIcon;
        } else if ((n & 0xc00) == 0) {
            resolvedLeading = leadingIcon;
            dirty |= composer.changedInstance(leadingIcon) ? 2048 : 1024;
        } else {
            resolvedLeading = leadingIcon;
        }
        int defaultTrailing = flags & 0x10;
        BinaryLambda resolvedTrailing;
        if (defaultTrailing != 0) {
            dirty |= 0x6000;
            resolvedTrailing = trailingIcon;
        } else if ((n & 0x6000) == 0) {
            resolvedTrailing = trailingIcon;
            dirty |= composer.changedInstance(trailingIcon) ? 16384 : 8192;
        } else {
            resolvedTrailing = trailingIcon;
        }
        int defaultEnabled = flags & 0x20;
        int withEnabled;
        if (defaultEnabled != 0) {
            withEnabled = dirty | 0x30000;
        } else {
            withEnabled = dirty | (composer.changedBoolean(enabled) ? 131072 : 65536);
        }
        int allDirty = withEnabled | 0x6c80000;
        Settings resolvedPadding;
        PanelColors resolvedColors;
        Modifier2 resolvedModifier;
        if (composer.shouldExecute(allDirty & 1, (0x2492493 & allDirty) != 38347922)) {
            composer.startDefaults();
            int effective;
            // As in Panel, if bit 1 of n is set and the defaults are valid, the caller's values
            // are kept; otherwise the defaults below apply.
            if ((n & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedColors = colors;
                effective = allDirty & ~0x380000;
                resolvedModifier = modifier;
                resolvedPadding = padding;
            } else {
                if (defaultLeading != 0) {
                    resolvedLeading = null;
                }
                if (defaultTrailing != 0) {
                    resolvedTrailing = null;
                }
                if (defaultEnabled != 0) {
                    enabled = true;
                }
                float spacing = LayoutDefaults.DEFAULT_SPACING;
                ColorPalette palette = (ColorPalette) composer.consume(PaletteLocals.LOCAL_PALETTE);
                resolvedColors = palette.cachedColors;
                // colors are built once per palette and cached on it
                if (resolvedColors == null) {
                    long container = PaletteLocals.colorFor(palette, ChipTokens.CONTAINER_COLOR);
                    long label = PaletteLocals.colorFor(palette, ChipTokens.LABEL_COLOR);
                    long icon = PaletteLocals.colorFor(palette, ChipTokens.ICON_COLOR);
                    long disabledContainerBase = PaletteLocals.colorFor(palette, ChipTokens.DISABLED_CONTAINER_COLOR);
                    // Each disabled color is its token color with the matching token opacity
                    // applied through ColorValue.withAlpha.
                    long disabledContainer = ColorValue.withAlpha(ChipTokens.DISABLED_CONTAINER_OPACITY, disabledContainerBase);
                    long disabledLabelBase = PaletteLocals.colorFor(palette, ChipTokens.DISABLED_LABEL_COLOR);
                    long disabledLabel = ColorValue.withAlpha(ChipTokens.DISABLED_LABEL_OPACITY, disabledLabelBase);
                    long disabledIconBase = PaletteLocals.colorFor(palette, ChipTokens.DISABLED_ICON_COLOR);
                    long disabledIcon = ColorValue.withAlpha(ChipTokens.DISABLED_ICON_OPACITY, disabledIconBase);
                    resolvedColors = new PanelColors(container, label, icon, disabledContainer, disabledLabel, disabledIcon);
                    palette.cachedColors = resolvedColors;
                }
                effective = allDirty & ~0x380000;
                resolvedPadding = LayoutDefaults.DEFAULT_PADDING;
                resolvedModifier = EmptyModifier2.INSTANCE;
            }
            composer.endDefaults();
            // Only resolved values reach drawButton, so a defaulted icon arrives as null and a
            // defaulted enabled arrives as true.
            CharUtils.drawButton(onClick, state, resolvedModifier, resolvedLeading, resolvedTrailing, enabled, resolvedColors, resolvedPadding, composer, 0xffffffe & effective);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedPadding = padding;
            resolvedColors = colors;
        }
        // The restarter keeps the original n and flags, so a rerun resolves the defaults the same
        // way as this call.
        ScopeUpdate exchange = composer.endRestartGroup();
        if (exchange != null) {
            exchange.block = new PanelButtonRestarter(onClick, state, resolvedModifier, resolvedLeading, resolvedTrailing, enabled, resolvedColors, resolvedPadding, n, flags);
        }
    }

}
