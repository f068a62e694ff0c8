package unnamed;

/**
 * The design's place in the projects folder: the folder (a picked folder or a WebDAV server) and
 * the design's file name there.
 */
public final class PendingDesign implements FolderHandle {
    public final Object folder;
    public final String fileName;

    public PendingDesign(Object folder, String fileName) {
        this.folder = folder;
        this.fileName = fileName;
    }

    /**
     * The folder the design is kept in: the designs beside it are read through the pending
     * design (insertDesign reads another design of the same folder).
     */
    private FolderHandle place() {
        if (folder instanceof FolderHandle) {
            return (FolderHandle) folder;
        }
        throw new IllegalStateException("The design's folder can't be read: " + folder);
    }

    @Override
    public String getName() {
        return place().getName();
    }

    @Override
    public java.util.Set<String> fileNames() {
        return place().fileNames();
    }

    @Override
    public boolean rename(String from, String to) {
        return place().rename(from, to);
    }

    @Override
    public Long modifiedAt(String fileName) {
        return place().modifiedAt(fileName);
    }

    @Override
    public boolean write(String fileName, byte[] bytes) {
        return place().write(fileName, bytes);
    }

    @Override
    public byte[] read(String fileName) {
        return place().read(fileName);
    }
}
