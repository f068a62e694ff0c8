// Stand-in for the event an EventRelay passes on: a name and an optional payload.
package unnamed;

public final class RelayEvent {
    public final String name;
    public final Object payload;

    public RelayEvent(String name, Object payload) {
        this.name = name;
        this.payload = payload;
    }
}
