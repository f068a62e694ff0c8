package unnamed;

import java.io.File;

/** kotlin.io.FilesKt under its R8 name: Q = writeText (UTF-8, replacing the file's content). */
public final class xc0 {
    private xc0() {
    }

    public static void Q(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
