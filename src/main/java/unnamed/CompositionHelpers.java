package unnamed;

/**
 * CompositionLocalProvider as the app's lambdas call it (SwitchingLambda restarts kinds 3 and 4):
 * h provides one value and i several to the content composed inside, each in its own restart
 * group whose restart lambda is the matching SwitchingLambda kind; a is Canvas (kind 0).
 */
public final class CompositionHelpers {
    private CompositionHelpers() {
    }

    /** CompositionLocalProvider(value) { content }. */
    public static void h(ComposeNode value, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1350970552);
        composer.startProvider(value);
        MatSupport.content2(content, composer, (changed >> 3) & 14);
        composer.endProvider();
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new SwitchingLambda(value, content, changed, (byte) 3);
        }
    }

    /** CompositionLocalProvider(*values) { content }. */
    public static void i(ComposeNode[] values, Object content, Composer composer, int changed) {
        composer.startRestartGroup(-1390796515);
        composer.startProviders(values);
        MatSupport.content2(content, composer, (changed >> 3) & 14);
        composer.endProviders();
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new SwitchingLambda(values, content, changed, (byte) 4);
        }
    }

    /**
     * Canvas(modifier, onDraw): an empty node whose modifier draws with onDraw (a DrawScope
     * callback) behind it, in a restart group restarted by SwitchingLambda kind 0.
     */
    public static void a(int changed, Object onDraw, Composer composer, Object modifier) {
        composer.startRestartGroup(-932836462);
        UiHelpers.canvas(changed, onDraw, composer, modifier);
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new SwitchingLambda(onDraw, modifier, changed, (byte) 0);
        }
    }
}
