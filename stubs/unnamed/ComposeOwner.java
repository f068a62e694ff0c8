// Stand-in for Compose UI's DialogWindowProvider: marks the view that hosts a dialog's content in its
// own window (DialogLayout keeps that window in its window field).
package unnamed;

public interface ComposeOwner {
}
