// Stand-in for Compose foundation's size modifier elements (fillMaxWidth and kin) under the name the
// sketch's rows give them: a FillModifier (ad0 is one).
package unnamed;

public interface SizeModifier extends FillModifier {
}
