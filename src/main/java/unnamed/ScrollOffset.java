package unnamed;

/** A scroll offset read when it is needed (current() gives the offset now, in pixels). */
public interface ScrollOffset {
    int current();
}
