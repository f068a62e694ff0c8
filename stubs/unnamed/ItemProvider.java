// Stand-in for Compose foundation's LazyLayoutItemProvider: the items a lazy layout composes.
package unnamed;

public interface ItemProvider {
}
