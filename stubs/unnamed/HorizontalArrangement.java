// Stand-in for Compose foundation's Arrangement.Horizontal (a Row's main-axis arrangement).
package unnamed;

public interface HorizontalArrangement extends rd {
}
