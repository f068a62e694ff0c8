// Stand-in for Compose material3's buttons under the name FilledButtons (see Buttons).
package unnamed;

public class FilledButtons extends Buttons {
}
