package unnamed;

/** kotlin.reflect.KProperty0 as ValueNode names it: a read-only property bound to its receiver. */
public interface SemanticsActionArray extends ReflectedCallable {
}
