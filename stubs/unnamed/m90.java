// Stand-in for Compose foundation's FlowLayoutKt under its R8 name m90: b = FlowRow (see
// FlowLayouts).
package unnamed;

public class m90 extends FlowLayouts {
    public static void b(Object modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, Object content, Object composer, int changed, int defaults) {
        flowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines, content,
                composer, changed, defaults);
    }
}
