// Stand-in for Compose foundation's Spacer under the name Spacer (see Spacers).
package unnamed;

public class Spacer extends Spacers {
}
