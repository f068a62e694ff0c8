package unnamed;

/** Where the running activity takes the actions the model sends it (see {@link InputAction}). */
public interface EventSink {
    void send(InputAction action);
}
