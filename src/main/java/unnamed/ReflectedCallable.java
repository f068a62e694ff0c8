package unnamed;

/** kotlin.reflect.KCallable as the app names it: what a callable reference reflects to (a marker here). */
public interface ReflectedCallable {
}
