package unnamed;

/** kotlin.jvm.functions.Function3 under another name; see ph0. */
public interface TernaryLambda extends ph0 {
}
