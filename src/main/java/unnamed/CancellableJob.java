package unnamed;

/** A Job that can be cancelled, as a job cancellation (pb2) carries it; see {@link Job}. */
public interface CancellableJob extends Job {
}
