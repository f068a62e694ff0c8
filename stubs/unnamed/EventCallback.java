// Stand-in for the callback a Compose foundation drag or gesture loop hands each event to
// (SuspendTaskLambda kinds 0, 6 and 11): a Function1 from the event to Unit.
package unnamed;

public interface EventCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
