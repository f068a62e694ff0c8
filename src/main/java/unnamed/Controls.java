package unnamed;

/**
 * The drawing sheet's controls under the names its picked-item row (ComposableLambda kind 0) calls
 * them by: the check panels' choice row and number field (SettingFields); and observeLayout, which its
 * kind 2 calls.
 */
public final class Controls {
    private Controls() {
    }

    /** One button per label, the selected one marked; a tap gives onSelect the tapped label's index. */
    public static void segmentedSelector(java.util.List labels, int selected, ValueListener onSelect, Object composer, int changed) {
        SettingFields.ChoiceRow(labels, selected, listener(onSelect), composer, changed);
    }

    /** A labelled number field with its unit; onValue gets each number typed. */
    public static void numberField(String label, double value, String unit, boolean signed, Object modifier, ValueListener onValue,
            Object composer, int changed, int defaults) {
        SettingFields.NumberField(label, value, unit, signed, modifier, listener(onValue), composer, changed, defaults);
    }

    /** Modifier.onGloballyPositioned(onLayout) (Modifiers.withListener), as ComposableLambda kind 2 calls it. */
    public static Modifier observeLayout(Modifier modifier, ValueListener onLayout) {
        return Modifiers.withListener(modifier, onLayout);
    }

    private static Function1Action listener(ValueListener listener) {
        return new Function1Action() {
            @Override
            public Object invoke(Object value) {
                return listener.invoke(value);
            }
        };
    }
}
