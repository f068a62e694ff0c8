package unnamed;

/**
 * The callback a document or folder pick reports to (MainActivity.contentHost): a one-argument
 * function given the picked Uri's string, or null when nothing was picked.
 */
public interface UriCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
