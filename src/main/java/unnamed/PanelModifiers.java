package unnamed;

/** The modifiers the sketch's rows start from: FILL spans the full width (fillMaxWidth). */
public final class PanelModifiers {
    private PanelModifiers() {
    }

    public static final SizeModifier FILL = SizeModifiers.FILL_MAX_WIDTH;
}
