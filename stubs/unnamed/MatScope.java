// Stand-in for Compose foundation's RowScope/ColumnScope/BoxScope instances: the receiver handed to
// scoped content lambdas of Row, Column, Box, buttons and menus. It passes as DrawScope2 too: the
// app's menu contents (ActionRowContent, ExportPanelLambda) cast their column scope to it, and
// the history chip's menu (FeatureListLambda 1) to ColumnScope's R8 name zn.
package unnamed;

public final class MatScope extends DrawScope2 implements oe0, MenuScope, PopupScope, zn {
    public static final MatScope INSTANCE = new MatScope();

    private MatScope() {
    }

    /** Modifier.weight(weight, fill), the same in a Row and a Column. */
    @Override
    public Modifier2 weight(Object modifier, float weight, boolean fill) {
        return MatSupport.modifier(modifier).then(new WeightModifier(weight, fill));
    }
}
