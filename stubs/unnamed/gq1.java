// Stand-in for androidx.savedstate's SavedStateRegistryOwner side under an R8 name (gq1): the owner
// a saveable-state entry belongs to.
package unnamed;

public interface gq1 {
}
