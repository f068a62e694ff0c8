package unnamed;

/** The composite-key-hash step under the name the tool panel (ItemEditorContent) calls it by; see {@link Helpers}. */
public class NodeKeys extends Helpers {
    protected NodeKeys() {
    }
}
