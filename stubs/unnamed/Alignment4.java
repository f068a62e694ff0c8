// Stand-in for Compose UI's Alignment (two-dimensional) under another name; every BoxAlignment is one.
package unnamed;

public interface Alignment4 {
}
