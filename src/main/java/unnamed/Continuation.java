package unnamed;

/** kotlin.coroutines.Continuation (getContext, resumeWith); a qt, see there. */
public interface Continuation extends qt {
}
