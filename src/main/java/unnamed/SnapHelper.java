package unnamed;

/**
 * Small composables of the settings panels: a selectable chip (the drawing scale choices) and a
 * labelled one-line text row (a sheet's title and author, a named value).
 */
public final class SnapHelper {
    private SnapHelper() {
    }

    /**
     * A chip showing label, filled with the accent tint when selected, the chip colour otherwise;
     * a click runs onClick.
     */
    public static void toolChip(String label, boolean selected, Action onClick, Object composer, int changed) {
        long container = selected ? Palette.accentMuted : Palette.chipBackground;
        long content = selected ? Palette.textPrimary : Palette.textSecondary;
        Surfaces.clickableSurface(onClick, k51.a, true, Shapes.roundedCorners(12.0f), container, content, 0.0f, null,
                new ChipLabel(label, selected), composer, 0, 0);
    }

    /**
     * A row with label on the left (secondary colour, 96 dp wide) and a one-line text field holding
     * value; edits go to onValueChange as the new text.
     */
    public static void TextFieldRow(String label, String value, ValueCallback onValueChange, Object composer, int changed) {
        row(label, value, onValueChange, composer);
    }

    /** A labelled value row (the same layout as TextFieldRow); edits go to onValueChange. */
    public static void ValueRow(String label, String value, kh0 onValueChange, Object composer, int changed) {
        row(label, value, onValueChange, composer);
    }

    static void row(String label, String value, Object onValueChange, Object composer) {
        hi0 c = MatSupport.composer(composer);
        MatSupport.startNode(c, LinearPolicy.row(new Spacing(8.0f, null), BiasAlignment.CENTER),
                ModifierUtils.padding(ModifierUtils.fillWidth, 0.0f, 4.0f, 0.0f, 4.0f, 0));
        // Text(label, Modifier.width(96.dp), color, 14.sp): the other arguments default.
        TextRenderer2.text(label, ModifierUtils.width(k51.a, 96.0f), Palette.textSecondary, TextUnitKt.sp(14), null, null, 0L, null, null, 0L, 0,
                false, 1, 0, null, c, 0, 0,
                0x3FFFE & ~(1 << TextRenderer2.BIT_MODIFIER) & ~(1 << TextRenderer2.BIT_COLOR) & ~(1 << TextRenderer2.BIT_FONT_SIZE)
                        & ~(1 << TextRenderer2.BIT_MAX_LINES));
        Object field = ModifierUtils.padding(MatSupport.background(ModifierUtils.fillWidth, Palette.fieldBackground, Shapes.roundedCorners(8.0f)),
                10.0f, 8.0f, 10.0f, 8.0f, 0);
        TextFields.basicTextField(value != null ? value : "", onValueChange, field, true, null, null, null, true, 1, 1, null, null, null, null,
                c, 0, 0, 0);
        MatSupport.endNode(c);
    }

    /** The chip's text, padded inside the chip; medium weight when selected. */
    static final class ChipLabel implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        final String label;
        final boolean selected;

        ChipLabel(String label, boolean selected) {
            this.label = label;
            this.selected = selected;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            TextRenderer2.text(label, ModifierUtils.padding(k51.a, 12.0f, 6.0f, 12.0f, 6.0f, 0), 0L, TextUnitKt.sp(13),
                    selected ? FontWeights.medium : FontWeights.regular, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 0, 0,
                    0x3FFFE & ~(1 << TextRenderer2.BIT_MODIFIER) & ~(1 << TextRenderer2.BIT_FONT_SIZE) & ~(1 << TextRenderer2.BIT_FONT_WEIGHT)
                            & ~(1 << TextRenderer2.BIT_MAX_LINES));
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ChipLabel && ((ChipLabel) other).label.equals(label) && ((ChipLabel) other).selected == selected;
        }

        @Override
        public int hashCode() {
            return label.hashCode() * 2 + (selected ? 1 : 0);
        }
    }
}
