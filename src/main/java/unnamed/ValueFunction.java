package unnamed;

/** kotlin.jvm.functions.Function1 under another name; see kh0. */
public interface ValueFunction extends kh0 {
}
