// Stand-in for Compose UI's Modifier as materialize returns it (composed modifiers expanded).
package unnamed;

public interface ResolvedModifier extends Modifier2 {
}
