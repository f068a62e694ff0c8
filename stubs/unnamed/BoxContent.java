// Stand-in for a Box's composable content as SwitchableComposeLambda holds it: draw(composer,
// changed) composes it.
package unnamed;

public interface BoxContent {
    void draw(Object composer, int changed);
}
