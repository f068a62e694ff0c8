// Stand-in for Compose foundation's Arrangement.Vertical (a Column's main-axis arrangement).
package unnamed;

public interface VerticalArrangement extends rd {
}
