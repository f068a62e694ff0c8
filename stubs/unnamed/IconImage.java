// Stand-in for Compose UI's ImageVector as the app's icon set holds it (IconImage): a vector image of
// filled paths over a 24 by 24 viewport, drawn tinted by the icon composables (UI2's xn0 does the work).
package unnamed;

public class IconImage extends xn0 {
    public IconImage(String name, String... pathData) {
        super(name, 24.0f, 24.0f, 24.0f, 24.0f);
        for (String data : pathData) {
            addPath(data, ColorValue.BLACK);
        }
    }
}
