// Stand-in for Compose UI's Popup(alignment, ..., properties, content) under another name; see Popups.
package unnamed;

public class PopupHost extends Popups {
    protected PopupHost() {
    }
}
