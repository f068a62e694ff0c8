// Stand-in for Compose foundation's BoxScope.align(alignment) element under the name the tool
// buttons' key badge uses: the child goes where alignment says in its Box (see BoxAlignData).
package unnamed;

import java.util.Objects;

public final class AlignModifier implements l51 {
    public final Object alignment;

    public AlignModifier(Object alignment) {
        this.alignment = alignment;
    }

    @Override
    public ModifierNode createState() {
        return new BoxAlignData(alignment);
    }

    @Override
    public void bind(ModifierNode node) {
        ((BoxAlignData) node).alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignModifier && Objects.equals(alignment, ((AlignModifier) other).alignment);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(alignment);
    }
}
