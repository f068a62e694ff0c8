/*
 * Runs one of thirty small actions chosen by kind, each reading its two inputs from first and
 * second by casting them to the types that branch needs. Most branches act for their side effect
 * and return ve2.a. A few return a computed value, such as projected face edges, a rectangle, a
 * composition path or a new holder object, and some of these may return null. Branches share
 * nothing beyond the two inputs and the locals set before the switch, such as list starting as
 * x70.e. Inputs of the wrong type for a kind throw ClassCastException.
 */
package unnamed;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.rm.parrotmetric.Core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TaskDispatcher implements Action2 {
    public final byte kind;
    /**
     * Its meaning depends on kind; for example, it is the GestureController for kinds 13 and 14
     * and the EventRelay for kind 9.
     */
    public final Object first;
    public final Object second;

    public TaskDispatcher(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Kinds 13 and 14 from the sheet's picked-item row (ComposableLambda kind 0), which holds the touch side of the sheet's controller. */
    public TaskDispatcher(DrawingController controller, Object second, byte kind) {
        this(controller.gestures, second, kind);
    }

    @Override
    public final Object a() {
        byte kind = this.kind;
        // Starts as x70.e. Only kind 10 replaces it, and kind 17 uses it as it stands.
        List list = x70.e;
        FaceEntity faceEntity = null;
        fa1 match = null;
        Object result = null;
        int index = 0;
        kotlin.Unit unit = ve2.a;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                return m4.g((m4) first, (KeyEvent) second);
            case 1: {
                // Tracks a scroll whose ranges are in i and j and whose last seen values are in g
                // and h.
                ur1 scroll = (ur1) first;
                t4 delegate = (t4) second;
                kr1 horizontalRange = scroll.i;
                kr1 verticalRange = scroll.j;
                Float oldHorizontal = scroll.g;
                Float oldVertical = scroll.h;
                // The change since the last call is the range's current value minus the value
                // stored in g or h; a missing range or a missing stored value counts as zero. With
                // g at 10 and the range now at 25, deltaX is 15.
                float deltaX = horizontalRange != null && oldHorizontal != null ? ((Number) horizontalRange.a.a()).floatValue() - oldHorizontal.floatValue() : 0.0F;
                float deltaY = verticalRange != null && oldVertical != null ? ((Number) verticalRange.a.a()).floatValue() - oldVertical.floatValue() : 0.0F;
                // Only a real change refreshes bounds and records ranges; the stored values below
                // are updated either way.
                if (deltaX != 0.0F || deltaY != 0.0F) {
                    int virtualId = delegate.t(scroll.e);
                    nu1 node = (nu1) delegate.l().b(delegate.o);
                    if (node != null) {
                        // An IllegalStateException while measuring or setting bounds for either
                        // tracked node is ignored, so the other node and the rest of the update
                        // still run.
                        try {
                            n1 nodeInfo = delegate.q;
                            if (nodeInfo != null) {
                                Rect bounds = delegate.d(node);
                                nodeInfo.a.setBoundsInScreen(bounds);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    nu1 otherNode = (nu1) delegate.l().b(delegate.p);
                    if (otherNode != null) {
                        try {
                            n1 otherInfo = delegate.r;
                            if (otherInfo != null) {
                                Rect bounds = delegate.d(otherNode);
                                otherInfo.a.setBoundsInScreen(bounds);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    // The host view is invalidated only after both tracked nodes have new bounds.
                    delegate.h.invalidate();
                    nu1 scrolledNode = (nu1) delegate.l().b(virtualId);
                    if (scrolledNode != null) {
                        lu1 semanticsNode = scrolledNode.a;
                        if (semanticsNode != null) {
                            nu0 layoutNode = semanticsNode.c;
                            if (layoutNode != null) {
                                // Ranges are recorded under the scrolled node's virtual id only
                                // when that node, its semantics node and its layout node all
                                // exist.
                                if (horizontalRange != null) {
                                    delegate.t.h(virtualId, horizontalRange);
                                }
                                if (verticalRange != null) {
                                    delegate.u.h(virtualId, verticalRange);
                                }
                                delegate.p(layoutNode);
                            }
                        }
                    }
                }
                // Stores the current values so the next call measures its change from here.
                if (horizontalRange != null) {
                    scroll.g = (Float) horizontalRange.a.a();
                }
                if (verticalRange != null) {
                    scroll.h = (Float) verticalRange.a.a();
                }
                return unit;
            }
            case 2:
                ((bn1) first).f = ((zg0) second).a();
                return unit;
            case 3: {
                DesignController designController = (DesignController) first;
                PlaneEntity planeEntity = (PlaneEntity) second;
                SketchEditor sketchEditor = designController.editor;
                // Throws NullPointerException for a null editor or plane before any projection.
                sketchEditor.getClass();
                planeEntity.getClass();
                ArrayList projected;
                try {
                    Iterable items = sketchEditor.bodies;
                    projected = new ArrayList<>();
                    for (Item2 item : (Iterable<Item2>) items) {
                        // Each body is projected at an offset of -0.01 and, where that gives
                        // nothing, again at +0.01; all pieces are collected in one list.
                        ArrayList part = SketchEditor.projectOnto(sketchEditor, planeEntity, item.shape, -0.01);
                        if (part.isEmpty()) {
                            part = SketchEditor.projectOnto(sketchEditor, planeEntity, item.shape, 0.01);
                        }
                        in.T(projected, part);
                    }
                    // No pieces from any body, or any RuntimeException during projection, makes
                    // the whole result null.
                    if (projected.isEmpty()) {
                        projected = null;
                    }
                } catch (RuntimeException ignored) {
                    projected = null;
                }
                if (projected != null) {
                    Iterable items = sketchEditor.bodies;
                    int size = en.R(items);
                    ArrayList ids = new ArrayList<>(size);
                    for (Item2 item : (Iterable<Item2>) items) {
                        ids.add(item.id);
                    }
                    // Non-empty projections become a FaceEdges built with the plane's x and y
                    // axes.
                    result = new FaceEdges(projected, planeEntity.xAxis, planeEntity.yAxis);
                }
                return result;
            }
            case 4: {
                nf node = (nf) first;
                pu0 scope = (pu0) second;
                node.y = node.t.a(scope.e.d(), scope.getLayoutDirection(), scope);
                return unit;
            }
            case 5: {
                l92 value = (l92) first;
                u71 state = (u71) second;
                // Writes value only when b differs by ja2.b or c differs by hr0.l from what state
                // holds, so an equal value is not written again.
                if (!ja2.b(value.b, ((l92) state.getValue()).b) || !hr0.l(value.c, ((l92) state.getValue()).c)) {
                    state.setValue(value);
                }
                return unit;
            }
            case 6: {
                da2 holder = (da2) first;
                nb text = (nb) second;
                // With a holder, every transform in holder.c runs in order over a builder seeded
                // with holder.b, and the outcome is stored back in holder.b. A null holder or a
                // null outcome returns text unchanged; otherwise the transformed value is
                // returned.
                if (holder != null) {
                    f22 transforms = holder.c;
                    boolean empty = transforms.isEmpty();
                    nb current = holder.b;
                    if (!empty) {
                        m72 builder = new m72(current);
                        int size = transforms.size();
                        for (; index < size; index++) {
                            ((kh0) transforms.get(index)).j(builder);
                        }
                        current = builder.b;
                    }
                    holder.b = current;
                    if (current != null) {
                        text = current;
                    }
                }
                return text;
            }
            case 7: {
                bv scope = (bv) first;
                PrefetchController target = (PrefetchController) second;
                // Hands qg for the target to dl.K with the scope and returns true whatever that
                // call does.
                dl.K(scope, null, new qg(target, null, (byte) 0), 3);
                return Boolean.TRUE;
            }
            case 8: {
                zg0 provider = (zg0) first;
                c91 coordinator = (c91) second;
                // A non-null rect from the provider wins. Otherwise the coordinator is used only
                // when W0().r is true, and without it the result is null.
                if (provider != null) {
                    sm1 rect = (sm1) provider.a();
                    if (rect != null) {
                        return rect;
                    }
                }
                if (!coordinator.W0().r) {
                    coordinator = null;
                }
                if (coordinator != null) {
                    result = yc0.d(0L, e80.c0(coordinator.g));
                }
                return result;
            }
            case 9: {
                EventRelay relay = (EventRelay) first;
                RelayEvent event = (RelayEvent) second;
                // Forwards the event to the relay's listener.
                relay.listener.j(event);
                return unit;
            }
            case 10: {
                // Searches the composition's table for second, group by group. On a match it
                // returns the path to it joined with composition.E(); otherwise it returns x70.e.
                // Either way the composition's C flag goes with it.
                hi0 composition = ((jq) first).e;
                d12 table = composition.c;
                b12 reader = table.c();
                int group = 0;
                search: {
                    foundGroup: {
                        try {
                            int next;
                            groups: for (; group < table.f; group = next) {
                                checkNode: {
                                    // A group's node matches when it is second itself or an mi0
                                    // whose a field is second; that records the group with a null
                                    // slot.
                                    if (reader.l(group)) {
                                        Object node = reader.n(group);
                                        if (node != second) {
                                            mi0 wrapper;
                                            if (node instanceof mi0) {
                                                wrapper = (mi0) node;
                                            } else {
                                                wrapper = null;
                                            }
                                            if ((wrapper != null ? wrapper.a : null) != second) {
                                                break checkNode;
                                            }
                                        }
                                        match = new fa1(group, null);
                                        break foundGroup;
                                    }
                                }
                                int[] groups = reader.b;
                                int start = f12.d(groups, group);
                                next = group + 1;
                                // The slot count is the next group's start, read from index 4 of
                                // its five-int record (or reader.e for the last group), minus this
                                // group's start. With a start of 12 and a next start of 15, slots
                                // 0 to 2 are checked.
                                int count = (next < reader.c ? groups[next * 5 + 4] : reader.e) - start;
                                int slot = 0;
                                while (slot < count) {
                                    Object value = reader.h(group, slot);
                                    if (value != second) {
                                        mi0 wrapper;
                                        if (value instanceof mi0) {
                                            wrapper = (mi0) value;
                                        } else {
                                            wrapper = null;
                                        }
                                        if ((wrapper != null ? wrapper.a : null) != second) {
                                            slot++;
                                            continue;
                                        }
                                    }
                                    // A slot match records both group and slot. It sets result
                                    // here because leaving through break groups reaches break
                                    // search, which skips the assignment after the finally block.
                                    Integer slotIndex = slot;
                                    match = new fa1(group, slotIndex);
                                    result = match;
                                    break groups;
                                }
                            }
                            break search;
                        } finally {
                            // reader.c() is called on every way out of the search, including a
                            // match and an exception.
                            reader.c();
                        }
                    }
                    result = match;
                }
                if (result != null) {
                    int groupIndex = match.a;
                    Integer matchSlot = match.b;
                    // A second reader rebuilds the path to the match, and c() is called on it even
                    // if rh.O throws.
                    b12 pathReader = table.c();
                    ArrayList path;
                    try {
                        path = rh.O(pathReader, groupIndex, matchSlot);
                    } finally {
                        pathReader.c();
                    }
                    list = dn.n0(path, composition.E());
                }
                boolean flag = composition.C;
                return new tp(list, flag);
            }
            case 11: {
                long offset = yd0.R(((r72) first).g((ut0) ((zg0) second).a()));
                return new mq0(offset);
            }
            case 12: {
                ChipTextData chipTextData = (ChipTextData) first;
                ChipListener chipListener = (ChipListener) second;
                chipTextData.callback.j(chipListener);
                return unit;
            }
            case 13: {
                GestureController viewDataCache = (GestureController) first;
                Corner corner = (Corner) second;
                // Sends DispatchFunction kind 21 for the corner through the gesture controller's
                // model, with the true flag.
                viewDataCache.getModel().dispatch(new DispatchFunction(corner, (byte) 21), true);
                return unit;
            }
            case 14: {
                GestureController viewDataCache2 = (GestureController) first;
                CircleEntry circle = (CircleEntry) second;
                Double x = circle.x;
                Double y = circle.y;
                // Previews the circle at its own x and y by setting the controller's preview state
                // to a new EntrySelection.
                EntrySelection selection = new EntrySelection(x, y, circle);
                viewDataCache2.getPreview().setValue(selection);
                return unit;
            }
            case 15: {
                EraseTool eraseTool = (EraseTool) first;
                SketchEditor sketchEditor2 = (SketchEditor) second;
                // Replaces the sizes state with dn.Z(4, current sizes), then refreshes the editor
                // with false.
                eraseTool.sizes.setValue(dn.Z(4, (List) eraseTool.sizes.getValue()));
                sketchEditor2.refresh(false);
                return unit;
            }
            case 16: {
                PickComponentsStep pickComponentsStep = (PickComponentsStep) first;
                SketchEditor sketchEditor3 = (SketchEditor) second;
                // Both hint and caption are cleared before the refresh, so the refresh sees
                // neither.
                pickComponentsStep.hint.setValue(null);
                pickComponentsStep.caption.setValue(null);
                sketchEditor3.refresh(false);
                return unit;
            }
            case 17: {
                BaseTool baseTool = (BaseTool) first;
                SketchEditor sketchEditor4 = (SketchEditor) second;
                // picked is emptied and refilled from list, which here still holds x70.e, before
                // the refresh.
                baseTool.picked.clear(); baseTool.picked.addAll(list);
                sketchEditor4.refresh(false);
                return unit;
            }
            case 18: {
                SketchEditor sketchEditor5 = (SketchEditor) first;
                ExtrudeTool extrudeTool = (ExtrudeTool) second;
                sketchEditor5.getClass();
                Model model = sketchEditor5.model;
                // Nothing happens unless the tool has a profile id and the model finds a
                // FaceEntity for it.
                Integer faceId = extrudeTool.getProfileId();
                if (faceId != null) {
                    Identifiable entity = model.find(faceId);
                    if (entity instanceof FaceEntity) {
                        faceEntity = (FaceEntity) entity;
                        result = faceEntity;
                    }
                    if (result != null) {
                        // Regions found for the face outline become RegionRef values carrying
                        // items, u and v. They are set on the tool, and the editor then takes the
                        // updated tool and refreshes.
                        ArrayList regions = sketchEditor5.regionIndex.lookup(hn1.c(faceEntity.outline));
                        ArrayList arrayList4 = new ArrayList(en.R(regions));
                        Iterator it3 = regions.iterator();
                        while (it3.hasNext()) {
                            RegionData region = (RegionData) it3.next();
                            arrayList4.add(new RegionRef(region.items, region.u, region.v));
                        }
                        extrudeTool.setRegions(arrayList4);
                        sketchEditor5.updateTool(extrudeTool);
                        sketchEditor5.refresh(false);
                    }
                }
                return unit;
            }
            case 19:
                ((PatternHolder) first).value = CompositionLocals.currentValueOf((ModifierNode) second, vg1.a);
                return unit;
            case 20:
                ((bn1) first).f = ((sf0) second).R0();
                return unit;
            case 21:
                ((PatternHolder) first).value = CompositionLocals.currentValueOf((ModifierNode) second, vg1.a);
                return unit;
            case 22:
                ((dl0) first).d((m51) second);
                return unit;
            case 23: {
                nu0 layoutNode = (nu0) first;
                bn1 ref = (bn1) second;
                y81 chain = layoutNode.J;
                // Walks the chain's nodes whose g has bit 8 set, and skips the walk entirely when
                // chain.f.h lacks that bit.
                if ((chain.f.h & 8) != 0) {
                    for (m51 node = chain.e; node != null; node = node.i) {
                        if ((node.g & 8) != 0) {
                            m51 current = node;
                            w71 stack = null;
                            while (current != null) {
                                // For a ju1 node, l0 starts a fresh hu1 in ref.f with h set to
                                // true, and m0 sets g to true; i0 then receives ref.f. When l0 is
                                // false, the earlier ref.f is used, so it must already hold an hu1
                                // if m0 is true.
                                if (current instanceof ju1) {
                                    ju1 semantics = (ju1) current;
                                    if (semantics.l0()) {
                                        hu1 config = new hu1();
                                        ref.f = config;
                                        config.h = true;
                                    }
                                    if (semantics.m0()) {
                                        ((hu1) ref.f).g = true;
                                    }
                                    semantics.i0((su1) ref.f);
                                } else if ((current.g & 8) != 0 && current instanceof hx) {
                                    m51 child = ((hx) current).t;
                                    int count = 0;
                                    for (; child != null; child = child.j) {
                                        if ((child.g & 8) != 0) {
                                            if (++count == 1) {
                                                current = child;
                                            } else {
                                                if (stack == null) {
                                                    m51[] nodes = new m51[16];
                                                    stack = new w71(nodes);
                                                }
                                                if (current != null) {
                                                    stack.b(current);
                                                    current = null;
                                                }
                                                stack.b(child);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Otherwise the next node comes from b5.C(stack), and the inner
                                // loop ends once current is null.
                                current = b5.C(stack);
                            }
                        }
                    }
                }
                return unit;
            }
            case 24: {
                ay state = (ay) first;
                zv0 observer = (zv0) second;
                iv0 value = (iv0) state.getValue();
                pq0 current = (pq0) ((nw0) observer.d.e).getValue();
                // Pairs the observer's current value with state's value as the key for the new
                // lv0.
                o6 key = new o6(current, value);
                return new lv0(observer, value, key);
            }
            case 25: {
                gq1 owner = (gq1) first;
                eq1 entry = (eq1) second;
                y70 empty = y70.e;
                return new ax0(owner, empty, entry);
            }
            case 26:
                ((kh0) first).j((ModeOption) second);
                return unit;
            case 27: {
                SketchEditor sketchEditor6 = (SketchEditor) first;
                ViewEntry viewEntry = (ViewEntry) second;
                sketchEditor6.getClass();
                viewEntry.getClass();
                // Removes the entry, then increments revision by one and calls onChanged. The
                // revision is bumped whether or not remove found the entry.
                sketchEditor6.model.entries.remove(viewEntry);
                pe1 revision = sketchEditor6.revision;
                revision.h(revision.g() + 1);
                sketchEditor6.onChanged.a();
                return unit;
            }
            case 28: {
                u71 state = (u71) first;
                u71 otherState = (u71) second;
                // Sets state to false before setting otherState to true.
                state.setValue(Boolean.FALSE);
                otherState.setValue(Boolean.TRUE);
                return unit;
            }
            default: {
                MotionEvent motionEvent = (MotionEvent) first;
                ParrotGlSurfaceView parrotGlSurfaceView = (ParrotGlSurfaceView) second;
                // Asks Core for the click chain at the touch's x and y, then posts a
                // ClickChainTask with it to the view, so the task runs later from the view's
                // message queue.
                int[] clickChain = Core.instance.clickChain(motionEvent.getX(), motionEvent.getY(), true);
                parrotGlSurfaceView.post(new ClickChainTask(parrotGlSurfaceView, clickChain, (byte) 0));
                return unit;
            }
        }
    }
}
