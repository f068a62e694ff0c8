// Stand-in for kotlinx.coroutines' CompletionHandler ((Throwable?) -> Unit): told the cause when a
// job completes (null when it completed normally).
package unnamed;

public interface CompletionHandler {
    void handle(Throwable cause);
}
