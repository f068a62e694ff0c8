package unnamed;

/**
 * kotlin.jvm.functions.Function1 under the app's most used name. It extends every other name of
 * the family (Function1Action, Function1, UnaryLambda, Callback1, ValueFunction, ValueListener,
 * OneArgFunction, SingleArgFunction), so one of its values can be passed or cast to any of them;
 * lambda classes implement this name. The spellings of the call (and their ring of defaults) come
 * from the R8-named top interface.
 */
public interface ValueCallback extends Function1Action, Function1<Object, Object>, UnaryLambda, Callback1, ValueFunction,
        ValueListener, OneArgFunction, SingleArgFunction, InputCallback, StopPredicate {
}
