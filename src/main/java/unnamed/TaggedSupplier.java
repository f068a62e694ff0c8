/*
 * Packs many small no-argument actions into one Action2: invoke switches on kind and casts target
 * to the type that case expects, so kind and target must be paired correctly or the cast throws
 * ClassCastException. Most cases update state on the target and return Unit. Others build a value:
 * a saved-state bundle, a shader, an input connection or a boxed packed value. Case 8 drains
 * observer sets under a lock, case 9 marks map records dirty and invalidates a frame, and the
 * default case collects the key points of a curve's segments.
 */
package unnamed;

import android.app.RemoteAction;
import android.os.Bundle;
import android.view.inputmethod.BaseInputConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class TaggedSupplier implements Action2 {
   public final byte kind;
   public final Object target;

   public TaggedSupplier(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            SavedStateHost source = (SavedStateHost)this.target;
            SavedStateWriter params = source.params;
            if (params == null) {
               return null;
            } else {
               // Starts from an empty bundle and lets params write into it; an empty result
               // becomes null, so "nothing saved" always reads as null.
               Pair[] pairs = new Pair[0];
               Bundle bundle = DebugTool.toBundle(Arrays.copyOf(pairs, 0));
               params.writeTo(bundle);
               return !bundle.isEmpty() ? bundle : null;
            }
         }
         case 1: {
            SessionOwner session = (SessionOwner)this.target;
            // The task is only submitted here; it runs on the session's executor, and Unit is
            // returned without waiting for it.
            session.getExecutor().execute(new SessionTask(session, (byte) 0));
            return Unit.INSTANCE;
         }
         case 2: {
            CacheOwner owner = (CacheOwner)this.target;
            CacheKey key = (CacheKey)NodeLookup.find(owner, CacheKeyLocal.LOCAL);
            owner.cacheKey = key;
            CacheEntry entry;
            if (key != null) {
               // The entry copies the key's context, source, timestamp and options; a missing key
               // clears both cacheKey and cacheEntry together.
               entry = new CacheEntry(key.context, key.source, key.timestamp, key.options);
            } else {
               entry = null;
            }

            owner.cacheEntry = entry;
            return Unit.INSTANCE;
         }
         case 3: {
            State state = (State)this.target;
            Tag tag = Markers.DEFAULT;
            // Returns the state's current value; a value that is not a PackedPoint fails the cast.
            PackedPoint point = (PackedPoint)state.getValue();
            long packed = point.packedValue;
            return point;
         }
         case 4:
            // Returns the target itself, making this case a constant supplier.
            return this.target;
         case 5: {
            ShaderTextStyle style = (ShaderTextStyle)this.target;
            StateHolder2 cachedSize = style.cachedSize;
            // both dimensions NaN: the size is not known yet
            if (((PackedSize)cachedSize.getValue()).packed == 9205357640488583168L) {
               return null;
            } else {
               // Even a known size yields no shader when it is infinite.
               if (PackedSize.isInfinite(((PackedSize)cachedSize.getValue()).packed)) {
                  return null;
               }

               ShaderHolder holder = style.source;
               long size = ((PackedSize)cachedSize.getValue()).packed;
               return holder.shader;
            }
         }
         case 6: {
            ActionHolder holder = (ActionHolder)this.target;
            Action2 action = holder.action;
            // A missing action makes this case a no-op that still returns Unit.
            if (action != null) {
               action.invoke();
            }

            return Unit.INSTANCE;
         }
         case 7:
            ((Boolean)((SliderState)this.target).flagState.getValue()).booleanValue();
            // The flag value is unboxed, so a null value throws NullPointerException before Unit
            // is returned.
            return Unit.INSTANCE;
         case 8: {
            LazyValue observer = (LazyValue)this.target;
            do {
               // The running flag is set and checked under the lock. A nested call on the same
               // thread, which Java monitors allow, sees running already true and skips the walk.
               synchronized (observer.lock) {
                  if (!observer.running) {
                     observer.running = true;
                     try {
                        MutableVector vector = observer.vector;
                        Object[] content = vector.content;
                        int size = vector.size;
                        for (int index = 0; index < size; index++) {
                           Entry entry = (Entry)content[index];
                           ObjectSet set = entry.set;
                           ValueCallback callback = entry.callback;
                           Object[] keys = set.keys;
                           long[] metadata = set.metadata;
                           // Each metadata word covers a group of 8 slots. For example, a metadata
                           // array of length 3 gives lastGroup 1, so groups 0 and 1 are walked;
                           // fewer than 2 words means no group is visited.
                           int lastGroup = metadata.length - 2;
                           if (lastGroup >= 0) {
                              int group = 0;

                              while (true) {
                                 long word = metadata[group];
                                 // group holds at least one occupied slot
                                 if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // For the last group, group - lastGroup is 0, ~0 shifted right
                                    // by 31 is 1, and only 7 slots are read. For earlier groups
                                    // the difference is negative, its complement is non-negative,
                                    // the shift gives 0, and all 8 slots are read.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);

                                    for (int slot = 0; slot < slotCount; slot++) {
                                       // A low byte below 128 (high bit clear) marks the current
                                       // slot as occupied; the shift below brings the next slot's
                                       // byte into place.
                                       if ((word & 0xffL) < 128L) {
                                          // The key index is the group times 8 plus the slot, so
                                          // group 2, slot 5 reads keys[21].
                                          callback.invoke(keys[(group << 3) + slot]);
                                       }

                                       word >>= 8;
                                    }

                                    // Only the last group reads fewer than 8 slots, so this break
                                    // ends the walk right after it.
                                    if (slotCount != 8) {
                                       break;
                                    }
                                 }

                                 if (group == lastGroup) {
                                    break;
                                 }

                                 group++;
                              }
                           }

                           // Runs after every entry's set, whether or not it had occupied slots.
                           set.clearDeleted();
                        }
                     } finally {
                        // Reset in finally, so a throwing callback does not leave the observer
                        // stuck as running.
                        observer.running = false;
                     }
                  }
               }
            } while (observer.hasPending());

            return Unit.INSTANCE;
         }
         case 9: {
            SlotOwner owner = ((OwnerProvider)this.target).get();
            SlotFrame frame = owner.frame;
            int slotCount = ((MutableVector)((SlotHolder)frame.getSlots()).slots).size;
            // Records are marked dirty only when the frame's slot count differs from
            // owner.lastSize; an unchanged count leaves everything as it was.
            if (owner.lastSize != slotCount) {
               Object[] values = owner.map.values;
               long[] metadata = owner.map.metadata;
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;

                  while (true) {
                     long word = metadata[group];
                     // group holds at least one occupied slot
                     if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Same slot-count rule as the observer walk above: 7 slots for the last
                        // group and 8 for every earlier one.
                        int groupSlots = 8 - (~(group - lastGroup) >>> 31);

                        for (int slot = 0; slot < groupSlots; slot++) {
                           if ((word & 0xffL) < 128L) {
                              ((Record)values[(group << 3) + slot]).dirty = true;
                           }

                           word >>= 8;
                        }

                        if (groupSlots != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }

                     group++;
                  }
               }

               // With a pending root the frame is invalidated only when its config is not enabled;
               // with no pending root, invalidation is scheduled only for a frame that is not
               // attached.
               if (frame.pendingRoot != null) {
                  if (!frame.config.enabled) {
                     SlotFrame.invalidate$default(frame, false, 7);
                  }
               } else if (!frame.isAttached()) {
                  SlotFrame.scheduleInvalidate$default(frame, false, 7);
               }
            }

            return Unit.INSTANCE;
         }
         case 10: {
            EditNode node = (EditNode)this.target;
            // The pending selection is cleared first; the node then invalidates its semantics,
            // measurement and draw, and the case returns TRUE.
            node.pendingSelection = null;
            node.invalidateSemantics();
            node.invalidateMeasurement();
            node.invalidateDraw();
            return Boolean.TRUE;
         }
         case 11: {
            RemoteAction remoteAction = (RemoteAction)this.target;
            // Only the action's intent is used; it is handed to ComposerUtil.ensureIntent.
            ComposerUtil.ensureIntent(remoteAction.getActionIntent());
            return Unit.INSTANCE;
         }
         case 12: {
            LayoutNode node = (LayoutNode)this.target;
            // A detached node yields TextContextMenuData.EMPTY instead of being resolved.
            return node.isAttached() ? SharedUtils.resolveNode(node) : TextContextMenuData.EMPTY;
         }
         case 13: {
            InputHost host = (InputHost)this.target;
            // Passing false tells Android this connection is not a full editor.
            return new BaseInputConnection(host.view, false);
         }
         case 14: {
            ResultHolder holder = (ResultHolder)this.target;
            long packed = holder.packedValue();
            // Boxes the packed long so it can be returned as an Object.
            return new LongValue(packed);
         }
         case 15: {
            EditorState state = (EditorState)this.target;
            state.pendingSelection = null;
            state.invalidateSemantics();
            state.invalidateMeasurement();
            state.invalidateDraw();
            return Boolean.TRUE;
         }
         case 16: {
            ToggleNode toggle = (ToggleNode)this.target;
            // Writes the opposite of isOpen, so each call toggles the state.
            toggle.stateSetter.setValue(!toggle.isOpen);
            return Unit.INSTANCE;
         }
         case 17: {
            InvalidateHolder holder = (InvalidateHolder)this.target;
            kotlin.Unit unit = Unit.INSTANCE;
            // Writes the shared Unit instance into valueState and returns that same instance.
            holder.valueState.setValue(unit);
            return unit;
         }
         default: {
            Curve2 curve = (Curve2)this.target;
            ArrayList points = new ArrayList();
            HashMap directions = new HashMap();
            List primary = curve.primarySegments;
            List secondary = curve.secondarySegments;
            // Primary segments come before secondary ones, and the collected points keep that
            // order.
            ArrayList segments = CollectionUtils.plus(primary, secondary);
            int count = segments.size();
            int index = 0;

            // collect the unit directions of all lines leaving each end point
            while (index < count) {
               PathSegment segment = (PathSegment)segments.get(index);
               index++;
               ShapeKind kind = segment.kind;
               double y1 = segment.y1;
               double y2 = segment.y2;
               double x1 = segment.x1;
               double x2 = segment.x2;
               // Only Line segments contribute directions; every other kind is skipped in this
               // first pass.
               if (kind == ShapeKind.Line) {
                  double dx = x2 - x1;
                  double dy = y2 - y1;
                  double hypot = Math.hypot(dx, dy);
                  Double length = hypot;
                  // Lines of length 1e-9 or less, and a NaN length, which fails the comparison,
                  // get no direction entries.
                  if (!(hypot > 1e-09)) {
                     length = null;
                  }

                  if (length != null) {
                     double lengthValue = length;
                     Pair startKey = Curve2.keyOf(x1, y1);
                     Object startList = directions.get(startKey);
                     if (startList == null) {
                        startList = new ArrayList();
                        directions.put(startKey, startList);
                     }

                     Collection startDirections = (Collection)startList;
                     // For a line from (0,0) to (3,4) the length is 5, so the start key (0,0) gets
                     // (0.6, 0.8).
                     Double startDx = dx / lengthValue;
                     Double startDy = dy / lengthValue;
                     startDirections.add(new Pair(startDx, startDy));
                     Pair endKey = Curve2.keyOf(x2, y2);
                     Object endList = directions.get(endKey);
                     if (endList == null) {
                        endList = new ArrayList();
                        directions.put(endKey, endList);
                     }

                     Collection endDirections = (Collection)endList;
                     // The end point gets the reversed direction, so the same line gives (-0.6,
                     // -0.8) at (3,4).
                     Double endDx = (x1 - x2) / lengthValue;
                     Double endDy = (y1 - y2) / lengthValue;
                     endDirections.add(new Pair(endDx, endDy));
                  }
               }
            }

            ArrayList allSegments = CollectionUtils.plus(primary, secondary);
            int allCount = allSegments.size();
            int position = 0;

            while (position < allCount) {
               PathSegment segment = (PathSegment)allSegments.get(position);
               position++;
               ShapeKind kind = segment.kind;
               double endAngle = segment.endAngle;
               double startAngle = segment.startAngle;
               double y2 = segment.y2;
               double x2 = segment.x2;
               double radius = segment.radius;
               double y1 = segment.y1;
               double x1 = segment.x1;
               Double lastX;
               Double lastY;
               // The second pass picks points by ordinal: 0 adds each end point that
               // Curve2.isMapped rejects, 1 adds the first point, 2 adds an arc's center and end
               // points, and 3 adds both ends.
               switch (kind.ordinal()) {
                  case 0:
                     if (!Curve2.isMapped(directions, x1, y1)) {
                        HashUtils.addPoint(x1, y1, points);
                     }

                     if (!Curve2.isMapped(directions, x2, y2)) {
                        HashUtils.addPoint(x2, y2, points);
                     }
                     break;
                  case 1:
                     lastX = x1;
                     lastY = y1;
                     HashUtils.addPoint(lastX, lastY, points);
                     break;
                  case 2: {
                     Double centerX = x1;
                     Double centerY = y1;
                     points.add(new Pair(centerX, centerY));
                     // An arc point's x is x1 + radius * cos(angle); with center x 1, radius 2 and
                     // angle 0 it is 3.
                     Double startX = Math.cos(startAngle) * radius + x1;
                     Double startY = StringFormat.arcY(startAngle, radius, y1);
                     points.add(new Pair(startX, startY));
                     lastX = Math.cos(endAngle) * radius + x1;
                     lastY = StringFormat.arcY(endAngle, radius, y1);
                     HashUtils.addPoint(lastX, lastY, points);
                     break;
                  }
                  case 3: {
                     Double startX = x1;
                     Double startY = y1;
                     points.add(new Pair(startX, startY));
                     lastX = x2;
                     lastY = y2;
                     HashUtils.addPoint(lastX, lastY, points);
                     break;
                  }
                  default:
                     // An unknown kind logs a failure and returns null, discarding any points
                     // already collected.
                     Log3.fail();
                     return null;
               }
            }

            return points;
         }
      }
   }
}
