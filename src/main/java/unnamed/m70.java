package unnamed;

/** androidx.collection's scatter-map factories and operations under their R8 names. */
public class m70 {
    protected m70() {
    }

    /** Rect.roundToIntRect(): each edge rounded to the nearest pixel. */
    public static qq0 H(sm1 rect) {
        return new qq0(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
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
