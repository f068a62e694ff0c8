// Stand-in for Compose UI's ProvideAndroidCompositionLocals under its R8 name: a(owner, content)
// composes content with the owner view's platform locals provided (density, layout direction,
// context and view), as the ComposeView stand-in (AnimationSlot) provides them.
package unnamed;

public class aq {
    public void a(m4 owner, ep content, hi0 composer, int changed) {
        Object[] values = {
            Locals.LOCAL_DENSITY.real.provides(owner.getComposeDensity()),
            Locals.LOCAL_LAYOUT_DIRECTION.real.provides(owner.getComposeLayoutDirection()),
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b.real.provides(owner.getContext()),
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.f.real.provides(owner),
        };
        LocalProviders.provide(values, content, composer, changed);
    }
}
