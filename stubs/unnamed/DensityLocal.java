// Stand-in for Compose UI's LocalDensity under another name (the same local as Locals.LOCAL_DENSITY).
package unnamed;

public final class DensityLocal {
    public static final ProvidableLocal DENSITY = Locals.LOCAL_DENSITY;

    private DensityLocal() {
    }
}
