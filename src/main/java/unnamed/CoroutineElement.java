/*
 * Makes a single element act as a whole coroutine context for both the app's Context2 calls and
 * Kotlin's CoroutineContext calls. Lookups and key removal are handed to static helpers together
 * with this element. Folds apply the operation once, to the initial value and this element.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * kotlin.coroutines.CoroutineContext.Element under the app's name: a context holding only itself,
 * found under getKey(). The element defaults are Kotlin's Element defaults.
 */
public interface CoroutineElement extends Context2, kotlin.coroutines.CoroutineContext.Element {
    @Override
    ElementKey getKey();

    @Override
    default CoroutineElement getElement(ElementKey key) {
        return EmojiLoadCallback.getElement(this, key);
    }

    @Override
    default Context2 minusKeyContext(ElementKey key) {
        return EmojiLoadCallback.minusKey(this, key);
    }

    /**
     * A lone element has nothing else to visit, so the result is just operation(initial, this),
     * with no accumulation step.
     */
    @Override
    default Object foldContext(BinaryLambda operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    default <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return CoroutineBridge.kotlinGet(this, key);
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return CoroutineBridge.kotlinMinusKey(this, key);
    }
}
