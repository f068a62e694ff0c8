// Stand-in for Compose UI's TextUnit equality and toString, with the unit types in order.
package unnamed;

public class TextUnitUtil extends TextUnitKt {
    public static final TextUnitType[] TYPES = TextUnitType.values();

    private TextUnitUtil() {
    }
}
