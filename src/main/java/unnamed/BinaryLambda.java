package unnamed;

/**
 * kotlin.jvm.functions.Function2 under the app's most used name. It extends every other name of
 * the family (Function2, Callback2, TwoArgFunction), so one of its values can be passed or cast to
 * any of them; lambda classes implement this name. The spellings of the call (and their ring of
 * defaults) come from the R8-named top interface.
 */
public interface BinaryLambda extends Function2<Object, Object, Object>, Callback2, TwoArgFunction {
}
