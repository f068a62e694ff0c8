/*
 * Bundles many unrelated one-argument callbacks into a single ValueCallback class, with the byte
 * given to the constructor choosing the behaviour. invoke switches on that byte and casts its
 * argument to the type that branch expects. Each branch then either performs a side effect and
 * returns Unit, or computes and returns a value. Most side-effect branches first check that their
 * node, frame, pass or slot is still attached or valid, so a callback that arrives after teardown
 * does nothing. Branch 28 returns the argument unchanged, and the default branch returns a
 * TextStyle it builds from the argument.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ActionSwitch
implements ValueCallback {
    /**
     * Selects the branch invoke runs; it is fixed at construction, so one instance always performs
     * the same callback.
     */
    public final byte variant;

    public ActionSwitch(byte by) {
        this.variant = by;
    }

    @Override
    public final Object invoke(Object object) {
        byte by = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        // Any byte not listed as a case, including negative ones, falls to the default branch,
        // which expects a list of at least four elements.
        switch (by) {
            case 0: {
                NodeInvalidation invalidation = (NodeInvalidation)object;
                // Detached invalidations, or ones whose node is disposed, are ignored.
                if (invalidation.isAttached()) {
                    NodeState nodeState = invalidation.node;
                    if (!nodeState.disposed) {
                        Function1Action action = invalidation.source.getAction();
                        // With a callback present, everything is invalidated and the cached bounds
                        // and pending action are kept. With neither callback nor action, caches
                        // and the pending action are cleared before invalidating. With only an
                        // action, caches are cleared, the invalidation is scheduled and the action
                        // is stored as pending.
                        if (invalidation.source.getCallback() != null) {
                            nodeState.invalidateAll();
                        } else if (action == null) {
                            nodeState.cachedStart = null;
                            nodeState.cachedEnd = null;
                            nodeState.pendingAction = null;
                            nodeState.invalidateAll();
                        } else {
                            nodeState.cachedStart = null;
                            nodeState.cachedEnd = null;
                            nodeState.schedule(invalidation, 9223372034707292159L, 0L);
                            nodeState.pendingAction = action;
                        }
                    }
                }
                return unit;
            }
            case 1: {
                NodeInvalidation invalidation = (NodeInvalidation)object;
                if (invalidation.isAttached()) {
                    NodeHandle handle = invalidation.handle;
                    if (handle != null) {
                        NodeState nodeState = invalidation.node;
                        // A node without pending sets, or without a set for this handle, is left
                        // alone.
                        HandleMap pendingSets = nodeState.pendingSets;
                        ObjectSet objectSet = null;
                        if (pendingSets != null) {
                            objectSet = (ObjectSet)pendingSets.get(handle);
                        }
                        if (objectSet != null) {
                            Observer2 observer = nodeState.observer;
                            if (observer != null) {
                                // The observer for this handle is unregistered first, then the set
                                // is removed from the node and finally released.
                                observer.unregister(handle);
                            }
                            nodeState.removePending(objectSet);
                            objectSet.release();
                        }
                    }
                }
                return unit;
            }
            case 2: {
                // Branches 2, 11, 23 and 26 do nothing and only return Unit.
                return unit;
            }
            case 3: {
                ((Job)object).cancel(false);
                return unit;
            }
            case 4: {
                ((Job)object).cancel(false);
                return unit;
            }
            case 5: {
                ((Job)object).cancel(false);
                return unit;
            }
            case 6: {
                ((Job)object).cancel(false);
                return unit;
            }
            case 7: {
                Range range = (Range)object;
                // Passes the pieces "[", start, ", ", end and ")" to join, giving the half-open
                // interval notation, such as [2, 5).
                return GeometryUtil.join("[", range.start, ", ", range.end, ")");
            }
            case 8: {
                DisposableHandle disposableHandle = ((Holder)object).handle;
                // A holder with no handle is skipped.
                if (disposableHandle != null) {
                    disposableHandle.dispose();
                }
                return unit;
            }
            case 9: {
                LayoutNode layoutNode = (LayoutNode)object;
                // The frame is read before the try, so the catch block can hand any failure to it.
                Frame frame = layoutNode.frame;
                try {
                    if (layoutNode.isAttached()) {
                        layoutNode.refresh(true);
                    }
                    return unit;
                }
                catch (Throwable throwable) {
                    // A failure while refreshing goes to the frame's error handler instead of
                    // returning Unit.
                    frame.handleError(throwable);
                    throw null;
                }
            }
            case 10: {
                DrawLayer layer = ((LayoutNode)object).layer;
                // Draw is invalidated only when the node currently has a layer.
                if (layer != null) {
                    ((LayoutNode)object).invalidateDraw();
                }
                return unit;
            }
            case 11: {
                return unit;
            }
            case 12: {
                SuspendPass suspendPass = (SuspendPass)object;
                if (suspendPass.isAttached()) {
                    // The owner is updated only while the pass is attached.
                    suspendPass.owner.update();
                }
                return unit;
            }
            case 13: {
                StateHolder stateHolder = (StateHolder)object;
                int flags = Flags.DEFAULT;
                // The context, density and font spec are read from composition locals of the
                // holder. Without a font spec no cache key can be formed, and null is returned.
                Context context = (Context)CoroutineSingletons2.read(stateHolder, AndroidCompositionLocals_androidKt.b);
                Density density = (Density)CoroutineSingletons2.read(stateHolder, DensityLocal.DENSITY);
                CacheSpec cacheSpec = (CacheSpec)CoroutineSingletons2.read(stateHolder, FontLocal.FONT);
                return cacheSpec != null ? new CacheKey(context, density, cacheSpec.timestamp, cacheSpec.options) : null;
            }
            case 14: {
                Frame frame = (Frame)object;
                // Branches 14 through 20 act on a Frame only while it is valid. Branches 17 and 18
                // both invalidate measurement, and 19 and 20 both invalidate layout.
                if (frame.isValid()) {
                    Frame.scheduleMeasure(frame, false, 7);
                }
                return unit;
            }
            case 15: {
                Frame frame = (Frame)object;
                if (frame.isValid()) {
                    Frame.scheduleLayout(frame, false, 7);
                }
                return unit;
            }
            case 16: {
                Frame frame = (Frame)object;
                if (frame.isValid()) {
                    frame.invalidateSubtree();
                }
                return unit;
            }
            case 17: {
                Frame frame = (Frame)object;
                if (frame.isValid()) {
                    frame.invalidateMeasure(false);
                }
                return unit;
            }
            case 18: {
                Frame frame = (Frame)object;
                if (frame.isValid()) {
                    frame.invalidateMeasure(false);
                }
                return unit;
            }
            case 19: {
                Frame frame = (Frame)object;
                if (frame.isValid()) {
                    frame.invalidateLayout(false);
                }
                return unit;
            }
            case 20: {
                Frame frame = (Frame)object;
                if (frame.isValid()) {
                    frame.invalidateLayout(false);
                }
                return unit;
            }
            case 21: {
                // Returns the negation of the measurable's active flag, boxed as a Boolean.
                return !((Measurable)object).isActive();
            }
            case 22: {
                // quotes a CSV field that contains separators, quotes or line breaks
                String string = (String)object;
                for (int n = 0; n < string.length(); n++) {
                    char c = string.charAt(n);
                    if (c == ',' || c == '\"' || c == '\n' || c == '\r' || c == ';') {
                        // One quoting pass covers the whole field, so the scan stops at the first
                        // special character. For example, a,b becomes "a,b", and say "hi" becomes
                        // "say ""hi""". Text with none of the characters comes back as is.
                        string = GeometryUtil.concat("\"", StringRegionsKt.replace(string, "\"", "\"\""), "\"");
                        break;
                    }
                }
                return string;
            }
            case 23: {
                return unit;
            }
            case 24: {
                StateSlot stateSlot = (StateSlot)object;
                if (stateSlot.isAttachedToWindow()) {
                    stateSlot.release();
                }
                return unit;
            }
            case 25: {
                Context context = (Context)object;
                // Asks the package manager for every activity that accepts the PROCESS_TEXT action
                // on plain text.
                List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // Presized to the query result, which is the largest the filtered list can become.
                ArrayList<ResolveInfo> arrayList = new ArrayList<ResolveInfo>(list.size());
                int size = list.size();
                for (int n = 0; n < size; n++) {
                    ResolveInfo resolveInfo = list.get(n);
                    // This app's own activities are always kept. Others are kept only if they are
                    // exported and, when they declare a permission, only if checkSelfPermission
                    // returns 0 (PERMISSION_GRANTED).
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    arrayList.add(resolveInfo);
                }
                return arrayList;
            }
            case 26: {
                return unit;
            }
            case 27: {
                Map map = (Map)object;
                // Wraps the given map in a new MapWrapper on every call.
                return new MapWrapper(map);
            }
            case 28: {
                // Leaves the switch so that the argument itself is returned.
                break;
            }
            default: {
                // Each of the four list entries becomes null if it is null or Boolean.FALSE;
                // otherwise the shared VECTOR converter turns it into a Matrix2. The four results
                // build a TextStyle, which replaces the argument as the return value.
                List list = (List)object;
                Object object3 = list.get(0);
                Function1Action function1Action = (Function1Action)Converters.VECTOR.converter;
                // Boolean.FALSE in an entry marks that slot as absent, just as null does.
                Boolean absent = Boolean.FALSE;
                Matrix2 first = ObjectsUtil.areEqual(object3, absent) || object3 == null ? null : (Matrix2)function1Action.invoke(object3);
                Object object5 = list.get(1);
                Matrix2 second = ObjectsUtil.areEqual(object5, absent) || object5 == null ? null : (Matrix2)function1Action.invoke(object5);
                Object object6 = list.get(2);
                Matrix2 third = ObjectsUtil.areEqual(object6, absent) || object6 == null ? null : (Matrix2)function1Action.invoke(object6);
                Object object7 = list.get(3);
                Matrix2 fourth = null;
                if (!ObjectsUtil.areEqual(object7, absent) && object7 != null) {
                    fourth = (Matrix2)function1Action.invoke(object7);
                }
                object = new TextStyle(first, second, third, fourth);
                break;
            }
        }
        return object;
    }
}
