// Stand-in for Compose UI's SoftwareKeyboardController as LegacyTextFieldState (ViewState.scope)
// keeps it: what shows and hides the on-screen keyboard for the focused text field.
package unnamed;

public interface ScopeHandle {
    /** Asks for the software keyboard to show. */
    void show();

    /** Asks for the software keyboard to hide. */
    void hide();
}
