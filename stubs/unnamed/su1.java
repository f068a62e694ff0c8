// Stand-in for Compose UI's SemanticsConfiguration under its short name: the properties a semantics
// node carries (K2's hu1 implements it over its map).
package unnamed;

public interface su1 {
}
