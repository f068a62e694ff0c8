// Stand-in for Compose foundation's MutatorMutex.Mutator: the priority of a mutation (a) and the
// job that runs it (b), cancelled when a mutation of at least the same priority takes over.
package unnamed;

public final class MutatorPriority {
    public final Comparable a;
    public final Job b;

    public MutatorPriority(Comparable priority, Job job) {
        this.a = priority;
        this.b = job;
    }

    /** A mutation of the default priority run by job. */
    public MutatorPriority(Job job) {
        this(UserInputMode.Default, job);
    }

    /** The job that runs the mutation (b). */
    public Job getJob() {
        return b;
    }
}
