package unnamed;

/**
 * An R8 lambda class (SelectMaterial): kind 0 selects the chip's material index.
 */
public final class SelectMaterial implements Action2 {
    public final MaterialPicker picker;
    public final int index;
    public final byte kind;

    public SelectMaterial(MaterialPicker picker, int index, byte kind) {
        this.picker = picker;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        picker.selectedIndex.setIntValue(index);
        return kotlin.Unit.INSTANCE;
    }
}
