package unnamed;

/** kotlin.jvm.functions.Function1 under another name; see kh0. */
public interface Callback1 extends kh0 {
}
