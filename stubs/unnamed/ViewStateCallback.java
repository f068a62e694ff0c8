// Stand-in for Compose UI's SoftwareKeyboardController: release() hides the software keyboard,
// refresh() shows it again for the text input session that is open.
package unnamed;

public interface ViewStateCallback {
    void release();

    void refresh();
}
