/*
 * Computes kind sets and acts on them: int bitmasks that record which node interfaces a modifier
 * node implements. calculateKind builds a node's mask from instanceof checks and caches it per
 * class in kindCache, and aggregateKind ORs a BaseNode's own mask with the masks of its delegate
 * chain. propagateKind hands each bit to dispatchKind at the outermost node that owns it.
 * dispatchKind runs the side effect for each set bit, and the phase argument i2 decides which
 * effects apply: autoInvalidate passes 0, while phases 1 and 2 move the T counter up and down.
 */
package unnamed;

public abstract class NodeKindKt {
    public static final KindCache kindCache;

    static {
        KindCache sharedCache = ClassKindCacheKt.sharedCache;
        kindCache = new KindCache();
    }

    public static final void dispatchKind(ModifierNode modifierNode, int i, int i2) {
        // Phase 0 runs nothing unless E0() is true on the node, while any nonzero phase always
        // proceeds.
        if (i2 != 0 || modifierNode.E0()) {
            if ((i & 2) != 0 && (modifierNode instanceof LayoutAwareNode)) {
                MutableStateOf.I((LayoutAwareNode)  modifierNode);
                if (i2 == 2) {
                    (ThreadContextHelper.H(modifierNode, 2)).j1();
                }
            }
            // Bits 128 and 4194304 are the two that hasInvalidationKind tests, and both are
            // skipped in phase 2.
            if ((i & 128) != 0 && i2 != 2) {
                ThreadContextHelper.J(modifierNode).F();
            }
            if ((4194304 & i) != 0 && i2 != 2) {
                ThreadContextHelper.J(modifierNode).V(false);
            }
            if ((i & 256) != 0 && (modifierNode instanceof LayoutModifierNode)) {
                // T on the node's Frame goes up by one in phase 1 and down by one in phase 2, so
                // two such nodes in phase 1 leave it 2 higher.
                if (i2 == 1) {
                    Frame updateNodes = ThreadContextHelper.J(modifierNode);
                    updateNodes.b0(updateNodes.T + 1);
                } else if (i2 == 2) {
                    Frame updateNodes2 = ThreadContextHelper.J(modifierNode);
                    updateNodes2.b0(updateNodes2.T - 1);
                }
                if (i2 != 2) {
                    Frame updateNodes3 = ThreadContextHelper.J(modifierNode);
                    // The frame is queued only when T is positive, p() and q() are false and S is
                    // still unset. Setting S keeps a second node from queueing it again, and a
                    // negative T skips the queue but still reaches owner.H(null).
                    if (updateNodes3.T != 0 && !updateNodes3.p() && !updateNodes3.q() && !updateNodes3.S) {
                        AndroidComposeView owner = (AndroidComposeView) NodeTracker.a(updateNodes3);
                        GradientParams measurePassDelegate = owner.U.e;
                        if (updateNodes3.T > 0) {
                            MutableVector mutableVector = (MutableVector) measurePassDelegate.e;
                            mutableVector.b(updateNodes3);
                            updateNodes3.S = true;
                        }
                        owner.H(null);
                    }
                }
            }
            if ((i & 4) != 0 && (modifierNode instanceof LifecycleObserver)) {
                ErrorUtil.y((LifecycleObserver) modifierNode);
            }
            if ((i & 8) != 0 && (modifierNode instanceof ObserverNode)) {
                ThreadContextHelper.J(modifierNode).v = true;
            }
            if ((i & 64) != 0 && (modifierNode instanceof ModifierLocalNode)) {
                NodeScopeState modifierLocalScope = ThreadContextHelper.J((ModifierLocalNode) modifierNode).K;
                // The p.u flag is always raised, but the q.A flag only when q is non-null.
                modifierLocalScope.p.u = true;
                OwnerScope scope = modifierLocalScope.q;
                if (scope != null) {
                    scope.A = true;
                }
            }
            if ((i & 2048) != 0 && (modifierNode instanceof TraversableNode)) {
                // b is cleared first, so the check below sees only what T(...) itself left in b.
                TraversalState.b = null;
                ((TraversableNode) modifierNode).T(TraversalState.a);
                if (TraversalState.b != null) {
                    // An unattached node (e.r false) is only reported through NodeLogger.b, and
                    // the walk still goes ahead.
                    if (!modifierNode.e.r) {
                        NodeLogger.b("visitChildren called on an unattached node");
                    }
                    // Walk the child nodes and schedule invalidation of every focus target found
                    MutableVector stack = new MutableVector(new ModifierNode[16]);
                    ModifierNode root = modifierNode.e;
                    ModifierNode firstChild = root.j;
                    // With no first child in j, root goes to f together with the stack; otherwise
                    // j seeds the stack.
                    if (firstChild == null) {
                        ThreadContextHelper.f(stack, root);
                    } else {
                        stack.b(firstChild);
                    }
                    while (true) {
                        int size = stack.g;
                        if (size == 0) {
                            break;
                        }
                        size--;
                        ModifierNode current = (ModifierNode) stack.k(size);
                        // If bit 1024 is clear in h, the node goes to f with the stack and the
                        // sibling scan below is skipped.
                        if ((current.h & 1024) == 0) {
                            ThreadContextHelper.f(stack, current);
                            continue;
                        }
                        // Scans this node and its j siblings for the first one with bit 1024 in g.
                        // After that one is handled the break ends the scan, so later siblings are
                        // not visited from here.
                        for (; current != null; current = current.j) {
                            if ((current.g & 1024) != 0) {
                                MutableVector pending = null;
                                while (current != null) {
                                    if (current instanceof FocusTarget2) {
                                        FocusTarget2 focusTarget = (FocusTarget2) current;
                                        FocusTransaction focusTransaction = ((FocusManager) ((AndroidComposeView) ThreadContextHelper.K(focusTarget)).getFocusOwner()).d;
                                        if (focusTransaction.c.a(focusTarget)) {
                                            focusTransaction.a();
                                        }
                                    } else if ((current.g & 1024) != 0 && (current instanceof BaseNode)) {
                                        ModifierNode delegate = ((BaseNode) current).t;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.j) {
                                            if ((delegate.g & 1024) != 0) {
                                                // The first matching delegate replaces current, and
                                                // from the second match on, current and each further
                                                // match go to pending. For example, two matching
                                                // delegates d1 and d2 leave current null and pending
                                                // holding d1 then d2.
                                                if (++count == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (pending == null) {
                                                        pending = new MutableVector(new ModifierNode[16]);
                                                    }
                                                    if (current != null) {
                                                        pending.b(current);
                                                        current = null;
                                                    }
                                                    pending.b(delegate);
                                                }
                                            }
                                        }
                                        // With exactly one match the loop descends into it without
                                        // using pending. Zero or several matches take the next
                                        // node through C(pending), and the loop ends when that
                                        // yields null.
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    current = ThreadContextHelper.C(pending);
                                }
                                break;
                            }
                        }
                    }
                }
            }
            if ((i & 4096) != 0 && (modifierNode instanceof FocusPropertiesNode)) {
                FocusPropertiesNode focusPropertiesNode = (FocusPropertiesNode) modifierNode;
                FocusTransaction transaction = ((FocusManager) ((AndroidComposeView) ThreadContextHelper.K(focusPropertiesNode)).getFocusOwner()).d;
                IdentityArraySet identityArraySet = transaction.d;
                boolean contains = identityArraySet.a(focusPropertiesNode);
                if (contains) {
                    transaction.a();
                }
            }
            if ((i & 2097152) != 0 && (modifierNode instanceof DrawModifierNode) && i2 == 2) {
                ((DrawModifierNode) modifierNode).B();
            }
        }
    }

