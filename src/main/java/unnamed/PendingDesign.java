package unnamed;

/**
 * The design's place in the projects folder: the folder (a picked folder or a WebDAV server) and
 * the design's file name there.
 */
public final class PendingDesign {
    public final Object folder;
    public final String fileName;

    public PendingDesign(Object folder, String fileName) {
        this.folder = folder;
        this.fileName = fileName;
    }
}
