/*
 * A tool for creating or editing a stitch feature. The title comes from the edited feature's name;
 * when there is no feature or name, a fresh numbered name is built. An edited feature also
 * preloads its bodies as the selection. A result is built only when at least two items are
 * selected.
 */
package unnamed;

import java.util.ArrayList;

public final class StitchTool extends ToolBase {
    public final String title;

    public StitchTool(Editor editor, StitchFeature stitchFeature) {
        super(editor, stitchFeature);
        String name;
        if (stitchFeature == null || (name = stitchFeature.name) == null) {
            // A new stitch is numbered after the stitches already in the document.
            ArrayList features = editor.document.features;
            int count = 0;
            if (!features.isEmpty()) {
                int size = features.size();
                int i = 0;
                while (i < size) {
                    Object feature = features.get(i);
                    i++;
                    // The prefix increment going negative signals int overflow of the count, which
                    // throws.
                    if (feature instanceof StitchFeature && ++count < 0) {
                        CountUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // With, for example, two stitches already present, the count passed is 2.
            name = Editor.nextName("Stitch", count);
        }
        this.title = name;
        if (stitchFeature != null) {
            // Only an existing feature preloads its bodies; a new stitch starts with nothing
            // selected.
            setBodies(stitchFeature.bodies);
        }
    }

    @Override // unnamed.ToolBase
    public final Identifiable createResult() {
        // Fewer than two selected items give null, so no feature is created.
        if (getSelected().size() < 2) {
            return null;
        }
        return new StitchFeature(this.id, this.title, getSelected());
    }

    @Override // unnamed.ToolBase
    public final String getHint() {
        return "Tap the surfaces to stitch";
    }
}
