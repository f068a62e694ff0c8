// Stand-in for Compose animation's EnterExitTransitionKt: fadeIn(animationSpec, initialAlpha) and
// fadeOut(animationSpec, targetAlpha); bit 1 of mask: alpha left out (0).
package unnamed;

public final class Transitions {
    private Transitions() {
    }

    public static EnterTransitionSpec enter(Object animationSpec, int mask) {
        return new EnterTransitionSpec(animationSpec, 0f);
    }

    public static ExitTransitionSpec exit(Object animationSpec, int mask) {
        return new ExitTransitionSpec(animationSpec, 0f);
    }
}
