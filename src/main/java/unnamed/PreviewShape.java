// A guide the sketch state shows at the cursor before a tool commits (lines and circles extend it),
// drawn dashed by the chart.
package unnamed;

public abstract class PreviewShape {
    /** Whether the guide is drawn faint (40% alpha). */
    public boolean faint;
}
