package unnamed;

/** androidx.collection's scatter-map factories and operations under their R8 names. */
public class m70 {
    protected m70() {
    }

    /** mutableScatterMapOf(). */
    public static o71 i() {
        return new o71();
    }

    /** map[key] = value. */
    public static void f(ObjectMap map, Object key, Object value) {
        map.put(key, value);
    }

    /** map.remove(key). */
    public static Object F(ObjectMap map, Object key) {
        return map.remove(key);
    }
}
