package unnamed;

/** What adding a rule to a sketch did: Yes it was added, it was AlreadySet by the others, or it Conflicts with them. */
public enum SolveResult {
    Yes,
    AlreadySet,
    Conflicts
}
