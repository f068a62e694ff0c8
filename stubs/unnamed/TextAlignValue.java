// Stand-in for Compose UI's TextAlign value class: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start,
// 6 End. Text reads it through its number (TextRenderer2.alignOf).
package unnamed;

/**
 * Unlike Compose's TextAlign, a value class that is not a Number, this stub extends Number so its
 * value can be read as a number.
 */
public final class TextAlignValue extends Number {
    public final int value;

    public TextAlignValue(int value) {
        this.value = value;
    }

    @Override
    public int intValue() {
        return value;
    }

    @Override
    public long longValue() {
        return value;
    }

    @Override
    public float floatValue() {
        return value;
    }

    @Override
    public double doubleValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAlignValue && ((TextAlignValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        switch (value) {
            case 1: return "Left";
            case 2: return "Right";
            case 3: return "Center";
            case 4: return "Justify";
            case 5: return "Start";
            case 6: return "End";
            default: return "Invalid";
        }
    }
}
