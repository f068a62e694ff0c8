// Stand-in for Kotlin's MatchGroupCollection (R8 name a21): the groups of a regex match by number,
// null for a group that did not take part.
package unnamed;

public interface a21 {
    Object get(int index);
}
