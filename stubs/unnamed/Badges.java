// Stand-in for a small badge (a result's first tag in the search list): the label in 11 sp text on
// a rounded chip. badge(label, modifier, composer, changed, defaults); bit 1 of defaults leaves the
// modifier out.
package unnamed;

public final class Badges {
    private Badges() {
    }

    public static void badge(String label, Object modifier, Object composer, int changed, int defaults) {
        Object base = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        Modifier2 chip = Equality.paddingXYDefaults(Widgets.background(ComposeHelpers.clip(base, Shapes.rounded(8.0F)),
                Palette.FIELD_BACKGROUND, UiDefaults.RECT), 8.0F, 2.0F, 0);
        Texts.text(label, chip, Palette.TEXT_SECONDARY, TextUnits.sp(11), null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                composer, 0, 0, 262120);
    }
}
