/*
 * Integer replay buffer whose getValue and addToLast read the newest slot while holding this
 * instance's lock.
 */
package unnamed;

public final class IntRingBuffer extends ReplayBuffer implements ValueSource {
    // Returns the most recently stored value.
    @Override
    public final Object getValue() {
        Integer last;
        synchronized (this) {
            Object[] objArr = this.slots;
            // The index simplifies to headIndex() + slotCount - 1, masked by length - 1; e.g. head
            // 5, count 3 and length 8 give slot 7.
            last = ((Number) objArr[(int) (this.replayStart + (int) (headIndex() + this.slotCount - this.replayStart) - 1L) & objArr.length - 1]).intValue();
        }
        return last;
    }

    public final void addToLast(int i) {
        synchronized (this) {
            Object[] objArr = this.slots;
            push(((Number) objArr[(int) (this.replayStart + (int) (headIndex() + this.slotCount - this.replayStart) - 1L) & objArr.length - 1]).intValue() + i);
        }
    }

    public IntRingBuffer(int i, int i2, OverflowMode overflowMode) {
        super(i, i2, overflowMode);
    }
}
