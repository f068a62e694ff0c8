/*
 * Holds a ResultSlot as its source and adds no behavior to StateBase.
 */
package unnamed;

public final class StateWrapper extends StateBase {
    public final ResultSlot source;

    public StateWrapper(ResultSlot resultSlot) {
        this.source = resultSlot;
    }
}
