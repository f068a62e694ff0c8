package unnamed;

/**
 * A history chip's Roll back / Roll forward to here: closes the menu and makes the history end
 * after the step at index, as one undo step; forward through DeferredTask2 0.
 */
public final class e41 implements Action2 {
    public final SketchEditor sketch;
    public final int index;
    public final u71 menuOpen;

    public e41(SketchEditor sketch, int index, u71 menuOpen, byte kind) {
        this.sketch = sketch;
        this.index = index;
        this.menuOpen = menuOpen;
    }

    @Override
    public Object invoke() {
        menuOpen.setValue(Boolean.FALSE);
        if (index + 1 < sketch.items.cursor) {
            sketch.pushUndo();
            sketch.items.cursor = index + 1;
            sketch.notifyChanged(true);
            return kotlin.Unit.INSTANCE;
        }
        return new DeferredTask2(sketch, index + 1, (byte) 0).run();
    }
}
