// The app's handle of a projects folder kept by the screen model (a storage location).
package unnamed;

public interface FolderHandle {

}
