/*
 * Pairs an event flow host with a progress holder that always starts at zero.
 */
package unnamed;

public final class ContentHolder {
    public final EventFlowHolder host;
    public final ProgressHolder state;

    public ContentHolder(EventFlowHolder eventFlowHolder) {
        this.host = eventFlowHolder;
        this.state = new ProgressHolder(0);
    }
}
