// Stand-in for androidx.activity's EdgeToEdgeApi29: content behind the bars, bar colours from the
// styles, the system's own contrast scrim only on an auto navigation bar, icon colours to match.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class Api29BarsHandler extends LegacyBarsHandler {
    @Override
    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        layOutBehindBars(window, view);
        window.setStatusBarColor(statusBarStyle.getScrimWithEnforcedContrast(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.getScrimWithEnforcedContrast(navigationBarIsDark));
        if (Build.VERSION.SDK_INT >= 29) {
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == BarStyle.MODE_AUTO);
        }
        setLightBars(window, view, statusBarStyle.isLightBar(statusBarIsDark), navigationBarStyle.isLightBar(navigationBarIsDark));
    }
}
