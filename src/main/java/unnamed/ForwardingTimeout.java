/*
 * Every override reads the delegate field afresh and returns whatever the delegate returns, so
 * chained calls continue on the delegate's result rather than on this wrapper. No timing state is
 * kept here.
 */
package unnamed;

import java.io.InterruptedIOException;

/** okio.ForwardingTimeout: a timeout whose every call goes to delegate, which can be swapped. */
public class ForwardingTimeout extends Timeout {
    /**
     * Assigning a new timeout sends all later calls to it. There is no null check, so a null
     * delegate makes every method throw NullPointerException.
     */
    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        this.delegate = delegate;
    }

    @Override
    public Timeout clearDeadline() {
        return delegate.clearDeadline();
    }

    @Override
    public Timeout clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override
    public long deadlineNanoTime() {
        return delegate.deadlineNanoTime();
    }

    @Override
    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        return delegate.deadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public boolean hasDeadline() {
        return delegate.hasDeadline();
    }

    @Override
    public void throwIfReached() throws InterruptedIOException {
        // An InterruptedIOException from the delegate propagates unchanged.
        delegate.throwIfReached();
    }

    @Override
    public Timeout timeout(long millis) {
        return delegate.timeout(millis);
    }
}
