package unnamed;

/** A running job kept to be cancelled later (kotlinx Job). */
public interface PendingJob extends Job {
}
