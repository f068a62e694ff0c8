package unnamed;

/**
 * The app's single-line input field (foundation pieces): the value in the given style inside the field
 * and focus modifiers; onSubmit is the keyboard's done action.
 */
public final class InputFields {
    private InputFields() {
    }

    public static void inputField(Object value, Object onValueChange, Object modifier, Object focusModifier, Object style,
            boolean readOnly, Object onSubmit, Object composer, int changed, int defaults) {
        Modifier2 field = MatSupport.modifier(modifier).then(MatSupport.modifier(focusModifier));
        TextFields.basicTextField(value, onValueChange, field, !readOnly, style, null, onSubmit, true, 1, 1, null, null, null, null,
                composer, 0, 0, 0);
    }
}
