// Stand-in for Compose foundation's Spacer under the name SpacerView.render(composer, modifier).
package unnamed;

public class SpacerView extends Spacers {
    public static void render(Object composer, Object modifier) {
        spacer(modifier, composer, 0);
    }
}
