// Stand-in for Compose UI's WindowInsetsRulers entry: one kind of window insets (status bars,
// navigation bars, ...) by its name.
package unnamed;

public abstract class BarType {
    public final String name;

    protected BarType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
