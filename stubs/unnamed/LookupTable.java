// Stand-in for the ruler values of Compose UI's LookaheadCapablePlaceable (a MutableObjectFloatMap
// of Ruler to value) as the merged placement scope reads it: keys and values are parallel arrays.
package unnamed;

public class LookupTable {
    public Object[] keys = new ResolveScope[0];
    public float[] values = new float[0];
}
