package unnamed;

/**
 * Default text style: TextStyleSpec.DEFAULT with a default-aligned LineStyle, built once at class
 * load.
 */
public abstract class TextDefaults {
    public static final TextStyleSpec defaultStyle;
    /** The draw style text is painted with when its style sets none: Fill. */
    public static final StyleBase ARRANGEMENT = FillStyle.instance;

    static {
        LineStyle lineStyle = new LineStyle(LineAlignment.DEFAULT, 0, 0);
        defaultStyle = TextStyleSpec.copyWith(TextStyleSpec.DEFAULT, 0L, null, null, 0L, 0L, lineStyle, 15204351);
    }
}
