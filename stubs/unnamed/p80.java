// Stand-in for Compose animation's EnterExitTransitionKt under its R8 name p80: b =
// expandVertically(animationSpec, expandFrom = Bottom, clip = true, initialHeight = 0), c =
// fadeIn(animationSpec, initialAlpha = 0), d = fadeOut(animationSpec, targetAlpha = 0); the mask
// marks the arguments left at their defaults. The AnimatedVisibility stand-in does not play them.
package unnamed;

import java.util.Collections;

public final class p80 {
    private p80() {
    }

    public static u80 b(Object animationSpec, int mask) {
        return new u80(Collections.singletonList(new ed2(null, new el(x2.m, new pa(1, (byte) 13), (hd0) animationSpec, true), null, 0)));
    }

    public static u80 c(Object animationSpec, int mask) {
        return new u80(Collections.singletonList(Transitions.enter(animationSpec, mask)));
    }

    public static l90 d(Object animationSpec, int mask) {
        return new l90(Collections.singletonList(Transitions.exit(animationSpec, mask)));
    }
}
