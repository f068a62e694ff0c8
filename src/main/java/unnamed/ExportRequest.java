package unnamed;

import java.util.List;

/** The export dialog's choice as the dialog makes it (see {@link ExportOptions}). */
public final class ExportRequest extends ExportTarget {
    public ExportRequest(int flags, String name, List faces) {
        super(flags, name, faces);
    }
}
