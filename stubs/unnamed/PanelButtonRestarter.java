// Stand-in for the restart lambda of PanelComponents.PanelButton (an R8 lambda class): recomposing
// the scope calls PanelButton again with the same arguments.
package unnamed;

public final class PanelButtonRestarter implements BinaryLambda {
    public final BinaryLambda onClick;
    public final Action2 state;
    public final Modifier2 modifier;
    public final BinaryLambda leadingIcon;
    public final BinaryLambda trailingIcon;
    public final boolean enabled;
    public final PanelColors colors;
    public final Settings padding;
    public final int changed;
    public final int flags;

    public PanelButtonRestarter(BinaryLambda onClick, Action2 state, Modifier2 modifier, BinaryLambda leadingIcon, BinaryLambda trailingIcon,
            boolean enabled, PanelColors colors, Settings padding, int changed, int flags) {
        this.onClick = onClick;
        this.state = state;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.colors = colors;
        this.padding = padding;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PanelComponents.PanelButton(onClick, state, modifier, leadingIcon, trailingIcon, enabled, colors, padding,
                UiComposer.of(composer), f90.I(changed | 1), flags);
        return kotlin.Unit.INSTANCE;
    }
}
