// Stand-in for the measure policy BoxWithConstraints is given (a MeasurePolicy over the measurables
// its content subcomposed for the current constraints).
package unnamed;

import java.util.List;

public interface Effect {
    Object measure(Object scope, List measurables, long constraints);
}
