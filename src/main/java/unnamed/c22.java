package unnamed;

/** MutationPolicy (SnapshotMutationPolicy) under its R8 name, as NamedElement gives it. */
public interface c22 extends MutationPolicy {
}
