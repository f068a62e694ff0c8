// Stand-in for the fields of Compose UI's SpanStyle under their R8 names (a foreground, b font
// size, c weight, d style, e synthesis, g feature settings, h letter spacing, i baseline shift,
// j geometric transform, l background, m decoration, n shadow), read from a span style (v22; the
// TextStyle stand-in Matrix2 carries the span part). Unset values are null or Unspecified.
package unnamed;

public final class SpanFields {
    public m92 a = m92.of(ColorValue.UNSPECIFIED);
    public long b = TextUnitKt.UNSPECIFIED;
    public qg0 c;
    public og0 d;
    public pg0 e;
    public String g;
    public long h = TextUnitKt.UNSPECIFIED;
    public vf i;
    public n92 j;
    public long l = ColorValue.UNSPECIFIED;
    public h82 m;
    public nv1 n;

    public static SpanFields of(Object span) {
        SpanFields fields = new SpanFields();
        if (span instanceof Matrix2) {
            Matrix2 style = (Matrix2) span;
            fields.a = m92.of(style.color);
            fields.b = style.fontSize;
            fields.c = style.weight == null ? null : new qg0(style.weight.weight);
            fields.d = style.style == null ? null : new og0(style.style.value);
            fields.e = style.variation == null ? null : new pg0(style.variation.value);
            fields.h = style.letterSpacing;
            fields.l = style.background;
            fields.m = style.textDecoration == null ? null : new h82(style.textDecoration.mask);
        }
        return fields;
    }
}
