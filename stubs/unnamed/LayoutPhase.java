// Stand-in for Compose UI's layout pass state: whether the current pass is the lookahead pass.
package unnamed;

public interface LayoutPhase {
    boolean isLookingAhead();
}
