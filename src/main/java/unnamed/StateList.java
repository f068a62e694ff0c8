package unnamed;

/** A snapshot list under another name; see {@link TrackedList}. */
public class StateList extends TrackedList {
    public StateList() {
    }
}
