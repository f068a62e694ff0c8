// Stand-in for the plain Modifier.Node a ModifierElement makes by default (create()), under its short
// name: a node with no behaviour of its own.
package unnamed;

public final class ve0 extends f4 {
}
