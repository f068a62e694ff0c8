package unnamed;

/** A value received from a channel (the state ResultCaster hands out for kinds other than 0). */
public interface ValueType {
}
