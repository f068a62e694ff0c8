// Stand-in for Compose UI's TextUnitType: the unit of a TextUnit, with its packed type bits.
package unnamed;

public enum TextUnitType {
    Unspecified(TextUnitKt.TYPE_UNSPECIFIED),
    Sp(TextUnitKt.TYPE_SP),
    Em(TextUnitKt.TYPE_EM);

    public final long type;

    TextUnitType(long type) {
        this.type = type;
    }

    public static TextUnitType of(long unit) {
        long type = TextUnitKt.getType(unit);
        return type == TextUnitKt.TYPE_SP ? Sp : type == TextUnitKt.TYPE_EM ? Em : Unspecified;
    }
}