    public static final int kindSetOf(ArgumentAccessor argumentAccessor) {
        // Bit 1 is always set, and MeasurePolicy adds bit 2 through the 3. For example, a
        // ScopedContent that is also a DispatchHolder but no MeasurePolicy gives 1 | 4 | 16 = 21.
        return ((argumentAccessor instanceof MeasurePolicy ? (byte) 3 : (byte) 1) | ((argumentAccessor instanceof ScopedContent) ? (byte) 4 : (byte) 0) | ((argumentAccessor instanceof PointerInputModifier) ? 8 : 0) | ((argumentAccessor instanceof DispatchHolder) ? 16 : 0) | ((argumentAccessor instanceof DelegatingHandler) ? 32 : 0) | ((argumentAccessor instanceof ModifierNodeUpdater) ? 64 : 0) | ((argumentAccessor instanceof CompositionLocalNode) ? 524288 : 0));
    }

    public static final int aggregateKind(ModifierNode modifierNode) {
        if (!(modifierNode instanceof BaseNode)) {
            return calculateKind(modifierNode);
        }
        BaseNode aggregateChildKindSet = (BaseNode) modifierNode;
        // The node's own s is ORed with the aggregate of each delegate from t along j, recursing
        // into nested BaseNodes, so bits anywhere in the chain show up at the top.
        int i = aggregateChildKindSet.s;
        ModifierNode child = aggregateChildKindSet.t;
        while (child != null) {
            i |= aggregateKind(child);
            child = child.j;
        }
        return i;
    }

