package unnamed;

/**
 * Where values are sent one at a time: a flow collector's emit, and post for content handed to
 * a view's composition (which the view takes in on its own thread).
 */
public interface Emitter {
    void emit(Object value);

    default void post(Object value) {
        emit(value);
    }
}
