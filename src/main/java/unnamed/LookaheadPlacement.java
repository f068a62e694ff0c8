/*
 * Runs one of three lookahead layout steps for the node owned by measurer, chosen by kind: placing
 * the node's children, measuring the node's outer lookahead delegate with the stored constraints,
 * or placing that delegate at the stored position. The child-placement step surrounds the
 * delegate's placeChildren call with bookkeeping before and after. That bookkeeping lets it tell
 * afterwards which children were not placed in this pass.
 */
package unnamed;

public final class LookaheadPlacement implements Action2 {
    public final byte kind;
    public final OwnerScope measurer;

    public LookaheadPlacement(OwnerScope scope, byte b) {
        this.kind = b;
        this.measurer = scope;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        Painter2 placementScopeOrNull = null;
        OwnerScope scope = this.measurer;
        switch (kind) {
            case 0: {
                NodeScopeState scopeState = scope.layoutState;
                // Before placing, each child's place order is saved and replaced with
                // Integer.MAX_VALUE, so a child still at MAX_VALUE after placeChildren was not
                // placed in this pass. A usage of InLayoutBlock is reset to NotUsed at the same
                // time.
                scopeState.placedChildCount = 0;
                Frame frame = scopeState.layoutNode;
                MutableVector children = frame.childrenVector();
                Object[] items = children.content;
                int count = children.size;

                for (int i = 0; i < count; ++i) {
                    Frame node = (Frame) items[i];
                    OwnerScope scope2 = node.layoutDelegate.lookaheadPass;
                    scope2.previousPlaceOrder = scope2.placeOrder;
                    scope2.placeOrder = Integer.MAX_VALUE;
                    if (scope2.usage == LayoutUsage.InLayoutBlock) {
                        scope2.usage = LayoutUsage.NotUsed;
                    }
                }

                children = frame.childrenVector();
                items = children.content;
                count = children.size;

                for (int i = 0; i < count; ++i) {
                    Frame node = (Frame) items[i];
                    // Alignment-line use is cleared here so that placeChildren records it afresh;
                    // the last loop copies the result into previousUsedDuringPlacement.
                    node.layoutDelegate.lookaheadPass.alignmentLines.usedDuringPlacement = false;
                }

                InnerLookahead delegate = scope.coordinator().lookaheadDelegate;
                if (delegate != null) {
                    // Remembers the children whose flag was set before placing.
                    ItemList2 stillVisible = null;
                    ChildList list = (ChildList) frame.childList();
                    int size = ((MutableVector) list.vector).size;

                    int i;
                    for (i = 0; i < size; ++i) {
                        Frame co = (Frame) list.get(i);
                        LookaheadCapable delegate2 = co.nodeChain.innerCoordinator.lookaheadDelegate();
                        if (delegate2 != null) {
                            if (delegate2.placementFlag) {
                                if (stillVisible == null) {
                                    stillVisible = new ItemList2();
                                }

                                stillVisible.add(co);
                            }

                            // Each child delegate takes the parent delegate's flag while
                            // placeChildren runs. The loop after it sets the flag to true only for
                            // children collected in stillVisible, and to false for every other
                            // child.
                            delegate2.placementFlag = delegate.placementFlag;
                        }
                    }

                    delegate.measureResult().placeChildren();
                    list = (ChildList) frame.childList();
                    size = ((MutableVector) list.vector).size;

                    for (i = 0; i < size; ++i) {
                        Frame co = (Frame) list.get(i);
                        boolean visible = stillVisible != null && stillVisible.contains(co);
                        LookaheadCapable delegate2 = co.nodeChain.innerCoordinator.lookaheadDelegate();
                        if (delegate2 != null) {
                            delegate2.placementFlag = visible;
                        }
                    }

                    children = frame.childrenVector();
                    items = children.content;
                    count = children.size;

                    for (i = 0; i < count; ++i) {
                        Frame node = (Frame) items[i];
                        OwnerScope scope2 = node.layoutDelegate.lookaheadPass;
                        int old = scope2.previousPlaceOrder;
                        int order = scope2.placeOrder;
                        // A child placed last pass but not this pass has its subtree marked not
                        // placed. For example, a previous order of 2 and a current order of
                        // MAX_VALUE qualifies, while MAX_VALUE in both does not.
                        if (old != order && order == Integer.MAX_VALUE) {
                            scope2.markSubtreeNotPlaced(true);
                        }
                    }

                    children = frame.childrenVector();
                    items = children.content;
                    count = children.size;

                    for (i = 0; i < count; ++i) {
                        Frame node = (Frame) items[i];
                        AlignmentState lines = node.layoutDelegate.lookaheadPass.alignmentLines;
                        lines.previousUsedDuringPlacement = lines.usedDuringPlacement;
                    }

                    return unit;
                }

                // Without a lookahead delegate, this step reports an illegal state and returns
                // null instead of Unit.
                Log2.illegalState("Expected lookahead delegate");
                return null;
            }

            case 1: {
                LookaheadMeasurable delegate = scope.layoutState.outerCoordinator().lookaheadDelegate();
                // getClass throws NullPointerException before measure runs if the outer
                // coordinator has no lookahead delegate.
                delegate.getClass();
                delegate.measure(scope.constraints);
                return unit;
            }

            default: {
                NodeScopeState scopeState = scope.layoutState;
                // Chooses the placement scope. An attached node that is not the outermost
                // lookahead root takes it from the lookahead delegate of the coordinator wrapping
                // its outer one; otherwise it reads it from that wrapping coordinator directly. If
                // neither gives a scope, the owner view's placement scope is used.
                if (!ComposerUtil.isOutermostLookaheadRoot(scopeState.layoutNode) && !scopeState.detached) {
                    Coordinator node = scopeState.outerCoordinator().wrappedBy;
                    if (node != null) {
                        LookaheadCapable coordinates = node.lookaheadDelegate();
                        if (coordinates != null) {
                            placementScopeOrNull = coordinates.placementScope;
                        }
                    }
                } else {
                    LookaheadCapable coordinates = scopeState.outerCoordinator().wrappedBy;
                    if (coordinates != null) {
                        placementScopeOrNull = coordinates.placementScope;
                    }
                }

                if (placementScopeOrNull == null) {
                    placementScopeOrNull = ((AndroidComposeView) OwnerLookup.requireOwner(scopeState.layoutNode)).getPlacementScope();
                }

                LookaheadPlaceable placeable = scopeState.outerCoordinator().lookaheadDelegate();
                placeable.getClass();
                // Places the lookahead placeable at scope.position within the chosen scope.
                Painter2.place(placementScopeOrNull, placeable, scope.position);
                return unit;
            }
        }
    }
}
