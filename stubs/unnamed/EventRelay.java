// Stand-in for a relay that hands each event to its listener (TaskDispatcher kind 9).
package unnamed;

public final class EventRelay {
    public final kh0 listener;

    public EventRelay(kh0 listener) {
        this.listener = listener;
    }
}
