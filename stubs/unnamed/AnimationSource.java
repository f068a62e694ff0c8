// Stand-in for Compose animation-core's Animation as the frame runner reads it: its type converter
// (params) and its target value.
package unnamed;

public interface AnimationSource {
    TwoWayConverter params();

    Object target();
}
