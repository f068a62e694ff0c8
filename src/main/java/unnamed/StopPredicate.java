package unnamed;

/** A one-argument predicate (kotlin Function1 returning Boolean); ValueCallback extends it. */
public interface StopPredicate extends kh0 {
}
