// Stand-in for Compose foundation's ClickableElement under its R8 name bo, as
// Modifier.clickable(interactionSource, indication, onClick) makes it: an enabled click node (the
// MatClickNode stand-in) running onClick. indication is the Indication (null: none drawn);
// useLocalIndication says whether LocalIndication is used instead (false here). Presses are not
// emitted into interactionSource: MatClickNode keeps its pressed state itself.
package unnamed;

public final class bo implements l51 {
    public final Object onClick;
    public final Object indication;
    public final z61 interactionSource;
    public final boolean useLocalIndication;

    public bo(Object onClick, Object indication, z61 interactionSource, boolean useLocalIndication) {
        this.onClick = onClick;
        this.indication = indication;
        this.interactionSource = interactionSource;
        this.useLocalIndication = useLocalIndication;
    }

    @Override
    public ModifierNode createState() {
        MatClickNode node = new MatClickNode();
        bind(node);
        return node;
    }

    @Override
    public void bind(ModifierNode node) {
        MatClickNode click = (MatClickNode) node;
        click.enabled = true;
        click.onClick = onClick;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof bo && ((bo) other).onClick == onClick && ((bo) other).interactionSource == interactionSource
                && ((bo) other).indication == indication && ((bo) other).useLocalIndication == useLocalIndication;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onClick) * 31 + System.identityHashCode(interactionSource);
    }
}
