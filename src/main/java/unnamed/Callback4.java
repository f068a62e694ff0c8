package unnamed;

/** kotlin.jvm.functions.Function4 under the app's name; also what the sketch's text layout takes. */
public interface Callback4 extends TextLayoutBuilder {
}
