package unnamed;

/** A chip row's chosen topic (wk0 kind 1): selectedTopic holds the topic's name, null for all of them. */
public final class TopicState {
    public final MutableStateImpl selectedTopic = new MutableStateImpl(null);
}
