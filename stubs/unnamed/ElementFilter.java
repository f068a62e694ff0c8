// Stand-in for the predicate on coroutine context keys a polymorphic key lookup filters by: apply
// gives Boolean.TRUE for a key to keep.
package unnamed;

public interface ElementFilter extends Mapper {
}
