package unnamed;

/** kotlin.jvm.functions.Function2 under another name; see oh0. */
public interface Callback2 extends oh0 {
}
