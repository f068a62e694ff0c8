// Stand-in for Compose foundation's FillElement as the sculpt panel names it (ModifierUtils.fillSize
// is one): a modifier element that sizes its content to a fraction of the incoming maximum. ad0 is
// the element class itself.
package unnamed;

public interface FillModifier extends l51 {
}
