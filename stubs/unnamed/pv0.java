// Stand-in for Compose foundation's LazyLayoutMeasuredItemProvider (R8 name): the lazy layout's item
// measurer that the item animator (ChildPlacer.placeItems) takes to measure items it brings in. No
// body here calls it.
package unnamed;

public interface pv0 {
}
