package unnamed;

/** A value a suspended task keeps between resumptions (ContinuationImpl3.helper). */
public interface TaskEntry {
}
