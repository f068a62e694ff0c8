package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What the export dialog asks for: the format by name (as FileFormat.forName reads it, e.g.
 * "3MF"), the bodies to write (item ids; empty means every body not hidden) and the kernel's
 * export flags. The dialog makes it as ExportRequest, the commands take it as ExportTarget and the
 * export task as ExportOptions: one value under three names.
 */
public class ExportOptions {
    public final int flags;
    public final String name;
    public final List faces;
    /** faces under the name the export-to-file action reads it: the chosen bodies, empty for all shown. */
    public final List filters;

    public ExportOptions(int flags, String name, List faces) {
        this.flags = flags;
        this.name = name;
        this.faces = faces == null ? Collections.emptyList() : faces;
        this.filters = this.faces;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ExportOptions)) {
            return false;
        }
        ExportOptions o = (ExportOptions) other;
        return flags == o.flags && java.util.Objects.equals(name, o.name) && faces.equals(o.faces);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(flags, name, faces);
    }

    @Override
    public String toString() {
        return "ExportOptions(flags=" + flags + ", name=" + name + ", faces=" + faces + ")";
    }
}
