// Stand-in for Compose animation's FiniteAnimationSpec under its short name: what a spec source hands
// out (SpringSpecValue among them).
package unnamed;

public interface qd0 {
}
