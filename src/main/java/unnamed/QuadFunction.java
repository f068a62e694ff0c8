package unnamed;

/** kotlin.jvm.functions.Function4 under another name; Function4 extends it. */
public interface QuadFunction extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
