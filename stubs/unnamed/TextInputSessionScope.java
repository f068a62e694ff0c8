// Stand-in for Compose foundation's text context menu session (TextContextMenuSession): the data
// the open menu shows; also the scope a platform text input session runs in.
package unnamed;

public interface TextInputSessionScope {
    Object data();

    default void close() {
    }
}
