package unnamed;

/** The context a network fetch runs under (NetworkClientHolder reads it; the work goes to Dispatchers.IO). */
public interface ExecutionContext {
}
