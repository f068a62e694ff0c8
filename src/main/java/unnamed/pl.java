package unnamed;

/**
 * kotlinx.coroutines.channels.ChannelResult.Failed under its R8 name: the result of a channel
 * operation that did not deliver a value (the channel was empty or closed).
 */
public class pl {
    @Override
    public String toString() {
        return "Failed";
    }
}
