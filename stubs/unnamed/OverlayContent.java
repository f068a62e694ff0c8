// Stand-in for the overlay slot of a Box as SwitchableComposeLambda (kind 6) holds it: a composable
// lambda taking the callback it should run (e.g. a dismiss or close action). draw(onOverlay,
// composer, changed) composes it above the box's content.
package unnamed;

public interface OverlayContent {
    void draw(Object onOverlay, Object composer, int changed);
}
