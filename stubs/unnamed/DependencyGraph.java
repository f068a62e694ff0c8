// Stand-in for what Compose UI hands an invalidation callback: the set of state reads whose change
// made the callback run. The callbacks here only need to know that something changed.
package unnamed;

public interface DependencyGraph {
}
