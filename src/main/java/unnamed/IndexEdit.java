package unnamed;

/**
 * A drawing-sheet change chosen by index in the sheet settings (ParameterChangeHandler kinds 0-2):
 * kind 3 sets the paper to PaperSize.entries[index], kind 2 the orientation (index 1 portrait,
 * 0 landscape), kind 4 the projection (index 1 first angle, 0 third angle). Applied to a sheet it
 * gives the changed sheet (Editor.applyEdit).
 */
public final class IndexEdit implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int index;
    public final byte kind;

    public IndexEdit(int index, byte kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Drawing sheet = (Drawing) value;
        switch (kind) {
            case 3:
                // Every field but the paper is kept (mask 0x1FE).
                return Drawing.copy(sheet, (PaperSize) PaperSize.entries.get(index), false, 0.0, false, null, null, null, null, null, 0x1FE);
            case 2:
                return Drawing.copy(sheet, null, index == 1, 0.0, false, null, null, null, null, null, 0x1FD);
            case 4:
                return Drawing.copy(sheet, null, false, 0.0, index == 1, null, null, null, null, null, 0x1F7);
            default:
                throw new IllegalArgumentException("No sheet change of kind " + kind);
        }
    }
}
