/*
 * A modifier element that creates and updates a FractionalSizeModifier node, copying the material
 * into its direction and fixing its fraction at 1. createState builds a fresh node and bind
 * refreshes an existing one with the same two values, so the two methods must change together.
 */
package unnamed;

final class MaterialDrawableAdapter extends ModifierElement {
    public final MaterialSpec material;

    public MaterialDrawableAdapter(MaterialSpec materialSpec) {
        this.material = materialSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaterialDrawableAdapter)) {
            return false;
        }
        MaterialSpec materialSpec = ((MaterialDrawableAdapter) obj).material;
        MaterialSpec materialSpec2 = this.material;
        // Materials are compared by reference, so two distinct but equal MaterialSpec objects make
        // the elements unequal.
        return materialSpec == materialSpec2;
    }

    @Override
    public final int hashCode() {
        // Combines the constant fraction's hash with 31 times the material's hash; a null material
        // throws here.
        return Float.hashCode(1.0f) + (this.material.hashCode() * 31);
    }

    @Override
    public final void bind(ModifierNode modifierNode) {
        FractionalSizeModifier fractionalSizeModifier = (FractionalSizeModifier) modifierNode;
        fractionalSizeModifier.direction = this.material;
        fractionalSizeModifier.fraction = 1.0f;
    }

    @Override
    public final ModifierNode createState() {
        FractionalSizeModifier fractionalSizeModifier = new FractionalSizeModifier();
        fractionalSizeModifier.direction = this.material;
        fractionalSizeModifier.fraction = 1.0f;
        return fractionalSizeModifier;
    }
}
