// Stand-in for the scope of a text-link style observer: where its subscription comes from (source)
// and what subscribing gave back (result, kept to unsubscribe later).
package unnamed;

public class Subscriber {
    public final Source source;
    public Object result;

    public Subscriber(Source source) {
        this.source = source;
    }

    /** Takes an observer of style changes; gives back the subscription. */
    public interface Source {
        Object subscribe(Object observer);
    }
}