    public static final boolean hasInvalidationKind(int i) {
        // True when either bit, 128 or 4194304, is set: 4194432 and 129 qualify, but 3 does not.
        return ((i & 128) == 0 && (i & 4194304) == 0) ? false : true;
    }

    // The kind set of a node class is computed once and cached
    public static final int calculateKind(ModifierNode modifierNode) {
        // A nonzero g on the node is returned as it is. A computed mask is never zero, because bit
        // 1 is always set.
        int g = modifierNode.g;
        if (g != 0) {
            return g;
        }
        Class<?> cls = modifierNode.getClass();
        KindCache kindCache2 = kindCache;
        int d = kindCache2.d(cls);
        // A non-negative result from d is used as the index into c holding that class's mask.
        if (d >= 0) {
            return kindCache2.c[d];
        }
        // SemanticsModifierNode sets both 128 and 4194304 (4194432 = 4194304 + 128), PlacementNode
        // sets only 128, and FocusTarget2 sets both 1024 and 1048576. For example, a node that is
        // only a LayoutAwareNode and a DrawModifierNode gives 3 | 2097152 = 2097155.
        int b = ((modifierNode instanceof LayoutAwareNode) ? (byte) 3 : (byte) 1) | ((modifierNode instanceof LifecycleObserver) ? (byte) 4 : (byte) 0) | ((modifierNode instanceof ObserverNode) ? 8 : 0) | ((modifierNode instanceof GlobalPositionNode) ? 16 : 0) | ((modifierNode instanceof ScreenDefaults) ? 32 : 0) | ((modifierNode instanceof ModifierLocalNode) ? 64 : 0) | ((modifierNode instanceof SemanticsModifierNode) ? 4194432 : (modifierNode instanceof PlacementNode) ? 128 : 0) | ((modifierNode instanceof LayoutModifierNode) ? 256 : 0) | ((modifierNode instanceof FocusTarget2) ? 1024 : 0) | ((modifierNode instanceof TraversableNode) ? 2048 : 0) | ((modifierNode instanceof FocusPropertiesNode) ? 4096 : 0) | ((modifierNode instanceof SemanticsConfig) ? 8192 : 0) | ((modifierNode instanceof LayoutModifierSource) ? 16384 : 0) | ((modifierNode instanceof Interactive) ? 32768 : 0) | ((modifierNode instanceof ParentDataNode) ? 262144 : 0) | ((modifierNode instanceof CompositionLocalNode) ? 524288 : 0) | ((modifierNode instanceof FocusTarget2) ? 1048576 : 0) | ((modifierNode instanceof DrawModifierNode) ? 2097152 : 0) | ((modifierNode instanceof ElementNode) ? 8388608 : 0);
        // The mask is stored through g under the class, so later nodes of the same class take the
        // lookup above.
        kindCache2.g(b, cls);
        return b;
    }

    public static final void autoInvalidate(ModifierNode modifierNode) {
        if (!modifierNode.r) {
            NodeLogger.b("autoInvalidateUpdatedNode called on unattached node");
        }
        // Mask -1 lets every bit through, and with phase 0 the dispatch also depends on E0().
        propagateKind(modifierNode, -1, 0);
    }

    public static final void propagateKind(ModifierNode modifierNode, int i, int i2) {
        if (modifierNode instanceof BaseNode) {
            BaseNode baseNode = (BaseNode) modifierNode;
            int i3 = baseNode.s;
            dispatchKind(modifierNode, i3 & i, i2);
            // Delegates get the mask without this node's own bits, so each bit is dispatched once,
            // at the outermost node that owns it. With i = -1 and s = 5, delegates get every bit
            // except 1 and 4.
            int i4 = (i3 ^ (-1)) & i;
            ModifierNode child = baseNode.t;
            while (child != null) {
                propagateKind(child, i4, i2);
                child = child.j;
            }
            return;
        }
        dispatchKind(modifierNode, modifierNode.g & i, i2);
    }
}
