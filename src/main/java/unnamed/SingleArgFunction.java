package unnamed;

/** kotlin.jvm.functions.Function1 under another name; see kh0. */
public interface SingleArgFunction extends kh0 {
}
