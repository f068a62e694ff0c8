/*
 * Holds an Emitter link: b hands values to it, c marks it released and drops it along with f, g
 * and d, and d toggles flag 32 in b.
 */
package unnamed;

public final class gm1 {
    public BinaryLambda d;
    public bi0 c;
    public Emitter a;
    public int b;
    public KindCache f;
    public ObjectMap g;
    public int e;

    public gm1(Emitter a) {
        this.a = a;
    }

    public final boolean a() {
        Emitter emitter = this.a;
        return (emitter == null || this.c == null || !this.c.a()) ? false : true;
    }

    public final HandleResult b(Object obj) {
        Emitter emitter = this.a;
        HandleResult result = emitter != null ? emitter.emit(this, obj) : null;
        // A missing emitter and a null answer both give HandleResult.IGNORED.
        return result == null ? HandleResult.IGNORED : result;
    }

    public final void c() {
        Emitter emitter = this.a;
        if (emitter != null) {
            emitter.released = true;
            emitter.tracker.invalidate();
        }
        this.a = null;
        this.f = null;
        this.g = null;
        this.d = null;
    }

    public final void d(boolean completed) {
        int i = this.b;
        // For example, b = 5 with completed gives 37, and 37 without it gives 5; -33 has every bit
        // set except 32.
        this.b = completed ? i | 32 : i & (-33);
    }
}
