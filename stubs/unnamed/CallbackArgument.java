// Stand-in for the argument that the library callback of ListUpdateAction kind 2 receives; the
// body only null-checks it.
package unnamed;

public interface CallbackArgument {
}
