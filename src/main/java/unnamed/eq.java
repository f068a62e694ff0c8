package unnamed;

/** Kotlin's error(message) under its R8 name: throws IllegalStateException with the message. */
public final class eq {
    private eq() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
