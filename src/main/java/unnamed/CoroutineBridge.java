package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function2;

/**
 * Joins the app's coroutine names to kotlin.coroutines and kotlinx.coroutines: the context
 * algebra the app's contexts share (plus, the Kotlin spellings of get/fold/minusKey), and thin
 * views of Kotlin objects under the app's types (a Kotlin context as a Context2, a Kotlin
 * continuation as a TaskContinuation, a kotlinx scope as a TaskScope, a kotlinx Job as a Job).
 */
public final class CoroutineBridge {
    private CoroutineBridge() {
    }

    // ---- the app's contexts ----

    /** CoroutineContext.plus: the right side's elements replace equal keys; the interceptor goes last. */
    public static Context2 plus(Context2 left, Context2 right) {
        if (right == EmptyContext.INSTANCE) {
            return left;
        }
        return (Context2) right.foldContext(new BinaryLambda() {
            @Override
            public Object invoke(Object accumulated, Object item) {
                Context2 acc = (Context2) accumulated;
                CoroutineElement element = (CoroutineElement) item;
                Context2 removed = acc.minusKeyContext(element.getKey());
                if (removed == EmptyContext.INSTANCE) {
                    return element;
                }
                CoroutineElement interceptor = removed.getElement(ContextKeys.INTERCEPTOR);
                if (interceptor == null) {
                    return new Combined(element, removed);
                }
                Context2 left = removed.minusKeyContext(ContextKeys.INTERCEPTOR);
                if (left == EmptyContext.INSTANCE) {
                    return new Combined(interceptor, element);
                }
                return new Combined(interceptor, new Combined(element, left));
            }
        }, left);
    }

    /**
     * kotlin.coroutines.CombinedContext for the app's contexts: an element in front of the rest
     * (the app's ChainedMap is the same structure; this one keeps the bridge free of
     * its dependencies).
     */
    public static final class Combined implements Context2, java.io.Serializable {
        public final CoroutineElement element;
        public final Context2 left;

        public Combined(CoroutineElement element, Context2 left) {
            this.element = element;
            this.left = left;
        }

        @Override
        public CoroutineElement getElement(ElementKey key) {
            CoroutineElement found = element.getElement(key);
            return found != null ? found : left.getElement(key);
        }

        @Override
        public Context2 minusKeyContext(ElementKey key) {
            if (element.getElement(key) != null) {
                return left;
            }
            Context2 newLeft = left.minusKeyContext(key);
            if (newLeft == left) {
                return this;
            }
            return newLeft == EmptyContext.INSTANCE ? element : new Combined(element, newLeft);
        }

        @Override
        public Object foldContext(BinaryLambda operation, Object initial) {
            return operation.invoke(left.foldContext(operation, initial), element);
        }

