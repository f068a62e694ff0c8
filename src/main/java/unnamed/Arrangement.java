package unnamed;

/** Base of the tools built on ToolBase and of ScopeBase: a tool with nothing more. */
public abstract class Arrangement extends Feature {

    /** Arrangement.Start, for the rows of the check panels. */
    public static final ArrangementSpec START = Arrangements.START;
    /** The same start arrangement, as the rows and columns that read it by this spelling (packed at the start). */
    public static final ArrangementSpec start = START;
    /** Arrangement.Center, as the tool buttons' columns read it. */
    public static final ArrangementSpec center = Arrangements.CENTER;

    /**
     * The check panels' choice row: one button per label, the selected one marked; a tap gives
     * onSelect the tapped label's index (an Integer).
     */
    public static void choiceRow(java.util.List labels, int selected, Function1Action onSelect, Object composer, int changed) {
        SettingFields.ChoiceRow(labels, selected, onSelect, composer, changed);
    }

    /** choiceRow under the name the body-group panel calls it by (its mesh size and detail pickers). */
    public static void optionPicker(java.util.List labels, int selected, Function1Action onSelect, Object composer, int changed) {
        choiceRow(labels, selected, onSelect, composer, changed);
    }

    /** A labelled number field with its unit (SettingFields.NumberField). */
    public static void numberField(String label, double value, String unit, boolean signed, Object modifier,
            Function1Action onValue, Object composer, int changed, int defaults) {
        SettingFields.NumberField(label, value, unit, signed, modifier, onValue, composer, changed, defaults);
    }

    /** A labelled yes/no row (SettingFields.CheckboxField); onChange gets the other state as a Boolean. */
    public static void toggle(String label, boolean checked, Function1Action onChange, Object composer, int changed) {
        SettingFields.CheckboxField(label, checked, onChange, composer, changed);
    }

    /** Color(argb): an ARGB int as a packed colour. */
    public static long colorOf(int argb) {
        return ColorValue.fromArgb(argb);
    }

    /**
     * kotlinx.coroutines' toDebugString of a continuation: its text followed by '@' and its
     * identity hash in hex (the class name stands in when its toString fails).
     */
    public static String describe(Object continuation) {
        try {
            return continuation + "@" + Helpers.hexAddress(continuation);
        } catch (RuntimeException e) {
            return continuation.getClass().getName() + "@" + Helpers.hexAddress(continuation);
        }
    }
}
