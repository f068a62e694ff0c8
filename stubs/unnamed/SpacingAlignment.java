// Stand-in for a Compose foundation lambda class (SpacingAlignment): kind 0 is the alignment
// function handed to Arrangement.spacedBy, (freeSpace, layoutDirection) -> offset, which keeps the
// group at the start.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SpacingAlignment implements Function2<Object, Object, Object> {
    public final byte kind;

    public SpacingAlignment(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object freeSpace, Object layoutDirection) {
        return 0;
    }
}
