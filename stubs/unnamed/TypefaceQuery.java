// Stand-in for Compose UI's TypefaceRequest: what a typeface is resolved from (family, weight, style,
// synthesis) and the platform cache key it is kept under.
package unnamed;

public final class TypefaceQuery {
    public final Object fontFamily;
    public final FontWeightRef weight;
    public final int style;
    public final int synthesis;
    public final Object cacheKey;

    public TypefaceQuery(Object fontFamily, FontWeightRef weight, int style, int synthesis, Object cacheKey) {
        this.fontFamily = fontFamily;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }
}
