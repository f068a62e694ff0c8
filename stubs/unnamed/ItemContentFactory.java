// Stand-in for Compose foundation's LazyLayoutItemContentFactory: gives the current item provider of a lazy layout.
package unnamed;

public class ItemContentFactory {
    /** Returns the lazy layout's current item provider. */
    public final kotlin.jvm.functions.Function0<?> itemProvider;

    public ItemContentFactory(kotlin.jvm.functions.Function0<?> itemProvider) {
        this.itemProvider = itemProvider;
    }
}
