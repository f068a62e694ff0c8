// Stand-in for Compose UI's MotionDurationScale under an R8-merged name (Modifier3): the coroutine
// context element that scales animation durations (getWeight is scaleFactor: 0 runs animations at
// once, 1 at their normal speed). Where a modifier node reads its owner under this name, the
// value is the owner view and callers cast it.
package unnamed;

public interface Modifier3 extends CoroutineElement {
    /** MotionDurationScale.Key: the one key all duration scales share in a context. */
    ElementKey KEY = new ElementKey() {
        @Override
        public String toString() {
            return "MotionDurationScale";
        }
    };

    /** scaleFactor. */
    float getWeight();

    @Override
    default ElementKey getKey() {
        return KEY;
    }

    /** fold(initial, operation) in the argument order the merged elements declare it. */
    Object fold(Function2 operation, Object initial);
}
