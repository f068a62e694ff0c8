// The app's handle of a projects folder kept by the screen model (a storage location).
package unnamed;

import java.util.Set;

/**
 * A projects folder: the place designs are kept, each as one file named by its title (see
 * {@link AppStore#titleOf}). The calls do blocking I/O, so callers run them on a background
 * dispatcher (FolderTask).
 */
public interface FolderHandle {
    /** The folder's name as the user sees it (the picked folder, or user@server). */
    String getName();

    /** The file names of the designs in the folder. */
    Set<String> fileNames();

    /** Renames the design file from to to; false when it could not be renamed. */
    boolean rename(String from, String to);

    /** When the design file was last written, in epoch milliseconds, or null when it isn't there. */
    Long modifiedAt(String fileName);

    /** Writes the design file; false when it could not be written. */
    boolean write(String fileName, byte[] bytes);

    /** The bytes of the design file, or null when it isn't there or could not be read. */
    byte[] read(String fileName);
}
