// Stand-in for androidx.lifecycle's ReportFragment class as the lifecycle dispatcher's activity
// callback (ThemeLifecycleCallbacks) reads it: defaultTheme is R8's class-initialisation marker
// ($r8$clinit), read only so that the class is initialised before its companion's
// injectIfNeededIn (ThemeHelper.applyTo) runs.
package unnamed;

public final class ThemeDefaults {
    public static int defaultTheme;

    private ThemeDefaults() {
    }
}
