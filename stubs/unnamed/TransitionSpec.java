// Stand-in for Compose animation's EnterTransition/ExitTransition None and the default
// (fade) transition, as values of the enter/exit spec holders.
package unnamed;

public final class TransitionSpec {
    public static final TransitionSpec NONE = new TransitionSpec("None", 0);
    public static final TransitionSpec DEFAULT = new TransitionSpec("Fade", 220);

    public final String name;
    public final int durationMillis;

    public TransitionSpec(String name, int durationMillis) {
        this.name = name;
        this.durationMillis = durationMillis;
    }

    @Override
    public String toString() {
        return "Transition(" + name + ")";
    }
}
