package unnamed;

/** kotlin.reflect.KFunction as the app casts callable references to it (a marker here). */
public interface KFunction extends Function<Object>, ReflectedCallable {
}
