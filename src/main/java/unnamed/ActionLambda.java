/*
 * Adapts a composable call to a two-argument lambda. invoke casts its first argument to a Composer
 * and renders the held editor state and navigator through ModifierNode.render, then returns Unit.
 * Both switch branches make the same call, so mode does not change the output.
 */
package unnamed;

public final class ActionLambda implements BinaryLambda {

    public final byte mode;

    public final SketchEditor stateHolder;

    public final Navigator navigator;

    /**
     * header is accepted but never stored.
     */
    public ActionLambda(SketchEditor stateHolder, Navigator navigator, int header, byte mode) {
        this.mode = mode;
        this.stateHolder = stateHolder;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        kotlin.Unit unit = Unit.INSTANCE;
        Navigator navigator = this.navigator;
        SketchEditor stateHolder = this.stateHolder;
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (mode) {
            case 0:
                ModifierNode.render(stateHolder, navigator, $composer, FlagUtils.updateChangedFlags(1));
                return unit;
            default:
                ModifierNode.render(stateHolder, navigator, $composer, FlagUtils.updateChangedFlags(1));
                return unit;
        }
    }
}
