// Stand-in for an R8-merged holder (PanelDefaults) of Compose material3's AlertDialog and the
// sculpt panel's constant contents (leave/fit icons, Done label, the leave dialog's title and text) and
// its shared panel modifier.
package unnamed;

public final class PanelDefaults {
    // The app's own pieces (MenuItemsHandler kinds): the toolbar's leading icon leaves the
    // sculpt (17), the second fits the view (18), the accent button is Done (19); the dialog asks
    // "Leave without keeping it?" (20, 21).
    public static final ContentLambda optionsIcon = new ContentLambda(-1, true, new MenuItemsHandler((byte) 17));
    public static final ContentLambda exportIcon = new ContentLambda(-2, true, new MenuItemsHandler((byte) 18));
    public static final ContentLambda qualityLabel = new ContentLambda(-3, true, new MenuItemsHandler((byte) 19));
    public static final ContentLambda dialogTitle = new ContentLambda(-4, true, new MenuItemsHandler((byte) 20));
    public static final ContentLambda dialogText = new ContentLambda(-5, true, new MenuItemsHandler((byte) 21));

    private PanelDefaults() {
    }

    /** The panel's modifier: the spec itself when it is a modifier, else the empty one. */
    public static Modifier2 create(Object spec) {
        return spec instanceof Modifier2 ? (Modifier2) spec : k51.a;
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, properties): a popup
     * surface with the title, the text and the buttons at the end.
     */
    public static void alertDialog(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties,
            Object composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        Object dialogShape = shape instanceof RoundedShape ? shape : ShapeValues.EXTRA_LARGE;
        long color = MatSupport.isSpecified(containerColor) && containerColor != 0L ? containerColor : Colors.SURFACE_CONTAINER_HIGH;
        Object body = new kotlin.jvm.functions.Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
                hi0 inner = MatSupport.composer(innerComposer);
                Modifier2 surface = (Modifier2) hr0.G(SizeModifiers.then(MatSupport.clip(MatSupport.background(modifier, color, dialogShape),
                        dialogShape), new DimensionsElement(280f, Float.NaN, 560f, Float.NaN, true)), 24f);
                MatSupport.startNode(inner, LinearPolicy.column(new Spacing(16f, null), BiasAlignment.START), surface);
                MatSupport.withContentColor(inner, MatSupport.isSpecified(titleColor) && titleColor != 0L ? titleColor : Colors.ON_SURFACE,
                        () -> MatSupport.content2(title, inner, 0));
                MatSupport.withContentColor(inner, MatSupport.isSpecified(textColor) && textColor != 0L ? textColor : Colors.ON_SURFACE_VARIANT,
                        () -> MatSupport.content2(text, inner, 0));
                MatSupport.startNode(inner, LinearPolicy.row(Arrangements.END, BiasAlignment.CENTER), SizeModifiers.FILL_MAX_WIDTH);
                MatSupport.content2(dismissButton, inner, 0);
                MatSupport.content2(confirmButton, inner, 0);
                MatSupport.endNode(inner);
                MatSupport.endNode(inner);
                return kotlin.Unit.INSTANCE;
            }
        };
        Popups.show(Popups.WINDOW_CENTER, onDismissRequest, properties, body, c, 0, 0);
    }
}
