// Stand-in for Compose foundation's Spacer under the name the placed sizes' panel calls it by
// (spacer(composer, modifier)); see Spacers.
package unnamed;

public class CompositionSpacer extends Spacers {
}
