// Stand-in for the two-value lambdas of Compose foundation and of the sheet editing, by kind: 11
// draws the content and fills a border path, 12 the same for a path outline, 16 gives a note new
// text (an edit of the Drawing).
package unnamed;

import java.util.ArrayList;

public final class PairDispatch implements Mapper {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairDispatch(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        switch (kind) {
            case 11: {
                DrawCacheScope.Content scope = (DrawCacheScope.Content) arg;
                scope.drawContent();
                // Mask 60: alpha, style, colour filter and blend mode all take their defaults.
                DrawScopeBase.drawPath(scope, (OutlinePath) first, (BrushPaint) second, 0.0f, null, 60);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                DrawCacheScope.Content scope = (DrawCacheScope.Content) arg;
                scope.drawContent();
                DrawScopeBase.drawPath(scope, ((PathOutline) first).path, (BrushPaint) second, 0.0f, null, 60);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                CircleEntry note = (CircleEntry) first;
                String text = (String) second;
                Drawing drawing = (Drawing) arg;
                ArrayList notes = new ArrayList();
                for (Object item : drawing.notes) {
                    CircleEntry entry = (CircleEntry) item;
                    // Mask 6 keeps x and y; only the text changes.
                    notes.add(entry.id == note.id ? CircleEntry.copy$default(entry, 0.0, 0.0, text, 6) : entry);
                }
                return Drawing.copy(drawing, null, false, 0.0, false, null, null, null, null, notes, 255);
            }
            default:
                throw new IllegalStateException("PairDispatch: no body for kind " + kind);
        }
    }
}
