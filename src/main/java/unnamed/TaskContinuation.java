package unnamed;

/** kotlin.coroutines.Continuation as the parameter of a suspend lambda; every project continuation is one. */
public interface TaskContinuation extends Continuation {
}
