/*
 * Holds a named configuration with its parameter map and suppressed set, and compares and hashes
 * on all three fields together.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class Configuration {

    public final String name;
    public final Map parameters;
    public final Set suppressed;

    public Configuration(String str, Map map, Set set) {
        // A null name throws NullPointerException here; the map and set are stored as passed.
        str.getClass();
        this.name = str;
        this.parameters = map;
        this.suppressed = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Configuration) && Equality.areEqual(this.name, ((Configuration) obj).name) && this.parameters.equals(((Configuration) obj).parameters) && this.suppressed.equals(((Configuration) obj).suppressed);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with factor 31, over the same fields that equals compares.
        return this.suppressed.hashCode() + ((this.parameters.hashCode() + (this.name.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Configuration(name=" + this.name + ", parameters=" + this.parameters + ", suppressed=" + this.suppressed + ")";
    }
}
