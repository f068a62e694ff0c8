// Stand-in for a Compose saveable-state holder entry under its R8 name (ax0): the owner, the values
// saved so far (empty at first) and the registry entry it restores from.
package unnamed;

import java.util.Map;

public final class ax0 {
    public final gq1 owner;
    public final Map saved;
    public final eq1 entry;

    public ax0(gq1 owner, Map saved, eq1 entry) {
        this.owner = owner;
        this.saved = saved;
        this.entry = entry;
    }
}
