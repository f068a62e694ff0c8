/*
 * Immutable set of five colors for a context menu, each held as a packed long: background, text
 * and icon colors plus the text and icon colors used for disabled entries. Equality, hashing and
 * the text form each walk the same five fields in the same order.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    /**
     * Equal only to another ContextMenuColors whose five colors each match under
     * PackedValues.equal, checked in field order; the first mismatch returns false without looking
     * at the rest.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof ContextMenuColors)) {
            return false;
        }
        int stability = ColorValue.stability;
        if (!PackedValues.equal(this.backgroundColor, ((ContextMenuColors)object).backgroundColor)) {
            return false;
        }
        if (!PackedValues.equal(this.textColor, ((ContextMenuColors)object).textColor)) {
            return false;
        }
        if (!PackedValues.equal(this.iconColor, ((ContextMenuColors)object).iconColor)) {
            return false;
        }
        if (!PackedValues.equal(this.disabledTextColor, ((ContextMenuColors)object).disabledTextColor)) {
            return false;
        }
        if (!PackedValues.equal(this.disabledIconColor, ((ContextMenuColors)object).disabledIconColor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int stability = ColorValue.stability;
        // Folds the background, text, icon and disabled-text colors into one running value with
        // multiplier 31, starting from Long.hashCode of the background color times 31; the
        // disabled-icon hash is added last with no further multiply.
        int n = StringFormat.mixLong(StringFormat.mixLong(StringFormat.mixLong(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
        return Long.hashCode(this.disabledIconColor) + n;
    }

    public final String toString() {
        String background = ColorValue.format(this.backgroundColor);
        String text = ColorValue.format(this.textColor);
        String icon = ColorValue.format(this.iconColor);
        String disabledText = ColorValue.format(this.disabledTextColor);
        String disabledIcon = ColorValue.format(this.disabledIconColor);
        // Output reads ContextMenuColors(backgroundColor=..., textColor=..., iconColor=...,
        // disabledTextColor=..., disabledIconColor=...), with each color rendered by
        // ColorValue.format; the three StringFormat calls append to one builder, so they must run
        // in this order.
        StringBuilder stringBuilder = StringFormat.begin("ContextMenuColors(backgroundColor=", background, ", textColor=", text, ", iconColor=");
        StringFormat.appendPair(stringBuilder, icon, ", disabledTextColor=", disabledText, ", disabledIconColor=");
        return StringFormat.finish(stringBuilder, disabledIcon, ")");
    }
}
