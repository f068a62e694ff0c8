// Stand-in for Compose material3's buttons under the name IconButtons (see Buttons).
package unnamed;

public class IconButtons extends Buttons {
}
