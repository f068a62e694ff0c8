package unnamed;

/** kotlin.jvm.functions.Function0 under another name; see zg0. */
public interface Function0<R> extends zg0 {
}
