package unnamed;

/**
 * A receiver of "something changed" signals kept under a key in a change tracker (a snapshot-flow's
 * applied-changes channel, a state observer's callback): onChange is called with Unit once per
 * relevant change; send is the same call under the channel's name.
 */
public interface ChangeKey extends ValueOrigin {
    void onChange(Object unit);

    default void send(Object unit) {
        onChange(unit);
    }
}
