// Stand-in for Compose material3's DropdownMenuItem(text, onClick, modifier, leadingIcon,
// trailingIcon, enabled, colors, contentPadding): a clickable row at least 112 dp wide and 48 dp
// high with the optional icons around the text.
package unnamed;

public final class MatMenuItem {
    private MatMenuItem() {
    }

    /** DropdownMenuItem: a 48 dp high clickable row with the optional icons around the text. */
    public static void item(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Object composer, int changed, int defaults) {
        hi0 c = MatSupport.composer(composer);
        Object mod = MatSupport.isDefault(defaults, 2) ? null : modifier;
        Object leading = MatSupport.isDefault(defaults, 3) ? null : leadingIcon;
        Object trailing = MatSupport.isDefault(defaults, 4) ? null : trailingIcon;
        boolean isEnabled = MatSupport.isDefault(defaults, 5) || enabled;
        Modifier2 rowModifier = (Modifier2) hr0.K(SizeModifiers.then(MatSupport.clickable(SizeModifiers.fillWidth(mod), isEnabled, onClick),
                new DimensionsElement(112f, 48f, 280f, Float.NaN, true)), 12f, 0f, 12f, 0f, 0);
        long color = isEnabled ? Colors.ON_SURFACE : MatSupport.withAlpha(Colors.ON_SURFACE, 0.38f);
        MatSupport.withContentColor(c, color, () -> {
            MatSupport.startNode(c, LinearPolicy.row(new Spacing(12f, null), BiasAlignment.CENTER), rowModifier);
            if (leading != null) {
                c.W(1);
                MatSupport.content2(leading, c, 0);
                c.q(false);
            } else {
                c.W(2);
                c.q(false);
            }
            MatSupport.box(c, new WeightModifier(1f, true), BiasAlignment.CENTER_START, false, text);
            if (trailing != null) {
                c.W(3);
                MatSupport.content2(trailing, c, 0);
                c.q(false);
            } else {
                c.W(4);
                c.q(false);
            }
            MatSupport.endNode(c);
        });
    }
}
