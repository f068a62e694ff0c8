package unnamed;

/**
 * R8-merged static holder of the design screens' composables and helpers. Here: kotlinx.coroutines
 * launch$default as the rename of a design calls it (scope, context, block, default mask); see
 * {@link ComposeKt#launch}.
 */
public class DesignScreens {
    protected DesignScreens() {
    }

    public static LaunchedJob launch(kotlinx.coroutines.CoroutineScope scope, Object context, Object block, int mask) {
        return ComposeKt.launch(scope, context, block, mask);
    }
}
