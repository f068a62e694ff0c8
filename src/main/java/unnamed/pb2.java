/*
 * A CancellationException that stores the job passed to it; the field is transient, so it is left
 * out when the exception is serialized.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class pb2 extends CancellationException {
    public final transient yr0 e;

    public pb2(String message, CancellableJob job) {
        super(message);
        this.e = job;
    }
}
