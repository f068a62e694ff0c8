package unnamed;

/**
 * Pieces of the body list: the number format of the size line and the colour dot of a row.
 */
public final class BodyListUi {
    private BodyListUi() {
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
     * A row's colour dot: a 22 dp disc in the body's colour (the palette's grey when it has none). A tap opens the
     * app's colour popup (ExportPanelLambda's last kind: the palette's swatches, then the
     * looks Plain, Matte, Glossy and Metal); a pick goes to onColor (an ARGB Integer, or null) or
     * onLook (a FormatKind) and closes it, as does another tap on the dot.
     */
    public static void colorSelector(Integer color, FormatKind look, Object onColor, Object onLook, Object composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        MutableState2 open = (MutableState2) MatSupport.remember(c, () -> MutableStateOf.create(Boolean.FALSE));
        long fill = ColorValue.fromArgb(color != null ? color : (Integer) ColorPalette.colors.get(0));
        kotlin.jvm.functions.Function0<Object> onClick = () -> {
            open.setValue(!(Boolean) open.getValue());
            return kotlin.Unit.INSTANCE;
        };
        Object shape = Shapes.rounded(11.0F);
        Modifier2 swatch = MatSupport.clickable(Widgets.background(ComposeHelpers.clip(Equality.paddingAll(EmptyModifier.INSTANCE, 6.0F).then(
                SizeModifiers.size(EmptyModifier.INSTANCE, 22.0F)), shape), fill, shape), true, onClick);
        MatSupport.startNode(c, new BoxPolicy(BiasAlignment.TOP_START, false), swatch);
        boolean shown = (Boolean) open.getValue();
        c.startReplaceableGroup(shown ? 1183801 : 1183802);
        if (shown) {
            ExportPanelLambda panel = new ExportPanelLambda(color, closing(open, onColor), open, look, closing(open, onLook), (byte) 3);
            kotlin.jvm.functions.Function2<Object, Object, Object> body = (k, ch) -> {
                MatSupport.column(MatSupport.composer(k), MatSupport.background(null, Colors.SURFACE_CONTAINER_HIGHEST, Shapes.rounded(12.0F)),
                        null, null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) panel::g);
                return kotlin.Unit.INSTANCE;
            };
            Popups.show(null, null, null, body, c, 0, 0);
        }
        c.endReplaceableGroup();
        MatSupport.endNode(c);
    }

    /** callback, after it closes the popup (open). */
    private static Function1Action closing(MutableState2 open, Object callback) {
        return new ValueCallback() {
            @Override
            public Object invoke(Object value) {
                open.setValue(Boolean.FALSE);
                return ((kotlin.jvm.functions.Function1<Object, Object>) callback).invoke(value);
            }
        };
    }
}
