// Stand-in for the library owner that kind 2 of ListUpdateAction holds: the node (target) that
// its callback reaches while read observation is off. Nothing in the app builds kind 2.
package unnamed;

public class SnapshotOwner {
    public TargetNode target;

    public SnapshotOwner(TargetNode target) {
        this.target = target;
    }
}
