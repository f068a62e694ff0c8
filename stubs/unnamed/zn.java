// Stand-in for Compose foundation's ColumnScope (R8 name zn): the receiver of a Column's content.
package unnamed;

public interface zn {
    /** Modifier.weight(weight, fill) in a Column. */
    default Modifier2 weight(Object modifier, float weight, boolean fill) {
        return MatSupport.modifier(modifier).then(new WeightModifier(weight, fill));
    }
}
