package unnamed;

import java.util.List;

/**
 * The export panel's rows (BodyGroupContent): the formats its mode picker offers and the check box
 * rows of its body list.
 */
public final class OptionRows {
    private OptionRows() {
    }

    /** The export formats' names, indexed like ModelFormat (the picker keeps the index). */
    public static final List modes = IconRenderers.names;

    /**
     * A check box with its label (SettingFields.CheckboxField), moved in under its group's row when
     * indented; a tap runs onClick. Bit 2 of defaults: indented left out (not moved in).
     */
    public static void checkboxRow(String label, boolean checked, boolean indented, Action onClick, Object composer, int changed,
            int defaults) {
        hi0 c = MatSupport.composer(composer);
        boolean inset = (defaults & 4) == 0 && indented;
        Function1Action toggle = new ValueCallback() {
            @Override
            public Object invoke(Object value) {
                return onClick.invoke();
            }
        };
        c.W(inset ? 1130587209 : 1130587210);
        if (inset) {
            MatSupport.row(c, Equality.padding(EmptyModifier2.INSTANCE, 24.0F, 0.0F, 0.0F, 0.0F, 0), null, null,
                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, rowComposer, rowChanged) -> {
                        SettingFields.CheckboxField(label, checked, toggle, rowComposer, 0);
                        return kotlin.Unit.INSTANCE;
                    });
        } else {
            SettingFields.CheckboxField(label, checked, toggle, c, 0);
        }
        c.q(false);
    }
}
