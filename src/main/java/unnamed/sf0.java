package unnamed;

/**
 * A value that gives an updated copy of itself for an index (X0 sets the index, P0 the second
 * index-valued setting) and reports its current value (R0). ActionDispatcher's value callbacks
 * pass their index on through X0 and P0; TaskDispatcher reads R0 into a Ref.
 */
public interface sf0 {
    Object X0(int index);

    Object P0(int index);

    Object R0();
}
