package unnamed;

/**
 * The empty-slot sentinel's type under the last of its names; it extends all the others, and
 * EmptySentinel (the instance's class) implements it. See {@link EmptySlot}.
 */
public interface SlotSentinel extends Sentinel {
}
