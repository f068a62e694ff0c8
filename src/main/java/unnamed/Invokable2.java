package unnamed;

/**
 * kotlin.jvm.functions.Function2 as SuspendTaskLambda.kt names it: both of the app's names for it
 * (TwoArgFunction and Function2), so a callers' cast to either holds (CalculatorLayout casts its
 * effect lambda to Function2).
 */
public interface Invokable2 extends TwoArgFunction, Function2<Object, Object, Object> {
}
