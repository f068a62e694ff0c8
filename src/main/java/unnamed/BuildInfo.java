package unnamed;

/**
 * Facts about the build the app runs on: versionCode is the Android API level of the device
 * (Build.VERSION.SDK_INT), which the dispatcher defaults read once when they load.
 */
public final class BuildInfo {
    public static final int versionCode = android.os.Build.VERSION.SDK_INT;

    private BuildInfo() {
    }
}
