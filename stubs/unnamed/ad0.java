// Stand-in for Compose foundation's FillElement (R8 name ad0): fillMaxWidth/Height/Size(fraction),
// which sizes its content to a fraction of the incoming maximum through the app's
// FractionalSizeModifier node.
package unnamed;

public final class ad0 implements FillModifier, SizeModifier {
    public final FillDirection direction;
    public final float fraction;

    public ad0(FillDirection direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public ModifierNode createState() {
        FractionalSizeModifier node = new FractionalSizeModifier();
        node.direction = direction;
        node.fraction = fraction;
        return node;
    }

    @Override
    public void bind(ModifierNode node) {
        FractionalSizeModifier fill = (FractionalSizeModifier) node;
        fill.direction = direction;
        fill.fraction = fraction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ad0 && ((ad0) other).direction == direction && ((ad0) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction.hashCode() * 31 + Float.hashCode(fraction);
    }

    @Override
    public String toString() {
        return "FillElement(" + direction + ", " + fraction + ")";
    }
}
