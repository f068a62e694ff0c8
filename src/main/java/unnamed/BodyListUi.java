package unnamed;

/**
 * Pieces of the body list: the colour palette a body's colour is picked from, the number format of
 * the size line, and the colour swatch of a row.
 */
public final class BodyListUi {
    private BodyListUi() {
    }

    /** The body colours offered, as ARGB: grey, blue, teal, green, amber, orange, red, purple. */
    public static final int[] PALETTE = {0xFFB0BEC5, 0xFF42A5F5, 0xFF26A69A, 0xFF66BB6A, 0xFFFFCA28, 0xFFFFA726, 0xFFEF5350, 0xFFAB47BC};

    /** The index of an ARGB colour in PALETTE; null when it is not one of them. */
    public static Integer paletteIndex(int argb) {
        for (int i = 0; i < PALETTE.length; i++) {
            if (PALETTE[i] == argb) {
                return i;
            }
        }
        return null;
    }

    /** A size for the size line: at most two decimals, trailing zeros dropped (20.0 gives "20", 12.345 "12.35"). */
    public static String formatNumber(double value) {
        java.math.BigDecimal d = java.math.BigDecimal.valueOf(value).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros();
        if (d.signum() == 0) {
            return "0";
        }
        return d.scale() < 0 ? d.setScale(0).toPlainString() : d.toPlainString();
    }

    /**
     * A row's colour swatch: a 22 dp circle in the body's colour (grey when it has none); a click
     * gives the next palette colour to onColorIndex (the first when the body's colour is not one of
     * the palette's). onColor takes a colour of the body's own (ColorSpec); the swatch offers none.
     */
    public static void colorSelector(Integer colorIndex, ColorSpec color, Object onColorIndex, Object onColor, Object composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        long fill = color != null ? color.toColor() : ColorValue.fromArgb(PALETTE[0]);
        int next = colorIndex == null ? 0 : (colorIndex + 1) % PALETTE.length;
        kotlin.jvm.functions.Function0<Object> onClick = () -> {
            ((kotlin.jvm.functions.Function1<Object, Object>) onColorIndex).invoke(next);
            return kotlin.Unit.INSTANCE;
        };
        Object shape = Shapes.rounded(11.0F);
        Modifier2 swatch = MatSupport.clickable(Widgets.background(ComposeHelpers.clip(Equality.paddingAll(EmptyModifier.INSTANCE, 6.0F).then(
                SizeModifiers.size(EmptyModifier.INSTANCE, 22.0F)), shape), fill, shape), true, onClick);
        MatSupport.startNode(c, new BoxPolicy(BiasAlignment.TOP_START, false), swatch);
        MatSupport.endNode(c);
    }
}
