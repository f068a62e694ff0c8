package unnamed;

/** kotlin.coroutines.CoroutineContext under the name SequenceIterator uses; see Context2. */
public interface CoroutineContext extends Context2 {
}
