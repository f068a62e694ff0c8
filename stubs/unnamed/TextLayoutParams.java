// Stand-in for Compose UI's TextLayoutInput as the accessibility layout builds it: text, style,
// placeholders, maxLines, softWrap, overflow, density, font resolver, layout direction, constraints.
package unnamed;

public class TextLayoutParams extends ParagraphLayout {
    public final Object placeholders;
    public final ScreenDensity screenDensity;
    public final Object resolver;
    public final Object direction;
    public final long constraints;

    public TextLayoutParams(nb text, Matrix2 style, Object placeholders, int maxLines, boolean softWrap, int overflow, ScreenDensity density,
            Object resolver, Object direction, long constraints) {
        super(text, style, maxLines, softWrap, overflow, density.getDensity(), density.getFontScale(),
                direction instanceof Enum && ((Enum<?>) direction).ordinal() == 1,
                resolver instanceof FontFamilyResolver ? (FontFamilyResolver) resolver : FontResolver.DEFAULT,
                Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : Float.POSITIVE_INFINITY);
        // Placeholders are stored but never passed to the layout, so unlike Compose they reserve
        // no inline space here.
        this.placeholders = placeholders;
        this.screenDensity = density;
        this.resolver = resolver;
        this.direction = direction;
        this.constraints = constraints;
    }
}
