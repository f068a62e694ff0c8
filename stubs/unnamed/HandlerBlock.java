// Stand-in for Compose foundation's text context menu item (the block that an item() call adds to
// the menu): a clickable row with the optional leading icon, tinted in the menu's icon colour, and
// the label in its text colour; a tap runs the item's action.
package unnamed;

public final class HandlerBlock implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final BinaryLambda label;
    public final HandlerRegistry registry;
    public final Applier leadingIcon;
    public final Action2 onClick;

    public HandlerBlock(BinaryLambda label, HandlerRegistry registry, Applier leadingIcon, Action2 onClick) {
        this.label = label;
        this.registry = registry;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object colors, Object composer, Object changed) {
        hi0 c = MatSupport.composer(composer);
        ContextMenuColors menuColors = (ContextMenuColors) colors;
        String text = String.valueOf(label.invoke(c, 0));
        Modifier2 row = MatSupport.clickable(hr0.K(k51.a, 12f, 10f, 16f, 10f, 0), true, onClick);
        MatSupport.row(c, row, Arrangements.START, BiasAlignment.CENTER_VERTICALLY, new kotlin.jvm.functions.Function3<Object, Object, Object, Object>() {
            @Override
            public Object invoke(Object scope, Object innerComposer, Object innerChanged) {
                hi0 inner = MatSupport.composer(innerComposer);
                if (leadingIcon != null) {
                    leadingIcon.invoke(menuColors.iconColor, inner, 0);
                }
                TextRenderer2.text(text, null, menuColors.textColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 1, null, inner, 0, 0,
                        0x3FFFE & ~(1 << TextRenderer2.BIT_COLOR));
                return kotlin.Unit.INSTANCE;
            }
        });
        return kotlin.Unit.INSTANCE;
    }
}
