/*
 * Context kept as a linked chain: each node holds one element and a parent, and the chain ends at
 * a parent that is not a ChainedMap, expected to be a single element. getElement and
 * minusKeyContext walk from this node toward that end and stop at the first match. foldContext
 * visits the other way, terminal element first, and toString builds on it.
 */
package unnamed;

import java.io.Serializable;

public final class ChainedMap implements Context2, Serializable {
    public final CoroutineElement entry;
    public final Context2 parent;

    public ChainedMap(CoroutineElement entry, Context2 parent) {
        this.parent = parent;
        this.entry = entry;
    }

    // Equal when both chains have the same length and every element of this chain is found in the other.
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ChainedMap)) {
                return false;
            }
            ChainedMap otherNode = (ChainedMap) other;
            ChainedMap node = otherNode;
            // Counting includes the terminal element, so one node over an element gives 2, and
            // node over node over element gives 3.
            int size = 2;
            while (true) {
                Context2 next = node.parent;
                Context2 e = next;
                if (!(next instanceof ChainedMap)) {
                    e = null;
                }
                if (e == null) {
                    break;
                }
                node = (ChainedMap) e;
                size++;
            }
            ChainedMap thisNode = this;
            int size2 = 2;
            while (true) {
                Context2 thisNext = thisNode.parent;
                Context2 e2 = thisNext;
                if (!(thisNext instanceof ChainedMap)) {
                    e2 = null;
                }
                if (e2 == null) {
                    if (size != size2) {
                        return false;
                    }
                    // With equal lengths, each element of this chain, terminal one included, is
                    // looked up in the other chain by its key and the result is checked with
                    // hr0.l; position along the chain plays no part.
                    ChainedMap current = this;
                    while (true) {
                        CoroutineElement entry = current.entry;
                        if (!hr0.l(otherNode.getElement(entry.getKey()), entry)) {
                            return false;
                        }
                        Context2 e3 = current.parent;
                        if (e3 instanceof ChainedMap) {
                            current = (ChainedMap) e3;
                        } else {
                            // The cast assumes the chain ends in an element; any other terminal
                            // context throws ClassCastException here.
                            CoroutineElement last = (CoroutineElement) e3;
                            return hr0.l(otherNode.getElement(last.getKey()), last);
                        }
                    }
                } else {
                    thisNode = (ChainedMap) e2;
                    size2++;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The recursive sum doesn't depend on element order, in line with equals.
        return this.entry.hashCode() + this.parent.hashCode();
    }

    @Override
    public final Context2 plusContext(Context2 context) {
        if (context == EmptyContext.INSTANCE) {
            return this;
        }
        // Each element of context is folded in, with this chain as the starting accumulator.
        return (Context2) context.foldContext(new PlusFunction((byte) 20), this);
    }

    @Override
    public final CoroutineElement getElement(ElementKey key) {
        ChainedMap node = this;
        while (true) {
            CoroutineElement element = node.entry.getElement(key);
            if (element != null) {
                return element;
            }
            Context2 next = node.parent;
            if (!(next instanceof ChainedMap)) {
                return next.getElement(key);
            }
            node = (ChainedMap) next;
        }
    }

    @Override
    public final Object foldContext(BinaryLambda operation, Object initial) {
        return operation.h(this.parent.foldContext(operation, initial), this.entry);
    }

    @Override
    public final Context2 minusKeyContext(ElementKey elementKey) {
        CoroutineElement coroutineElement = this.entry;
        CoroutineElement found = coroutineElement.getElement(elementKey);
        Context2 context2 = this.parent;
        if (found != null) {
            // The entry matches, so this node is dropped and the parent is returned as is; deeper
            // elements aren't searched.
            return context2;
        }
        Context2 context2MinusKeyContext = context2.minusKeyContext(elementKey);
        // If the parent is unchanged, this is returned with no new node; if it shrinks to
        // EmptyContext, the entry alone becomes the context; otherwise a new node wraps the
        // shortened parent.
        return context2MinusKeyContext == context2 ? this : context2MinusKeyContext == EmptyContext.INSTANCE ? coroutineElement : new ChainedMap(coroutineElement, context2MinusKeyContext);
    }

    @Override
    public final String toString() {
        return "[" + ((String) foldContext(new ToStringFunction((byte) 7), "")) + ']';
    }
}
