/*
 * Deferred action that applies one stored index to a stored target. The kind picks whether that
 * means moving an editor cursor, looking up a line in a text layout, or scrolling a list.
 */
package unnamed;

public final class DeferredTask2 implements Action2 {
    public final byte kind;
    public final Object target;
    public final int index;

    public DeferredTask2(Object target, int index, byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object run() {
        byte b = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        int i = this.index;
        Object obj = this.target;
        switch (b) {
            case 0:
                SketchEditor editor = (SketchEditor) obj;
                // The cursor only ever moves forward, so an index at or below it changes nothing.
                // Example: with cursor 2, index 6 and four items, the clamp gives a new cursor of
                // 4.
                if (editor.model.cursor < i) {
                    editor.pushUndo();
                    Model model = editor.model;
                    model.cursor = MathUtil.clamp(i, 0, model.items.size());
                    editor.refresh(false);
                }
                return unit;
            case 1:
                return ((TextLayoutResult) ((LayoutHolder) obj).value).paragraphs.lineAt(i);
            default:
                ((CoroutineState) obj).listState.scrollTo(i);
                return unit;
        }
    }
}
