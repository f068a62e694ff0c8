// Stand-in for Compose material3's buttons under the name TextButtons (see Buttons).
package unnamed;

public class TextButtons extends Buttons {
}
