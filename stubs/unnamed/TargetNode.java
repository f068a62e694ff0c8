// Stand-in for the library node that kind 2 of ListUpdateAction reaches through its owner while
// read observation is off (Snapshot.withoutReadObservation); the body only null-checks it.
package unnamed;

public interface TargetNode {
}
