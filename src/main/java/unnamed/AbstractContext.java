package unnamed;

/**
 * Declares no members; everything comes from CoroutineBase.
 */
public abstract class AbstractContext extends CoroutineBase {
}
