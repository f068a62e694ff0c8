// Stand-in for Compose foundation's ColumnScope (the receiver of a Column's or DropdownMenu's
// content).
package unnamed;

public interface MenuScope {
    /** Modifier.weight(weight, fill) in a Column. */
    default Modifier2 weight(Object modifier, float weight, boolean fill) {
        return MatSupport.modifier(modifier).then(new WeightModifier(weight, fill));
    }
}
