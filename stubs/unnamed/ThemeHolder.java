// Stand-in for Compose UI's ComposeUiNode.Companion: the companion object that the inlined Layout
// code touches (`.getClass()`, a null check) before it emits a layout node. Its factories and setters
// are reached through UiNodes here, so the object itself carries nothing.
package unnamed;

public final class ThemeHolder {
    public static final ThemeHolder instance = new ThemeHolder();
    public static final ThemeHolder Companion = instance;
    public static final ThemeHolder current = instance;
    public static final ThemeHolder INSTANCE = instance;
    public static final ThemeHolder companion = instance;
    public static final ThemeHolder shared = instance;

    private ThemeHolder() {
    }
}
