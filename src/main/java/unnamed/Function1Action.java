package unnamed;

/** kotlin.jvm.functions.Function1 under another name; see kh0. */
public interface Function1Action extends kh0 {
}
