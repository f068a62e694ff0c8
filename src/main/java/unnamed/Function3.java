package unnamed;

/** kotlin.jvm.functions.Function3 under another name; see ph0. */
public interface Function3<P1, P2, P3, R> extends ph0 {
}
