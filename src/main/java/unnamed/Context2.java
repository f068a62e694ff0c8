package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * kotlin.coroutines.CoroutineContext under the app's name. It is the real Kotlin interface, so a
 * project context goes wherever kotlinx.coroutines wants a context. The app spells each operation
 * several ways (get/getElement/findElement, minusKey/minusKeyContext/getElementByKey,
 * plus/plusContext/applyContext, fold/foldContext); the other spellings default to
 * getElement, minusKeyContext, plusContext and foldContext(operation, initial).
 */
public interface Context2 extends Context {
    CoroutineElement getElement(ElementKey key);

    Context2 minusKeyContext(ElementKey key);

    Object foldContext(BinaryLambda operation, Object initial);

    default Object foldContext(Object initial, BinaryLambda operation) {
        return foldContext(operation, initial);
    }

    default Object fold(BinaryLambda operation, Object initial) {
        return foldContext(operation, initial);
    }

    default Context2 plusContext(Context2 other) {
        return CoroutineBridge.plus(this, other);
    }

    default Context2 plus(Context2 other) {
        return plusContext(other);
    }

    default Context2 applyContext(Context2 other) {
        return plusContext(other);
    }

    default CoroutineElement get(ElementKey key) {
        return getElement(key);
    }

    default CoroutineElement findElement(ElementKey key) {
        return getElement(key);
    }

    default Context2 minusKey(ElementKey key) {
        return minusKeyContext(key);
    }

    default Context2 getElementByKey(ElementKey key) {
        return minusKeyContext(key);
    }

    // The Kotlin spellings, for kotlinx.coroutines.

    @Override
    default <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return CoroutineBridge.kotlinGet(this, key);
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return CoroutineBridge.kotlinFold(this, initial, operation);
    }

    @Override
    default kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
        return CoroutineBridge.kotlinPlus(this, other);
    }

    @Override
    default kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return CoroutineBridge.kotlinMinusKey(this, key);
    }
}
