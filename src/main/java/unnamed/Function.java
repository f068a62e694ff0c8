package unnamed;

/** kotlin.Function under the app's name: the marker every function value carries. */
public interface Function<R> extends kotlin.Function<R> {
}
