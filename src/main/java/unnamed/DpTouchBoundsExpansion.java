/*
 * Fixed value type with no instance fields. Every instance stands for start 10, top 40, end 10 and
 * bottom 40 with layout-direction awareness on. equals, hashCode and toString all work from these
 * constants.
 */
package unnamed;

public final class DpTouchBoundsExpansion {
    public static final DpTouchBoundsCompanion Companion = new DpTouchBoundsCompanion();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With no fields to compare, any two instances are equal. Each w10.b call receives the
        // same constant twice.
        return (obj instanceof DpTouchBoundsExpansion) && w10.b(10.0f, 10.0f) && w10.b(40.0f, 40.0f) && w10.b(10.0f, 10.0f) && w10.b(40.0f, 40.0f);
    }

    public final int hashCode() {
        // Nests mixHash over the values 10, 40, 10 and 40 with multiplier 31, then adds the hash
        // of true. Every instance therefore gets the same hash.
        int hash = StringFormat.mixHash(40.0f, StringFormat.mixHash(10.0f, StringFormat.mixHash(40.0f, Float.hashCode(10.0f) * 31, 31), 31), 31);
        return Boolean.hashCode(true) + hash;
    }

    public final String toString() {
        String start = w10.c(10.0f);
        String top = w10.c(40.0f);
        String end = w10.c(10.0f);
        String bottom = w10.c(40.0f);
        StringBuilder builder = StringFormat.startBuilder("DpTouchBoundsExpansion(start=", start, ", top=", top, ", end=");
        builder.append(end);
        builder.append(", bottom=");
        builder.append(bottom);
        builder.append(", isLayoutDirectionAware=true)");
        return builder.toString();
    }
}
