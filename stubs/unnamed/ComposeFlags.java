// Stand-in for the Compose runtime's updateChangedFlags under another name (restart lambdas pass
// their $changed bits through it); delegates to the runtime.
package unnamed;

public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
