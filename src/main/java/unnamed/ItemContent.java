package unnamed;

/**
 * The face of one toggle of a sheet's grid (ExportPanelLambda kind 0): the item's label, centred in
 * its tile, in the tile's content colour (accent while the item is on), and semibold while on. The
 * grid's heading already names the mode, so the tile shows only its label.
 */
public final class ItemContent implements BinaryLambda {
    public final SheetItem item;
    public final boolean selected;
    public final DesignMode mode;

    public ItemContent(SheetItem item, boolean selected, DesignMode mode) {
        this.item = item;
        this.selected = selected;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        hi0 c = MatSupport.composer(composer);
        int flags = ((Number) changed).intValue();
        if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            c.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        String label = item.label;
        Object weight = selected ? FontWeights.W600 : null;
        MatSupport.box(c, SizeModifiers.FILL_MAX_SIZE, BiasAlignment.CENTER, false,
                new kotlin.jvm.functions.Function2<Object, Object, Object>() {
                    @Override
                    public Object invoke(Object innerComposer, Object innerChanged) {
                        // Colour and size from the tile; the weight only while the item is on.
                        TextRenderer2.text(label, null, MatSupport.UNSPECIFIED, 0L, weight, null, 0L, null, null, 0L, 0, true, 2, 1,
                                null, c, 0, 0, 0x3FFFE & ~(1 << TextRenderer2.BIT_FONT_WEIGHT));
                        return kotlin.Unit.INSTANCE;
                    }
                });
        return kotlin.Unit.INSTANCE;
    }
}
