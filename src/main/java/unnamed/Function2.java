package unnamed;

/** kotlin.jvm.functions.Function2 under another name; see oh0. */
public interface Function2<P1, P2, R> extends oh0, Exporter {
}
