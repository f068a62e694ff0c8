package unnamed;

/** The text widget a text classifier session is for: an editable field or read-only text. */
public enum TextWidgetKind {
    EditText,
    TextView
}
