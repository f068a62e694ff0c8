/*
 * Value object whose only state is the fixed SecureMode.Inherit, so equals needs only the same
 * type and mode, and any two instances compare equal.
 */
package unnamed;

public final class InheritSettings {

    public final SecureMode mode = SecureMode.Inherit;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InheritSettings) {
                InheritSettings other = (InheritSettings) obj;
                if (mode == other.mode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes constants with the mode's hash, so all instances share one hash, as
        // equals requires.
        int hash = HashCodes.combine(Boolean.hashCode(true) * 31, 31, true);
        int hash1 = HashCodes.combine((mode.hashCode() + hash) * 31, 31, true);
        return ((Boolean.hashCode(true) + hash1) * 31 + 2) * 31;
    }
}
