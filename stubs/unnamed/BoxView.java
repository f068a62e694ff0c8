// Stand-in for Compose foundation's Box(modifier) with no content, under the name BoxView.
package unnamed;

public class BoxView {
    public static void render(Object modifier, Object composer, int changed) {
        ci.a(modifier, composer, changed);
    }
}
