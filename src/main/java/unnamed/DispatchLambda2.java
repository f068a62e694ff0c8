/*
 * Routes a two-argument call to one of many small behaviours, chosen by a byte tag fixed at
 * construction, with target holding the object that behaviour works on. invoke casts target, first
 * and second to the types its branch expects, so whoever builds an instance must pair each tag
 * with matching arguments; a mismatch surfaces as a ClassCastException. Branches cover Compose UI
 * emission guarded by the composer's skip flags, copying changed sets into pending sets under a
 * lock, a flow emission-context check, native geometry calls through Core, grid column sizing,
 * saver validation and small forwarding callbacks. The branches share no state beyond the two
 * final fields, and any Throwable a branch raises is rethrown unchecked.
 */
package unnamed;

import android.graphics.RectF;

import com.rm.parrotmetric.Core;
import com.rm.parrotmetric.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class DispatchLambda2 implements BinaryLambda {
   /**
    * Selects the branch in invoke; any value without its own case, including negative bytes and
    * values above 28, falls to the default branch.
    */
   public final byte tag;
   /**
    * Its type depends on tag, and each branch casts it on every call rather than once at
    * construction.
    */
   public final Object target;

   public DispatchLambda2(Object target, byte tag) {
      this.tag = tag;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      try {
         byte tag = this.tag;

         switch (tag) {
            case 28: {
               SlotState state = (SlotState) this.target;
               ResultSlot slot = (ResultSlot) first;
               PackedPoint point = (PackedPoint) second;
               // The slot is reset before the packed point is stored in the shared state.
               slot.reset();
               state.value = point.packed;
               return UnitValue.INSTANCE;
            }
            case 27: {
               BrushType item = (BrushType) this.target;
               UiComposer composer = (UiComposer) first;
               int flags = (Integer) second;
               // Bit 0 of flags and whether the low two bits equal 2 decide, through the composer,
               // whether the content must run; when it need not, the else branch skips the whole
               // group so the slot table stays aligned.
               if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                  EmptyModifier2 empty = EmptyModifier2.INSTANCE;
                  Modifier2 padded = ModifierKt.padding(empty, 6.0F, 6.0F);
                  VerticalAlignment alignment = Constants.CENTER_VERTICALLY;
                  // Builds a row policy: start arrangement, vertically centred children, with a
                  // padded modifier of 6 on both axes applied below.
                  RowPolicy policy = RowLayout.measurePolicy(Arrangements.START, alignment, composer, 48);
                  int compoundKey = Long.hashCode(composer.compoundKey);
                  LocalMap locals = composer.currentLocals();
                  Modifier2 modifier = ModifierKt.materialize(composer, padded);
                  NodeConstructor factory = LayoutNodes.FACTORY;
                  composer.startReusableNode();
                  // When the composer is inserting, a fresh layout node is created from the
                  // factory; otherwise the existing node at this position is reused.
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  // The measure policy, locals, compound key and modifier are written to the node
                  // in this order, with reconcile called between the key and the modifier.
                  NodeUpdater.set(Constants.SET_MEASURE_POLICY, composer, policy);
                  NodeUpdater.set(Constants.SET_LOCALS, composer, locals);
                  Integer key = compoundKey;
                  NodeUpdater.set(Constants.SET_COMPOUND_KEY, composer, key);
                  NodeUpdater.reconcile(composer);
                  NodeUpdater.set(Constants.SET_MODIFIER, composer, modifier);
                  IconImage icon = item.icon;
                  String label = item.label;
                  // The icon is drawn at a fixed size of 24 and labelled with the item's label,
                  // which is also rendered below as text at 11 sp.
                  Painting.paint(icon, label, SizeModifiers.requiredSizeAll(empty, 24.0F), 0L, composer, 384, 8);
                  TextRenderer2.render(label, null, 0L, TextUnits.sp(11), null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer,
                        24576, 24576, 245742);
                  // Closes the node group opened by startReusableNode; skipping it would leave the
                  // composer's group nesting unbalanced.
                  composer.endGroup(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return UnitValue.INSTANCE;
            }
            case 26: {
               FlowEmitter emitter = (FlowEmitter) this.target;
               // first is a running count and the return value is the updated count, or
               // Integer.MIN_VALUE when an element differs from the collector's context.
               int count = (Integer) first;
               CoroutineElement element = (CoroutineElement) second;
               ElementKey key = element.getKey();
               CoroutineElement collected = emitter.context.findElement(key);
               // The job element gets special treatment: instead of an identity check, the
               // emitting job must descend from the collector's job.
               if (key == Constants.JOB_KEY) {
                  Job expected = (Job) collected;
                  Job current = (Job) element;
                  Object emissionParent = null;
                  // Walk up the job hierarchy until the collector's job or a non-resumable job is reached.
                  while (current != null) {
                     // Stops at the expected job itself or at the first job that is not a
                     // ResumableJob, since only those expose a parent link.
                     if (current == expected || !(current instanceof ResumableJob)) {
                        emissionParent = current;
                        break;
                     }
                     ResumableJob resumable = (ResumableJob) current;
                     // The parent link is read with a volatile read through Unsafe at a fixed
                     // field offset; a null link ends the walk with no parent found.
                     ChildLink link = (ChildLink) UnsafeAccess.UNSAFE.getObjectVolatile(resumable, FieldOffsets.PARENT_HANDLE);
                     if (link != null) {
                        current = link.getParent();
                        continue;
                     }
                     current = null;
                  }
                  // If the walk ended anywhere other than the expected job, including null when
                  // expected is non-null, emission came from a foreign coroutine and an exception
                  // is thrown.
                  if (emissionParent != expected) {
                     throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                           + emissionParent + ", expected child of " + expected
                           + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                           .toString());
                  }
                  // The count rises only when the collector has a job; with no expected job and a
                  // null walk result, the count is returned unchanged.
                  if (expected != null) {
                     count++;
                  }
               } else if (element != collected) {
                  // Any other element that is not the same instance as the collector's returns the
                  // sentinel Integer.MIN_VALUE in place of a count.
                  count = Integer.MIN_VALUE;
               } else {
                  count++;
               }
               return count;
            }
            case 25: {
               RecomposerCore cache = (RecomposerCore) this.target;
               Set changed = (Set) first;
               Object resume = null;
               synchronized (cache.lock) {
                  // Changes are recorded only while the state compares at or above Idle; below
                  // that the set is ignored and nothing is resumed.
                  if (((LifecycleState) cache.state.getValue()).compareTo(LifecycleState.Idle) >= 0) {
                     ObjectSet pending = cache.pending;
                     // A set backed by an open-addressing table is scanned directly through its
                     // arrays; any other Set falls back to normal iteration below.
                     if (changed instanceof ObjectSetHolder) {
                        ObjectSet items = ((ObjectSetHolder) changed).items;
                        Object[] elements = items.table;
                        long[] control = items.control;
                        int lastGroup = control.length - 2;
                        // Visit every occupied slot of the hash table, eight control bytes per group.
                        if (lastGroup >= 0) {
                           int group = 0;
                           while (true) {
                              long word = control[group];
                              // Skips a group only when every one of its eight control bytes has
                              // the top bit set and the lowest bit clear; otherwise its slots are
                              // examined one by one.
                              if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                 // Every group but the last scans 8 slots; the last scans 7, since
                                 // group minus lastGroup is then 0 and its complement shifted
                                 // right by 31 gives 1. With 3 control words, lastGroup is 1, so
                                 // slots 0–7 and then 8–14 are visited.
                                 int slots = 8 - (~(group - lastGroup) >>> 31);
                                 for (int slot = 0; slot < slots; slot++) {
                                    // The lowest byte of the shifted word is this slot's control
                                    // byte; values below 128 mark an occupied slot whose element
                                    // is read from table.
                                    if ((word & 0xffL) < 128L) {
                                       Object value = elements[(group << 3) + slot];
                                       // Selectable values are queued only if accepts(1) is true;
                                       // every other value is always queued.
                                       if (!(value instanceof Selectable) || ((Selectable) value).accepts(1)) {
                                          pending.add(value);
                                       }
                                    }
                                    word >>= 8;
                                 }
                                 // A short count means the last group was just scanned, so the
                                 // loop ends here.
                                 if (slots != 8) {
                                    break;
                                 }
                              }
                              if (group == lastGroup) {
                                 break;
                              }
                              group++;
                           }
                        }
                     } else {
                        for (Object value : changed) {
                           if (value instanceof Selectable && !((Selectable) value).accepts(1)) {
                              continue;
                           }
                           pending.add(value);
                        }
                     }
                     // The continuation is created while the lock is held, so it reflects the
                     // pending set just filled.
                     resume = cache.createContinuation();
                  }
               }
               // Resumption happens after the lock is released, so resumed work does not run while
               // cache.lock is held.
               if (resume != null) {
                  kotlin.Unit unit = UnitValue.INSTANCE;
                  ((AwaitingTask) resume).resumeWith(unit);
               }
               return UnitValue.INSTANCE;
            }
            case 24: {
               FilletFeature feature = (FilletFeature) this.target;
               long model = (Long) first;
               Collection faces = (List) second;
               int id = feature.id;
               double radius = feature.radius;
               int kind = feature.kind.ordinal();
               double secondValue = feature.second;
               long fillet;
               try {
                  // The faces list is copied to a String array for the native call, so every
                  // element must be a String or the array copy fails.
                  fillet = Core.instance.fillet(id, model, (String[]) faces.toArray(new String[0]), radius, kind, secondValue);
               } catch (RuntimeException ex) {
                  String message = ex.getMessage();
                  // Any RuntimeException from the native call becomes a ModelException carrying
                  // its message, or a generic message when it has none.
                  throw new ModelException(message == null ? "That couldn't be done" : message, 0);
               }
               return fillet;
            }
            case 23: {
               ChamferParams params = (ChamferParams) this.target;
               long model = (Long) first;
               Collection faces = (List) second;
               int id = params.id;
               double distance = params.distance;
               int kind = params.kind.ordinal();
               double secondValue = params.second;
               boolean flag = params.flag;
               long chamfer;
               try {
                  // Same pattern as the fillet branch, with the chamfer distance and the extra
                  // boolean flag passed through.
                  chamfer = Core.instance.chamfer(id, model, (String[]) faces.toArray(new String[0]), distance, kind, secondValue,
                        flag);
               } catch (RuntimeException ex) {
                  String message = ex.getMessage();
                  throw new ModelException(message == null ? "That couldn't be done" : message, 0);
               }
               return chamfer;
            }
            case 22: {
               DeleteFaceFeature feature = (DeleteFaceFeature) this.target;
               long model = (Long) first;
               Collection faces = (List) second;
               int id = feature.id;
               long deleteFaces;
               try {
                  // Only the feature id, model and face names are passed; failures map to
                  // ModelException as in the other native branches.
                  deleteFaces = Core.instance.deleteFaces(id, model, (String[]) faces.toArray(new String[0]));
               } catch (RuntimeException ex) {
                  String message = ex.getMessage();
                  throw new ModelException(message == null ? "That couldn't be done" : message, 0);
               }
               return deleteFaces;
            }
            case 21: {
               OffsetParams params = (OffsetParams) this.target;
               long model = (Long) first;
               Collection faces = (List) second;
               int id = params.id;
               double offset = params.offset;
               long offsetFaces;
               try {
                  // Offsets the named faces by params.offset; the long result is returned boxed.
                  offsetFaces = Core.instance.offsetFaces(id, model, (String[]) faces.toArray(new String[0]), offset);
               } catch (RuntimeException ex) {
                  String message = ex.getMessage();
                  throw new ModelException(message == null ? "That couldn't be done" : message, 0);
               }
               return offsetFaces;
            }
            case 20: {
               StateSlot slot = (StateSlot) this.target;
               UiComposer composer = (UiComposer) first;
               slot.render(ComposerUtil.rememberKey(1), composer);
               return UnitValue.INSTANCE;
            }
            case 19: {
               SlotTableWrapper wrapper = (SlotTableWrapper) this.target;
               Set changed = (Set) first;
               PatternHolder holder = new PatternHolder();
               // The keyed store is scanned and the collected callbacks are run while the
               // wrapper's lock is held.
               synchronized (wrapper.lock) {
                  ObjectMap store = wrapper.keyedStore;
                  // The dispatcher receives each occupied key and shares holder with this branch,
                  // which fills holder.callbacks for the loop after the scan.
                  StateDispatcher dispatcher = new StateDispatcher(changed, wrapper, holder, (byte) 27);
                  DebugTool.check(1, dispatcher);
                  Object[] elements = store.keys;
                  long[] control = store.control;
                  int lastGroup = control.length - 2;
                  // Visit every occupied slot of the hash table, eight control bytes per group.
                  if (lastGroup >= 0) {
                     int group = 0;
                     while (true) {
                        long word = control[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                           // Same group and slot arithmetic as the scan in the tag 25 branch: 8
                           // slots per group, 7 in the last.
                           int slots = 8 - (~(group - lastGroup) >>> 31);
                           for (int slot = 0; slot < slots; slot++) {
                              if ((word & 0xffL) < 128L) {
                                 dispatcher.invoke(elements[(group << 3) + slot]);
                              }
                              word >>= 8;
                           }
                           if (slots != 8) {
                              break;
                           }
                        }
                        if (group == lastGroup) {
                           break;
                        }
                        group++;
                     }
                  }
                  List callbacks = (List) holder.callbacks;
                  // No callbacks are run when the dispatcher collected none and holder.callbacks
                  // stayed null.
                  if (callbacks != null) {
                     int size = callbacks.size();
                     for (int index = 0; index < size; index++) {
                        ((ChangeKey) callbacks.get(index)).onChange(UnitValue.INSTANCE);
                     }
                  }
               }
               return UnitValue.INSTANCE;
            }
            case 18: {
               Modifier2 modifier = (Modifier2) this.target;
               UiComposer composer = (UiComposer) first;
               DesignPanels.showDragHint(modifier, composer, ComposerUtil.rememberKey(1));
               return UnitValue.INSTANCE;
            }
            case 17: {
               PlaybackController controller = (PlaybackController) this.target;
               // Only second is used; first is ignored and the packed point is passed to seek.
               controller.seek(((PackedPoint) second).packed);
               return UnitValue.INSTANCE;
            }
            case 16: {
               BinaryLambda inner = (BinaryLambda) this.target;
               androidx.compose.runtime.saveable.SaverScope holder = (androidx.compose.runtime.saveable.SaverScope) first;
               // Saves through the wrapped lambda first, then checks each non-null item against
               // the scope.
               List list = (List) inner.invoke(holder, second);
               int size = list.size();
               for (int index = 0; index < size; index++) {
                  Object item = list.get(index);
                  if (item != null) {
                     androidx.compose.runtime.saveable.SaverScope registry = holder;
                     // Null items are skipped; the first item the scope reports as unsaveable
                     // aborts with its index in the message.
                     if (registry != null && !registry.canBeSaved(item)) {
                        String message = "item at index " + index + " can't be saved: " + item;
                        throw new IllegalArgumentException(message.toString());
                     }
                  }
               }
               // An empty result saves as null; otherwise a new ArrayList copy of the list is
               // returned.
               return !list.isEmpty() ? new ArrayList<>(list) : null;
            }
            case 15: {
               GridSpec spec = (GridSpec) this.target;
               PixelDensity density = (PixelDensity) first;
               LayoutBounds bounds = (LayoutBounds) second;
               // An unbounded maximum width (Integer.MAX_VALUE) is passed to Assertions.require
               // with a message before sizing continues.
               if (LayoutBounds.getMaxWidth(bounds.packed) == Integer.MAX_VALUE) {
                  Assertions.require("LazyVerticalGrid's width should be bound by parent.");
               }
               int width = LayoutBounds.getMaxWidth(bounds.packed);
               int spacing = density.roundToPx(spec.spacing());
               // Fits as many minimum-260 columns as the width allows, counting one spacing per
               // column, with at least one column. With width 1001, spacing 8 and density 1: 1009
               // / 268 = 3 columns.
               int columns = Math.max((width + spacing) / (density.roundToPx(260.0F) + spacing), 1);
               // Removes the gaps between columns; the remainder of the division gives the first
               // extra columns one more pixel. Continuing 1001 − 16 = 985: base 328, extra 1, so
               // sizes 329, 328, 328.
               int available = width - (columns - 1) * spacing;
               int base = available / columns;
               int extra = available % columns;
               ArrayList list = new ArrayList<>(columns);
               for (int column = 0; column < columns; column++) {
                  list.add(Integer.valueOf((column < extra ? 1 : 0) + base));
               }
               int[] sizes = CollectionUtils.toIntArray(list);
               int[] positions = new int[sizes.length];
               // The spec fills positions from the sizes, always left-to-right here.
               spec.layout(density, width, sizes, LayoutDirection2.Ltr, positions);
               return new GridSlots(sizes, positions);
            }
            case 14: {
               ManualBlock block = (ManualBlock) this.target;
               UiComposer composer = (UiComposer) first;
               ListBuilder.build(block, composer, ComposerUtil.rememberKey(1));
               return UnitValue.INSTANCE;
            }
            case 13: {
               UiComposer composer = (UiComposer) first;
               int flags = (Integer) second;
               if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                  throw null;
               }
               composer.skipToGroupEnd();
               return UnitValue.INSTANCE;
            }
            case 12: {
               ValueCallback callback = (ValueCallback) this.target;
               Double value = (Double) first;
               callback.invoke(value);
               return UnitValue.INSTANCE;
            }
            case 11: {
               ChartPosition position = (ChartPosition) this.target;
               UiComposer composer = (UiComposer) first;
               int flags = (Integer) second;
               if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                  // The position name is lower-cased with the ROOT locale so the label does not
                  // change with the device language.
                  String name = position.name.toLowerCase(Locale.ROOT);
                  TextRenderer2.render("Add ".concat(name), null, Palette.DEFAULT, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 384, 0, 262138);
               } else {
                  composer.skipToGroupEnd();
               }
               return UnitValue.INSTANCE;
            }
            case 10: {
               DialogLayout layout = (DialogLayout) this.target;
               Composer composer = (Composer) first;
               layout.renderContent(ComposerUtil.rememberKey(1), composer);
               return UnitValue.INSTANCE;
            }
            case 9: {
               ChipTextData data = (ChipTextData) this.target;
               UiComposer composer = (UiComposer) first;
               // Opens and immediately closes a group around reading the text, keeping the
               // composer's group structure consistent for this call.
               composer.startGroup(666084174);
               String text = data.text;
               composer.endGroup(false);
               return text;
            }
            case 8: {
               CanvasStyle style = (CanvasStyle) this.target;
               UiComposer composer = (UiComposer) first;
               CommonKt.draw(style, composer, ComposerUtil.rememberKey(1));
               return UnitValue.INSTANCE;
            }
            case 7: {
               PointerState state = (PointerState) this.target;
               // These type checks are independent ifs, so one event object runs every branch
               // whose type it matches.
               if (second instanceof PointerTarget) {
                  PointerTarget pointer = (PointerTarget) second;
                  ObjectSet pending = state.pending;
                  // The pending set is created on first use and stored on the state, so later
                  // pointer events add to the same set.
                  if (pending == null) {
                     ObjectSet empty = DefaultSet.EMPTY;
                     pending = new ObjectSet();
                     state.pending = pending;
                  }
                  pending.put(pointer);
                  state.dispatcher.dispatch(pointer);
               }
               if (second instanceof KeyEvent2) {
                  state.handleKey((KeyEvent2) second);
               }
               if (second instanceof Exchange) {
                  ((Exchange) second).release();
               }
               return UnitValue.INSTANCE;
            }
            case 6: {
               UiComposer composer = (UiComposer) this.target;
               Modifier2 accumulated = (Modifier2) first;
               Modifier2 element = (ModifierElement) second;
               // Composed modifiers are expanded here by running their factory against an empty
               // modifier and this composer; plain elements are chained as they are.
               if (element instanceof ComposedModifier) {
                  TernaryLambda chain = ((ComposedModifier) element).factory;
                  DebugTool.check(3, chain);
                  element = ModifierKt.composedModifier(composer, (Modifier2) chain.invoke(EmptyModifier2.INSTANCE, composer, 0));
               }
               // Appends the possibly expanded element after the accumulated chain, so the order
               // of the fold is kept.
               return accumulated.then(element);
            }
            case 5: {
               AnimationSlot slot = (AnimationSlot) this.target;
               UiComposer composer = (UiComposer) first;
               slot.render(ComposerUtil.rememberKey(1), composer);
               return UnitValue.INSTANCE;
            }
            case 4: {
               ScreenModel model = (ScreenModel) this.target;
               String name = (String) first;
               byte[] bytes = (byte[]) second;
               Editor editor = model.editor;
               // A null byte array means the read failed, and the editor shows an error instead of
               // loading.
               if (bytes == null) {
                  editor.showError("Couldn't read the file");
               } else {
                  editor.loadBytes(name, bytes);
               }
               return UnitValue.INSTANCE;
            }
            case 3: {
               Log3 matcher = (Log3) this.target;
               RectF firstRect = (RectF) first;
               RectF secondRect = (RectF) second;
               Point2 firstShape = RectFactory.toPoint(firstRect);
               Point2 secondShape = RectFactory.toPoint(secondRect);
               boolean matches;
               // Mode 6 matches when the two rectangles intersect; every other mode requires the
               // first rectangle's centre to lie inside the second.
               switch (matcher.mode) {
                  case 6:
                     matches = firstShape.intersects(secondShape);
                     break;
                  default:
                     matches = secondShape.contains(firstShape.center());
                     break;
               }
               return matches;
            }
            case 2: {
               CoroutineHost host = (CoroutineHost) this.target;
               float x = (Float) first;
               float y = (Float) second;
               // Starts a drag handler coroutine at the given coordinates and reports true at
               // once, without waiting for it.
               CommonKt.launch(host.getCoroutineScope(), null, new DragHandler(host, x, y, null), 3);
               return Boolean.TRUE;
            }
            case 1: {
               ContentSlot2 slot = (ContentSlot2) this.target;
               UiComposer composer = (UiComposer) first;
               int flags = (Integer) second;
               if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                  slot.render(0, composer);
               } else {
                  composer.skipToGroupEnd();
               }
               return UnitValue.INSTANCE;
            }
            case 0: {
               MainActivity activity = (MainActivity) this.target;
               UiComposer composer = (UiComposer) first;
               int flags = (Integer) second;
               if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                  // The callback is rebuilt when the activity changed or nothing was remembered
                  // yet; otherwise the remembered instance is reused across recompositions.
                  boolean invalid = composer.changed(activity);
                  Object callback = composer.rememberedValue();
                  if (invalid || callback == SlotMarkers.EMPTY) {
                     callback = new DispatchCallback(activity, (byte) 9);
                     composer.updateRememberedValue(callback);
                  }
                  CommonKt.showMain((ValueCallback) callback, SizeModifiers.FILL_MAX_SIZE, null, composer, 48);
               } else {
                  composer.skipToGroupEnd();
               }
               return UnitValue.INSTANCE;
            }
            default: {
               Parameter parameter = (Parameter) this.target;
               UiComposer composer = (UiComposer) first;
               int flags = (Integer) second;
               if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                  // Draws a delete icon at size 18 whose description names the parameter being
                  // removed.
                  Painting.paint(IconSet.DELETE, "Remove ".concat(parameter.name), SizeModifiers.requiredSizeAll(EmptyModifier2.INSTANCE, 18.0F),
                        Palette.MUTED, composer, 3462, 0);
               } else {
                  composer.skipToGroupEnd();
               }
               return UnitValue.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // The catch covers every branch, so checked exceptions from any call pass out of invoke
         // unwrapped and unchanged.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The int argument is not stored; the result matches the two-argument constructor.
    */
   public DispatchLambda2(Object target, int ignored, byte tag) {
      this.tag = tag;
      this.target = target;
   }

   /**
    * The first argument is not stored; target comes from the second argument.
    */
   public DispatchLambda2(Object ignored, Object target, byte tag) {
      this.tag = tag;
      this.target = target;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the throwable is thrown as it is, and the declared
      // return type lets callers write throw at the call site.
      throw (T) thrown;
   }
}
