package unnamed;

/** How a chart maps an expression onto its axes (shown by Arrangement.showMapping). */
public interface ChartMapping {
}
