// Stand-in for Kotlin's KMutableMap.Entry marker under its short name: a map entry that can be
// written through.
package unnamed;

public interface ss0 {
}
