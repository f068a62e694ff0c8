package unnamed;

/**
 * One row of the feature timeline as the panel shows it: the feature's id and name, its kind, the
 * build error and warning it reported (null when none, and always null while suppressed), whether
 * it lies before the rollback marker (active), whether it is suppressed, and the name of its icon.
 */
public final class FeatureRow extends TextItem {
    public final String name;
    public final FeatureKind kind;
    public final boolean active;
    public final String warning;
    public final boolean suppressed;
    public final String icon;

    public FeatureRow(int id, String name, FeatureKind kind, String error, boolean active, String warning, boolean suppressed, String icon) {
        super(id, name, suppressed, error, warning);
        this.name = name;
        this.kind = kind;
        this.active = active;
        this.warning = warning;
        this.suppressed = suppressed;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureRow)) {
            return false;
        }
        FeatureRow row = (FeatureRow) other;
        return id == row.id && active == row.active && suppressed == row.suppressed && java.util.Objects.equals(name, row.name)
                && kind == row.kind && java.util.Objects.equals(error, row.error) && java.util.Objects.equals(warning, row.warning)
                && java.util.Objects.equals(icon, row.icon);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, kind, error, active, warning, suppressed, icon);
    }

    @Override
    public String toString() {
        return "FeatureRow(id=" + id + ", name=" + name + ", kind=" + kind + ", error=" + error + ", active=" + active + ", warning="
                + warning + ", suppressed=" + suppressed + ", icon=" + icon + ")";
    }
}
