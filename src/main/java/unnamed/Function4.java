package unnamed;

/** kotlin.jvm.functions.Function4 under the app's name (extends QuadFunction). Generic so Kotlin code can name it. */
public interface Function4<P1, P2, P3, P4, R> extends QuadFunction {
}
