package unnamed;

/**
 * kotlin.jvm.functions.Function0 under the app's most used name. It extends every other name of
 * the family (Action, Function0, NoArgFunction), so one of its values can be passed or cast to any
 * of them; lambda classes implement this name. The spellings of the call (and their ring of
 * defaults) come from the R8-named top interface.
 */
public interface Action2 extends Action, Function0<Object>, NoArgFunction {
}
