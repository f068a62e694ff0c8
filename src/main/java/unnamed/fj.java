package unnamed;

/** A job as its result readers see it (kotlinx JobSupport): C() is its current state, the result once complete. */
public interface fj {
    Object C();
}
