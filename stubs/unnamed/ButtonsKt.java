// Stand-in for Compose material3's buttons under the name ButtonsKt (see Buttons).
package unnamed;

public class ButtonsKt extends Buttons {
}
