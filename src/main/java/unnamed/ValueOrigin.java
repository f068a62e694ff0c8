package unnamed;

/** What a queued key is set to in a change tracker (ValueWithSource's source). */
public interface ValueOrigin {
}
