package unnamed;

/**
 * kotlinx.coroutines.CancellableContinuationImpl under its R8 name, and the real one (mode 1 is
 * MODE_CANCELLABLE). The R8 spellings: t = initCancellability, w = invokeOnCancellation,
 * s = getResult, f = resumeWith, l = cancel, r = the cancellation cause a parent job gives,
 * y = isReusable, p = detachChild, h = the delegate.
 */
public class mk extends kotlinx.coroutines.CancellableContinuationImpl<Object> implements CancellableContinuation, CancellableTask {
    /** The continuation this one resumes (delegate). */
    public final Object h;

    @SuppressWarnings("unchecked")
    public mk(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super(delegate, resumeMode);
        this.h = delegate;
    }

    public final void t() {
        initCancellability();
    }

    /** handler is a kotlin Function1 of the cause, or an app handler with invoke(Throwable) / n(Throwable). */
    @SuppressWarnings("unchecked")
    public final void w(Object handler) {
        if (handler instanceof kotlin.jvm.functions.Function1) {
            invokeOnCancellation((kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit>) handler);
            return;
        }
        java.lang.reflect.Method method = null;
        for (java.lang.reflect.Method candidate : handler.getClass().getMethods()) {
            if ((candidate.getName().equals("invoke") || candidate.getName().equals("n")) && candidate.getParameterCount() == 1) {
                method = candidate;
                break;
            }
        }
        if (method == null) {
            throw new IllegalArgumentException("Not a cancellation handler: " + handler);
        }
        java.lang.reflect.Method call = method;
        invokeOnCancellation(cause -> {
            try {
                call.invoke(handler, cause);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw CoroutineBridge.rethrow(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public final Object s() {
        return getResult();
    }

    /** Resumes with a value or a failure (the app's ResultFailure or a kotlin.Result failure). */
    public final void f(Object result) {
        resumeWith(CoroutineBridge.toKotlinResult(result));
    }

    public final boolean l(Throwable cause) {
        return cancel(cause);
    }

    /** The cause to cancel with when job (a kotlinx Job or the app's) was cancelled. */
    public final Throwable r(Object job) {
        if (job instanceof kotlinx.coroutines.Job) {
            return getContinuationCancellationCause((kotlinx.coroutines.Job) job);
        }
        if (job instanceof Job) {
            return ((Job) job).getCancellationException();
        }
        return new java.util.concurrent.CancellationException("Parent job is cancelled");
    }

    /** Whether this continuation is reused across suspensions (MODE_CANCELLABLE_REUSABLE). */
    public final boolean y() {
        return resumeMode == 2;
    }

    public final void p() {
        detachChild$kotlinx_coroutines_core();
    }
}
