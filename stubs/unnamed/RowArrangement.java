// Stand-in for Compose foundation's Arrangement.Horizontal as ComposeLambda3 names it.
package unnamed;

public interface RowArrangement extends HorizontalArrangement {
}
