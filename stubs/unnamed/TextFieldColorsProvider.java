// Stand-in for Compose material3's TextFieldColors as TextFieldDefaults.colors(...) makes them
// with one accent: the colour of the cursor, the focused indicator line and the focused label.
// The field stand-in (TextFieldKt) draws in its own container colours; it reads none of these yet.
package unnamed;

public final class TextFieldColorsProvider {
    public final long cursorColor;
    public final long focusedIndicatorColor;
    public final long focusedLabelColor;

    public TextFieldColorsProvider(long accent) {
        this.cursorColor = accent;
        this.focusedIndicatorColor = accent;
        this.focusedLabelColor = accent;
    }
}
