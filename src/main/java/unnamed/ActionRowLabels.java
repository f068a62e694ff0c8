package unnamed;

/**
 * The composable lambdas of a component's menu (ActionRowContent): the remembered label lambdas of
 * its toggles and the fixed label of the button that isolates the component's bodies.
 */
public final class ActionRowLabels {
    private ActionRowLabels() {
    }

    /** The label of the button that isolates a component's bodies (a ComposableSingletons lambda): Isolate, as a body's menu has it. */
    public static final ContentLambda SELECT = new ContentLambda(-1862153470, true, new MenuItemsHandler((byte) 24));

    /**
     * rememberComposableLambda(key, tracked = true, block) as the lambda class the row holds: the
     * ContentLambda remembered at this call site, updated to block.
     */
    public static ContentLambda remember(int key, Object block, Object composer) {
        UiComposer c = UiComposer.of(composer);
        Object remembered = c.rememberedValue();
        if (remembered instanceof ContentLambda && ((ContentLambda) remembered).real != null) {
            ContentLambda lambda = (ContentLambda) remembered;
            lambda.update(block);
            return lambda;
        }
        ContentLambda lambda = new ContentLambda(key, true, block);
        c.updateRememberedValue(lambda);
        return lambda;
    }
}
