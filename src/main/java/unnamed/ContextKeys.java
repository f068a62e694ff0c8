package unnamed;

/**
 * Keys of the context elements kotlinx.coroutines defines (Job.Key, ContinuationInterceptor.Key,
 * CoroutineExceptionHandler.Key, CoroutineName.Key). Each is an alias: looked up in a Kotlin
 * context it finds the kotlinx element, and Kotlin lookups of the kotlinx key find the app's
 * element stored under the alias when it is of the kotlinx type.
 */
public final class ContextKeys {
    public static final Alias JOB = new Alias("Job", kotlinx.coroutines.Job.Key, kotlinx.coroutines.Job.class);
    public static final Alias INTERCEPTOR = new Alias("ContinuationInterceptor", kotlin.coroutines.ContinuationInterceptor.Key, kotlin.coroutines.ContinuationInterceptor.class);
    public static final Alias EXCEPTION_HOOK = new Alias("CoroutineExceptionHandler", kotlinx.coroutines.CoroutineExceptionHandler.Key, kotlinx.coroutines.CoroutineExceptionHandler.class);
    public static final Alias NAME = new Alias("CoroutineName", kotlinx.coroutines.CoroutineName.Key, kotlinx.coroutines.CoroutineName.class);

    private static final Alias[] ALL = {JOB, INTERCEPTOR, EXCEPTION_HOOK, NAME};

    private ContextKeys() {
    }

    /** The alias standing for a Kotlin key, or null. */
    public static Alias aliasOf(kotlin.coroutines.CoroutineContext.Key<?> key) {
        for (Alias alias : ALL) {
            if (alias.key == key) {
                return alias;
            }
        }
        return null;
    }

    /** An app key standing for a Kotlin key. */
    public static final class Alias implements ElementKey {
        public final String name;
        public final kotlin.coroutines.CoroutineContext.Key<?> key;
        /** What a Kotlin lookup of the key may be handed. */
        public final Class<?> type;

        public Alias(String name, kotlin.coroutines.CoroutineContext.Key<?> key, Class<?> type) {
            this.name = name;
            this.key = key;
            this.type = type;
        }

        @Override
        public kotlin.coroutines.CoroutineContext.Key<?> kotlinKey() {
            return key;
        }

        @Override
        public String toString() {
            return name + ".Key";
        }
    }
}
