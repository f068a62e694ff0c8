/*
 * Disposable action that keeps one byte, given at construction, in a public final field that run
 * reads.
 */
package unnamed;

public final class ByteAction
implements Disposable {
    public final byte value;

    public ByteAction(byte b) {
        this.value = b;
    }

    private final void stepOne() {
    }

    private final void stepTwo() {
    }

    private final void stepThree() {
    }

    @Override
    public final void run() {
        byte value = this.value;
    }
}