        private int size() {
            int size = 1;
            Context2 current = left;
            while (current instanceof Combined) {
                size++;
                current = ((Combined) current).left;
            }
            return current == EmptyContext.INSTANCE ? size : size + 1;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Combined) || ((Combined) other).size() != size()) {
                return false;
            }
            Combined that = (Combined) other;
            Context2 current = this;
            while (current instanceof Combined) {
                CoroutineElement item = ((Combined) current).element;
                if (!item.equals(that.getElement(item.getKey()))) {
                    return false;
                }
                current = ((Combined) current).left;
            }
            CoroutineElement last = (CoroutineElement) current;
            return last.equals(that.getElement(last.getKey()));
        }

        @Override
        public int hashCode() {
            return left.hashCode() + element.hashCode();
        }

        @Override
        public String toString() {
            return "[" + foldContext(new BinaryLambda() {
                @Override
                public Object invoke(Object accumulated, Object item) {
                    String text = (String) accumulated;
                    return text.isEmpty() ? item.toString() : text + ", " + item;
                }
            }, "") + "]";
        }
    }

    /** The app's key for a Kotlin key, so Kotlin lookups reach the app's elements. */
    static ElementKey appKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        if (key instanceof ElementKey) {
            return (ElementKey) key;
        }
        return ContextKeys.aliasOf(key);
    }

    @SuppressWarnings("unchecked")
    static <E extends kotlin.coroutines.CoroutineContext.Element> E kotlinGet(Context2 context, kotlin.coroutines.CoroutineContext.Key<E> key) {
        ElementKey appKey = appKey(key);
        if (appKey == null) {
            return null;
        }
        CoroutineElement element = context.getElement(appKey);
        if (element == null) {
            return null;
        }
        // An app dispatcher under the interceptor key is handed to Kotlin as a kotlinx dispatcher.
        if (appKey == ContextKeys.INTERCEPTOR && isAppDispatcher(element)) {
            return (E) kotlinDispatcher(element);
        }
        // Under an alias of a kotlinx key only an element of the kotlinx type is handed out.
        if (appKey instanceof ContextKeys.Alias && !((ContextKeys.Alias) appKey).type.isInstance(element)) {
            return null;
        }
        return (E) element;
    }

    @SuppressWarnings("unchecked")
    static <R> R kotlinFold(Context2 context, R initial, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return (R) context.foldContext(new BinaryLambda() {
            @Override
            public Object invoke(Object accumulated, Object element) {
                return operation.invoke((R) accumulated, (kotlin.coroutines.CoroutineContext.Element) element);
            }
        }, initial);
    }

    static kotlin.coroutines.CoroutineContext kotlinPlus(Context2 context, kotlin.coroutines.CoroutineContext other) {
        if (other instanceof Context2) {
            return context.plusContext((Context2) other);
        }
        return context.plusContext(wrap(other));
    }

    static kotlin.coroutines.CoroutineContext kotlinMinusKey(Context2 context, kotlin.coroutines.CoroutineContext.Key<?> key) {
        ElementKey appKey = appKey(key);
        return appKey == null ? context : context.minusKeyContext(appKey);
    }

    // ---- views of Kotlin objects ----

    /** A Kotlin context as a Context2 (itself when it already is one). */
    public static Context2 wrap(kotlin.coroutines.CoroutineContext context) {
        if (context == null || context instanceof Context2) {
            return (Context2) context;
        }
        if (context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            return EmptyContext.INSTANCE;
        }
        return new KotlinContext(context);
    }

    /** The Kotlin context behind a Context2 view, or the context itself. */
    public static kotlin.coroutines.CoroutineContext unwrap(kotlin.coroutines.CoroutineContext context) {
        if (context instanceof KotlinContext) {
            return ((KotlinContext) context).context;
        }
        if (context == EmptyContext.INSTANCE || context == null) {
            return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        return context;
    }

    /** A context to hand to Kotlin's ContinuationImpl: a view of a Kotlin context is unwrapped. */
    static kotlin.coroutines.CoroutineContext unwrapView(kotlin.coroutines.CoroutineContext context) {
        return context instanceof KotlinContext ? ((KotlinContext) context).context : context;
    }

    /** Throws the failure a continuation was resumed with (a kotlin.Result failure or the app's). */
    public static void throwOnFailure(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            throw rethrow(((kotlin.Result.Failure) result).exception);
        }
        Throwable failure = failureOf(result);
        if (failure != null) {
            throw rethrow(failure);
        }
    }

    /**
     * The exception of a failed result: a kotlin.Result failure, or the app's ResultFailure (found
     * by its Throwable field, so this class does not depend on how that holder is written).
     */
    public static Throwable failureOf(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        if (result == null || !result.getClass().getName().equals("unnamed.ResultFailure")) {
            return null;
        }
        for (Class<?> type = result.getClass(); type != null; type = type.getSuperclass()) {
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                if (Throwable.class.isAssignableFrom(field.getType()) && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    try {
                        field.setAccessible(true);
                        return (Throwable) field.get(result);
                    } catch (ReflectiveOperationException | RuntimeException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** A Kotlin element as a CoroutineElement. */
    static CoroutineElement element(kotlin.coroutines.CoroutineContext.Element element) {
        if (element == null || element instanceof CoroutineElement) {
            return (CoroutineElement) element;
        }
        if (element instanceof kotlinx.coroutines.Job) {
            return new JobRef((kotlinx.coroutines.Job) element);
        }
        if (element instanceof kotlinx.coroutines.CoroutineDispatcher) {
            CoroutineElement dispatcher = appDispatcherFor((kotlinx.coroutines.CoroutineDispatcher) element);
            if (dispatcher != null) {
                return dispatcher;
            }
        }
        return new ElementRef(element);
    }

    /** A Kotlin continuation as the app's continuation types. */
    public static TaskContinuation continuation(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation == null || continuation instanceof TaskContinuation) {
            return (TaskContinuation) continuation;
        }
        return new ContinuationRef(continuation);
    }

    private static volatile java.lang.reflect.Constructor<?> dispatcherRef;

    /**
     * A kotlinx dispatcher as the app's Dispatcher (KotlinDispatcherRef), made reflectively so this
     * bridge does not depend on the app's Dispatcher class compiling; null if it is not there.
     */
    static CoroutineElement appDispatcherFor(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        if (dispatcher instanceof AppDispatcher && ((AppDispatcher) dispatcher).dispatcher instanceof CoroutineElement) {
            return (CoroutineElement) ((AppDispatcher) dispatcher).dispatcher;
        }
        try {
            java.lang.reflect.Constructor<?> constructor = dispatcherRef;
            if (constructor == null) {
                constructor = Class.forName("unnamed.KotlinDispatcherRef").getConstructor(kotlinx.coroutines.CoroutineDispatcher.class);
                dispatcherRef = constructor;
            }
            return (CoroutineElement) constructor.newInstance(dispatcher);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    /** A kotlinx scope as the app's scope types. */
    public static TaskScope scope(Object scope) {
        if (scope == null || scope instanceof TaskScope) {
            return (TaskScope) scope;
        }
        return new ScopeRef((kotlinx.coroutines.CoroutineScope) scope);
    }

    /** A kotlinx Job as the app's Job. */
    public static Job job(kotlinx.coroutines.Job job) {
        return job == null ? null : job instanceof Job ? (Job) job : new JobRef(job);
    }

    /** A result in the form Kotlin continuations expect: an app failure becomes a kotlin.Result failure. */
    public static Object toKotlinResult(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            return result;
        }
        Throwable failure = failureOf(result);
        return failure != null ? kotlin.ResultKt.createFailure(failure) : result;
    }

    /** A Kotlin context seen as a Context2; every operation is the Kotlin one. */
    public static final class KotlinContext implements CoroutineContext {
        public final kotlin.coroutines.CoroutineContext context;

        KotlinContext(kotlin.coroutines.CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineElement getElement(ElementKey key) {
            return element(context.get(key.kotlinKey()));
        }

        @Override
        public Context2 minusKeyContext(ElementKey key) {
            return wrap(context.minusKey(key.kotlinKey()));
        }

        @Override
        public Object foldContext(BinaryLambda operation, Object initial) {
            return context.fold(initial, (accumulated, item) -> operation.invoke(accumulated, element(item)));
        }

        @Override
        public Context2 plusContext(Context2 other) {
            return wrap(context.plus(unwrap(other)));
        }

        @Override
        @SuppressWarnings("unchecked")
        public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
            if (key instanceof ElementKey) {
                return (E) context.get(((ElementKey) key).kotlinKey());
            }
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
            return context.plus(unwrap(other));
        }

        @Override
        public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
            return context.minusKey(key instanceof ElementKey ? ((ElementKey) key).kotlinKey() : key);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof KotlinContext && ((KotlinContext) other).context.equals(context);
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }

    /** A Kotlin element seen as a CoroutineElement. */
    public static class ElementRef implements CoroutineElement {
        public final kotlin.coroutines.CoroutineContext.Element element;

        ElementRef(kotlin.coroutines.CoroutineContext.Element element) {
            this.element = element;
        }

        @Override
        public ElementKey getKey() {
            kotlin.coroutines.CoroutineContext.Key<?> key = element.getKey();
            ElementKey appKey = appKey(key);
            return appKey != null ? appKey : new ContextKeys.Alias("key", key, Object.class);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ElementRef && ((ElementRef) other).element.equals(element);
        }

        @Override
        public int hashCode() {
            return element.hashCode();
        }

        @Override
        public String toString() {
            return element.toString();
        }
    }

    /** A kotlinx Job seen as the app's Job. */
    public static final class JobRef extends ElementRef implements LaunchedJob, JobHandle {
        public final kotlinx.coroutines.Job job;

        JobRef(kotlinx.coroutines.Job job) {
            super(job);
            this.job = job;
        }

        @Override
        public ElementKey getKey() {
            return ContextKeys.JOB;
        }

        @Override
        public boolean isActive() {
            return job.isActive();
        }

        @Override
        public void cancel(CancellationException cause) {
            job.cancel(cause);
        }

        @Override
        public CancellationException getCancellationException() {
            return job.getCancellationException();
        }
    }

    /** A Kotlin continuation seen as the app's continuation types. */
    public static final class ContinuationRef implements TaskContinuation, Resumable, Suspension {
        public final kotlin.coroutines.Continuation<Object> delegate;
        private Context2 context;

        @SuppressWarnings("unchecked")
        ContinuationRef(kotlin.coroutines.Continuation<?> delegate) {
            this.delegate = (kotlin.coroutines.Continuation<Object>) delegate;
        }

        @Override
        public Context2 getContext() {
            if (context == null) {
                context = wrap(delegate.getContext());
            }
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(toKotlinResult(result));
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }

    /** A kotlinx scope seen as the app's scope types. */
    public static final class ScopeRef implements TaskScope {
        public final kotlinx.coroutines.CoroutineScope scope;

        ScopeRef(kotlinx.coroutines.CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public Context2 getCoroutineContext() {
            return wrap(scope.getCoroutineContext());
        }

        @Override
        public String toString() {
            return "CoroutineScope(" + scope + ")";
        }
    }

    /**
     * A block of the app run as a Kotlin suspend lambda: Kotlin calls invoke(scope, continuation)
     * with its own objects; the block gets them under the app's types.
     */
    public static final class SuspendBody implements Function2<Object, Object, Object> {
        public final kotlin.jvm.functions.Function2 block;

        public SuspendBody(kotlin.jvm.functions.Function2 block) {
            this.block = block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object receiver, Object continuation) {
            Object scope = receiver instanceof kotlinx.coroutines.CoroutineScope ? scope(receiver) : receiver;
            return block.invoke(scope, continuation((kotlin.coroutines.Continuation<?>) continuation));
        }
    }

    /** The block as kotlinx.coroutines wants it: Kotlin lambdas as they are, the app's behind a SuspendBody, a CoroutineBody behind its block. */
    public static kotlin.jvm.functions.Function2 suspendBlock(Object block) {
        if (block instanceof CoroutineBody) {
            return CoroutineBody.asBlock((CoroutineBody) block);
        }
        kotlin.jvm.functions.Function2 function = (kotlin.jvm.functions.Function2) block;
        if (block instanceof BinaryLambda || block instanceof BaseContinuation) {
            return new SuspendBody(function);
        }
        return function;
    }

    /**
     * A context as kotlinx.coroutines should get it: the view of a Kotlin context unwrapped, the
     * app's dispatchers replaced by the kotlinx dispatchers they name (Dispatchers.IO, Default,
     * Main, Unconfined) or by an adapter, the app's other elements kept.
     */
    public static kotlin.coroutines.CoroutineContext toKotlin(kotlin.coroutines.CoroutineContext context) {
        if (context == null || context == EmptyContext.INSTANCE) {
            return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        if (context instanceof KotlinContext) {
            return ((KotlinContext) context).context;
        }
        if (isAppDispatcher(context)) {
            return kotlinDispatcher(context);
        }
        if (context instanceof JobRef) {
            return ((JobRef) context).job;
        }
        if (context instanceof ElementRef) {
            return ((ElementRef) context).element;
        }
        if (context instanceof Context2 && !(context instanceof CoroutineElement)) {
            return (kotlin.coroutines.CoroutineContext) ((Context2) context).foldContext(new BinaryLambda() {
                @Override
                public Object invoke(Object accumulated, Object element) {
                    return ((kotlin.coroutines.CoroutineContext) accumulated).plus(toKotlin((kotlin.coroutines.CoroutineContext) element));
                }
            }, kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
        }
        return context;
    }

    // The app's dispatchers are recognised by class name, so this bridge compiles and works
    // whether or not the app's dispatcher classes do.

    static boolean isAppDispatcher(Object element) {
        for (Class<?> type = element.getClass(); type != null; type = type.getSuperclass()) {
            if (type.getName().equals("unnamed.Dispatcher")) {
                return true;
            }
        }
        return false;
    }

    /** The kotlinx dispatcher an app dispatcher names, or an adapter that dispatches through it. */
    public static kotlin.coroutines.CoroutineContext kotlinDispatcher(Object dispatcher) {
        if (dispatcher.getClass().getName().equals("unnamed.KotlinDispatcherRef")) {
            try {
                return (kotlin.coroutines.CoroutineContext) dispatcher.getClass().getField("dispatcher").get(dispatcher);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        for (Class<?> type = dispatcher.getClass(); type != null; type = type.getSuperclass()) {
            switch (type.getName()) {
                case "unnamed.IoDispatcher":
                case "unnamed.UnlimitedScheduler":
                    return kotlinx.coroutines.Dispatchers.getIO();
                case "unnamed.DefaultScheduler":
                    return kotlinx.coroutines.Dispatchers.getDefault();
                case "unnamed.MainDispatcher":
                    return dispatcher.toString().endsWith(".immediate") ? kotlinx.coroutines.Dispatchers.getMain().getImmediate() : kotlinx.coroutines.Dispatchers.getMain();
                case "unnamed.UnconfinedDispatcher":
                    return kotlinx.coroutines.Dispatchers.getUnconfined();
                default:
                    break;
            }
        }
        return new AppDispatcher(dispatcher);
    }

    /** A kotlinx dispatcher that hands each block to an app dispatcher's dispatchTo(Context2, Runnable). */
    public static final class AppDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
        public final Object dispatcher;
        private final java.lang.reflect.Method dispatchTo;
        private final java.lang.reflect.Method isDispatchNeeded;

        AppDispatcher(Object dispatcher) {
            this.dispatcher = dispatcher;
            this.dispatchTo = find(dispatcher, "dispatchTo");
            this.isDispatchNeeded = find(dispatcher, "isDispatchNeeded");
        }

        private static java.lang.reflect.Method find(Object target, String name) {
            for (java.lang.reflect.Method method : target.getClass().getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == (name.equals("dispatchTo") ? 2 : 1)) {
                    return method;
                }
            }
            return null;
        }

        @Override
        public boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
            if (isDispatchNeeded == null) {
                return true;
            }
            try {
                return (Boolean) isDispatchNeeded.invoke(dispatcher, wrap(context));
            } catch (ReflectiveOperationException e) {
                return true;
            }
        }

        @Override
        public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
            if (dispatchTo == null) {
                block.run();
                return;
            }
            try {
                dispatchTo.invoke(dispatcher, wrap(context), block);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw rethrow(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public String toString() {
            return dispatcher.toString();
        }
    }

    /** The interceptor of a context as kotlinx sees it, or null. */
    public static ContinuationInterceptor interceptor(kotlin.coroutines.CoroutineContext context) {
        return context.get(ContinuationInterceptor.Key);
    }
}
