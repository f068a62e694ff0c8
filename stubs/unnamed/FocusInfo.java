// Stand-in for Compose UI's WindowInfo: whether the window the composition shows in has focus.
package unnamed;

public interface FocusInfo {
    boolean isFocused();
}
