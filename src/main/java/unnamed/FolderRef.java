package unnamed;

/** A folder picked for storage (a document tree entry): its display name. */
public interface FolderRef extends FolderHandle {
    String getName();
}
