// Stand-in for androidx.activity's EdgeToEdgeImpl: lays the window out behind the system bars and
// styles the bars.
package unnamed;

import android.view.View;
import android.view.Window;

public interface BarsHandler {
    void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);
}
