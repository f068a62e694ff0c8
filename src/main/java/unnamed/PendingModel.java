package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * A file handed in by another app whose load hasn't finished: its bytes are kept in a file in the
 * cache, so the load can be tried again when the app comes back (MainActivity.onResume).
 */
public final class PendingModel {
    public final File file;

    public PendingModel(File file) {
        this.file = file;
    }

    /** Keeps bytes in a new file under dir. */
    public static PendingModel keep(File dir, byte[] bytes) throws IOException {
        File f = File.createTempFile("pending", ".bin", dir);
        Files.write(f.toPath(), bytes);
        return new PendingModel(f);
    }

    public byte[] read() throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    /** Forgets the kept bytes. */
    public void delete() {
        file.delete();
    }
}
