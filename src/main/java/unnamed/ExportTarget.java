package unnamed;

import java.util.List;

/** The export dialog's choice as the commands take it (see {@link ExportOptions}). */
public class ExportTarget extends ExportOptions {
    public ExportTarget(int flags, String name, List faces) {
        super(flags, name, faces);
    }
}
