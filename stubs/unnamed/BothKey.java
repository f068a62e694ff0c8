// Stand-in for Compose UI's Alignment (two-dimensional) as the align modifiers name it; every
// BoxAlignment is one.
package unnamed;

public interface BothKey {
}
