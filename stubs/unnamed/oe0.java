// Stand-in for Compose foundation's RowScope (R8 name oe0): the receiver of a Row's content.
package unnamed;

public interface oe0 {
    /** Modifier.weight(weight, fill) in a Row. */
    default Modifier2 weight(Object modifier, float weight, boolean fill) {
        return MatSupport.modifier(modifier).then(new WeightModifier(weight, fill));
    }
}
