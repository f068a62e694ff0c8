package unnamed;

/** kotlin.jvm.functions.Function0 under another name; see zg0. */
public interface NoArgFunction extends zg0 {
}
