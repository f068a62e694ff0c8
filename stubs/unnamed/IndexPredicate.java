// Stand-in for the library's per-index test that kind 1 of ListUpdateAction runs (an
// (Int) -> Boolean function of a merged internal lambda); nothing in the app builds kind 1.
package unnamed;

public interface IndexPredicate {
    boolean test(int index);
}
