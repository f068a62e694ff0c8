/*
 * Singleton two-argument function that builds semaphore segments from an id and the previous
 * segment. It is registered with its owner class, name and signature.
 */
package unnamed;

public final class SegmentFactory extends TracedFunction implements BinaryLambda {
    public static final SegmentFactory INSTANCE;

    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object createSegment2(Object p0, Object p1) {
        // p0 may be any Number; its long value becomes the segment id.
        long id = ((Number) p0).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) p1;
        // reading the constant makes sure the constants holder is initialised
        int segmentSize = SemaphoreConstants.segmentSize;
        return new SemaphoreSegment(id, previous, 0);
    }

    static {
        // Arity 2 matches the two parameters createSegment2 reads.
        SegmentFactory factory = new SegmentFactory(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
        INSTANCE = factory;
    }
}
