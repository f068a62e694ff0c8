package unnamed;

/** kotlin.jvm.functions.Function1 under another name; see kh0. */
public interface OneArgFunction extends kh0 {
}
