package unnamed;

import java.util.List;

/**
 * The text sheet's fields (SketchDimensionsContent), over the settings' rows (SettingFields): a
 * labelled number with its unit, a yes/no row and a row of choices.
 */
public final class FormFields {
    private FormFields() {
    }

    /**
     * A labelled number field; each typed number goes to onChange (any number: the sheet's Done
     * says why a size can't be used, e.g. "The text has to be taller than 0"). onDone is the
     * keyboard's Done, which this field has no key for: the sheet's Done button applies.
     */
    public static void numberField(String label, double value, String unit, boolean isAngle, Action2 onDone, UnaryLambda onChange,
            Object composer, int changed, int defaults) {
        SettingFields.NumberField(label, value, unit, true, null, of(onChange), composer, changed, 4);
    }

    /** A yes/no row; onChange gets the other state as a Boolean. */
    public static void checkboxField(String label, boolean checked, UnaryLambda onChange, Object composer, int changed) {
        SettingFields.CheckboxField(label, checked, of(onChange), composer, changed);
    }

    /** One button per option, the selected one marked; a tap gives onSelect the option's index (an Integer). */
    public static void choiceField(List options, int selected, UnaryLambda onSelect, Object composer, int changed) {
        SettingFields.ChoiceRow(options, selected, of(onSelect), composer, changed);
    }

    /** The callback under the settings rows' name (a lambda class of the family already is one). */
    private static Function1Action of(UnaryLambda callback) {
        if (callback instanceof Function1Action) {
            return (Function1Action) callback;
        }
        return new ValueCallback() {
            @Override
            public Object invoke(Object value) {
                return callback.invoke(value);
            }
        };
    }
}
