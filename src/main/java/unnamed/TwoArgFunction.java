package unnamed;

/** kotlin.jvm.functions.Function2 under another name; see oh0. */
public interface TwoArgFunction extends oh0 {
}
