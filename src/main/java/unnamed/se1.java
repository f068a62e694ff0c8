package unnamed;

/** A read-only state under its R8 name; see {@link State}. */
public interface se1 extends ValueState, ReadableValue {
}
