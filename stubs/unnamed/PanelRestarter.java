// Stand-in for the restart lambda Compose's compiler makes for material3's DropdownMenu (the app's
// PanelComponents.Panel): recomposing the scope calls Panel again with the same arguments.
package unnamed;

public final class PanelRestarter implements BinaryLambda {
    public final boolean isVisible;
    public final Action2 state;
    public final Modifier2 modifier;
    public final long offset;
    public final SelectionState2 scrollState;
    public final PanelProperties properties;
    public final ShapeStyle shape;
    public final long backgroundColor;
    public final float elevation;
    public final Applier content;
    public final int changed;

    public PanelRestarter(boolean isVisible, Action2 state, Modifier2 modifier, long offset, SelectionState2 scrollState,
            PanelProperties properties, ShapeStyle shape, long backgroundColor, float elevation, Applier content, int changed) {
        this.isVisible = isVisible;
        this.state = state;
        this.modifier = modifier;
        this.offset = offset;
        this.scrollState = scrollState;
        this.properties = properties;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PanelComponents.Panel(isVisible, state, modifier, offset, scrollState, properties, shape, backgroundColor, elevation, content,
                UiComposer.of(composer), f90.I(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
