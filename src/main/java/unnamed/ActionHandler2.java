/*
 * Acts as one callback whose behaviour is picked by the type byte fixed at construction. Each case
 * casts the two captured operands, arg1 and arg2, and usually the invoke argument, to the types
 * that case needs. It then either performs a side effect and returns Unit.INSTANCE, or builds and
 * returns a value such as a Producer, a copied Drawing, a list of allocated pairs or a Wrapper.
 * The cases emit events, section a model entity with a moved sketch plane, launch open and export
 * tasks, draw, edit drawing dimensions and notes, and register subscriptions. If the operands
 * don't match a case's casts, invoke throws ClassCastException.
 */
package unnamed;

import com.rm.parrotmetric.Core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ActionHandler2 implements ValueCallback {
    /**
     * Selects the branch in invoke: 0 to 28 each have their own case, and any other value falls to
     * the change-recording default.
     */
    public final byte type;
    /**
     * First captured operand; its type depends on type, for example an EventFlowHolder for 0 and
     * 22 and a ScreenModel for 4 to 6.
     */
    public final Object arg1;
    public final Object arg2;

    public ActionHandler2(Object obj, Object obj2, byte b) {

        this.type = b;
        this.arg1=obj;
        this.arg2 = obj2;
    }

    @Override
    public final Object invoke(Object obj) {

		switch (this.type) {
			case 0 -> {
				EventFlowHolder eventFlowHolder = (EventFlowHolder) this.arg1;
				EventKey eventKey = (EventKey) this.arg2;
				// The result of tryEmit is not checked, so the callback returns Unit whether or
				// not the key was emitted.
				eventFlowHolder.tryEmit(eventKey);
				return Unit.INSTANCE;
			}
			case 1 -> {
				return new Producer((Holder) this.arg1, new Handler((Token) this.arg2, (byte) 0));
			}
			case 2 -> {
				StateSlot stateSlot = (StateSlot) this.arg1;
				PositionProvider positionProvider = (PositionProvider) this.arg2;
				stateSlot.setPositionProvider(positionProvider);
				// Refresh runs after the provider is set so the slot works from the new provider.
				stateSlot.refresh();
				return new ByteAction((byte) 0);
			}
			case 3 -> {
				Frame frame = (Frame) this.arg1;
				Modifier2 modifier2 = (Modifier2) this.arg2;
				// Here the invoke argument is the base Modifier2 and the captured one is passed to
				// its modify; the combined result is appended to the frame.
				frame.append(((Modifier2) obj).modify(modifier2));
				return Unit.INSTANCE;
			}
			case 4 -> {
				ScreenModel screenModel = (ScreenModel) this.arg1;
				SketchPlane sketchPlane = (SketchPlane) this.arg2;
				String name = (String) obj;
				// These getClass calls sit outside the try, so a null name, editor or plane throws
				// NullPointerException to the caller instead of yielding null.
				name.getClass();
				Editor editor = screenModel.editor;
				editor.getClass();
				sketchPlane.getClass();
				Vector vector = sketchPlane.origin;
				ArrayList sections;
				try {
					Iterator it = editor.entities.iterator();
					Object next;
					// Linear search for the first entity whose name equals the argument; if none
					// matches, next ends as null.
					do {
						if (!it.hasNext()) {
							next = null;
							break;
						}
						next = it.next();
					} while (!Equality.areEqual(((Item2) next).name, name));
					Item2 item2 = (Item2) next;
					if (item2 != null) {
						long id = item2.id;
						double[] transform = editor.model.getTransform(id);
						// Each centre coordinate is the midpoint of the matching entries in
						// transform[0..2] and transform[3..5].
						double d5 = (transform[0] + transform[3]) / 2.0d;
						double d6 = (transform[1] + transform[4]) / 2.0d;
						double d7 = (transform[2] + transform[5]) / 2.0d;
						List ids = ListBuilder.create(id);
						Vector normal = sketchPlane.getNormal();
						vector.getClass();
						// The offset dotted with the normal, summed over the next lines, gives the
						// centre's signed distance from the plane; for example origin (0,0,0),
						// normal (0,0,1) and transform {0,0,0,2,2,4} give centre (1,1,2), distance
						// 2 and a new origin (0,0,2).
						double offsetX = d5 - vector.x;
						double offsetY = d6 - vector.y;
						double offsetZ = d7 - vector.z;
						Vector axis = sketchPlane.getNormal();
						double partX = offsetX * axis.x;
						double partXY = offsetY * axis.y + partX;
						// Move the plane through the entity's bounding-box center along its normal
						SketchPlane movedPlane = SketchPlane.copy(sketchPlane, null, vector.add(normal.scale(offsetZ * axis.z + partXY)), 13);
						sections = Sections.toList(Core.INSTANCE.section(CollectionUtils.toLongArray(ids), Sections.wrap(movedPlane)));
						// An empty section result is treated like no match, so callers only get a
						// list when there is at least one section.
						if (sections.isEmpty()) {
							sections = null;
						}
					} else {
						sections = null;
					}
				} catch (RuntimeException unused) {
					sections = null;
				}
				// Null means no section; otherwise the sections are wrapped with the flag true and
				// a one-element list holding the entity name.
				return sections != null ? new ResultList(sections, true, ListBuilder.create(name)) : null;
			}
			case 5 -> {
				ScreenModel screenModel2 = (ScreenModel) this.arg1;
				Action2 action2 = (Action2) this.arg2;
				ActivityUriPair activityUriPair = (ActivityUriPair) obj;
				activityUriPair.getClass();
				// Launches the open work on the screen model's scope and returns at once; the work
				// itself runs in ActionBlock.
				ComposeKt.launch(screenModel2.scope, null, new ActionBlock(activityUriPair, screenModel2, action2, null, (byte) 0), 3);
				return Unit.INSTANCE;
			}
			case 6 -> {
				ScreenModel screenModel3 = (ScreenModel) this.arg1;
				ExportTarget designExport = (ExportTarget) this.arg2;
				ActivityUriPair activityUriPair2 = (ActivityUriPair) obj;
				activityUriPair2.getClass();
				Class dataReader = ModelFormat.class;
				String str2 = designExport.name;
				List list = designExport.filters;
				dataReader.getClass();
				// The format is looked up by the export target's name.
				ModelFormat readerSpecOpen = ModelFormat.forName(str2);
				Editor editor2 = screenModel3.editor;
				Iterable iterableItems = editor2.items();
				ItemStore itemStore = editor2.store;
				ArrayList arrayList = new ArrayList();
				for (Object obj2 : iterableItems) {
					Item2 item22 = (Item2) obj2;
					// With no filters, every item not hidden in the store is exported. Otherwise,
					// only items whose ids are listed are exported, hidden or not (the export
					// panel's selection holds ids, as DesignCommands.applyFaceSelection reads it).
					if (list.isEmpty() ? true ^ itemStore.get(item22.name).hidden : list.contains(item22.id)) {
						arrayList.add(obj2);
					}
				}
				Iterable iterable4 = arrayList;
				// Three parallel arrays are built from the same filtered list in the same order,
				// so index k in the handles, labels and layers always refers to the same item;
				// changing the order of one loop would mismatch them.
				Collection arrayList2 = new ArrayList(CollectionUtils2.capacityFor(iterable4));
				Iterator it2 = iterable4.iterator();
				while (it2.hasNext()) {
					arrayList2.add(Long.valueOf(((Item2) it2.next()).handle));
				}
				long[] longArray = CollectionUtils.toLongArray((Collection<Long>) arrayList2);
				Collection arrayList3 = new ArrayList(CollectionUtils2.capacityFor(iterable4));
				Iterator it3 = iterable4.iterator();
				while (it3.hasNext()) {
					arrayList3.add(screenModel3.labelOf(((Item2) it3.next()).name));
				}
				String[] strArr = (String[]) arrayList3.toArray(new String[0]);
				Collection arrayList4 = new ArrayList(CollectionUtils2.capacityFor(iterable4));
				Iterator it4 = iterable4.iterator();
				while (it4.hasNext()) {
					Integer num = itemStore.get(((Item2) it4.next()).name).layer;
					// A missing layer is sent as -1; for example, items with layers 2 and null
					// give {2, -1}.
					arrayList4.add(Integer.valueOf(num != null ? num.intValue() : -1));
				}
				int[] intArray = CollectionUtils.toIntArray((List<Integer>) arrayList4);
				// The export runs later on the scope; this callback only gathers its inputs.
				ComposeKt.launch(screenModel3.scope, null, new UriExportTask(readerSpecOpen, designExport, activityUriPair2, screenModel3, longArray, strArr, intArray, null), 3);
				return Unit.INSTANCE;
			}
			case 7 -> {
				ViewBinder viewBinder = (ViewBinder) this.arg1;
				ViewSession viewSession = (ViewSession) this.arg2;
				PendingJob pendingJob = viewBinder.pendingJob;
				// Cancel and complete are each guarded, and both fields are cleared afterwards, so
				// a second invocation does nothing.
				if (pendingJob != null) {
					pendingJob.cancel();
				}
				viewBinder.pendingJob = null;
				Completion completion = viewSession.completion;
				if (completion != null) {
					completion.complete(Unit.INSTANCE);
				}
				viewSession.completion = null;
				return Unit.INSTANCE;
			}
			case 8 -> {
				TextFieldValue textFieldValue = (TextFieldValue) this.arg1;
				ValueCallback valueCallback = (ValueCallback) this.arg2;
				TextFieldValue textFieldValue2 = (TextFieldValue) obj;
				// Forwards the new value only when it differs from the captured one, so an
				// unchanged value never reaches the callback.
				if (!Equality.areEqual(textFieldValue, textFieldValue2)) {
					valueCallback.invoke(textFieldValue2);
				}
				return Unit.INSTANCE;
			}
			case 9 -> {
				CoroutineScope coroutineScope = (CoroutineScope) this.arg1;
				PrefetchController prefetchController = (PrefetchController) this.arg2;
				BooleanSource booleanSource = (BooleanSource) obj;
				ComposeKt.launch(coroutineScope, null, new RunBlock(booleanSource, prefetchController, null, (byte) 7), 3);
				return Unit.INSTANCE;
			}
			case 10 -> {
				Series series = (Series) this.arg1;
				Highlight highlight = (Highlight) this.arg2;
				Painter2.draw((Painter2) obj, series, highlight.style);
				return Unit.INSTANCE;
			}
			case 11 -> {
				Cursor2 cursor2 = (Cursor2) this.arg1;
				Paragraph paragraph = (Paragraph) this.arg2;
				((DrawContext) obj).reset();
				DrawScope.paint$default((DrawContext) obj, cursor2, paragraph, 0.0f, null, 60);
				return Unit.INSTANCE;
			}
			case 12 -> {
				CursorHolder cursorHolder = (CursorHolder) this.arg1;
				Paragraph paragraph2 = (Paragraph) this.arg2;
				((DrawContext) obj).reset();
				DrawScope.paint$default((DrawContext) obj, cursorHolder.cursor, paragraph2, 0.0f, null, 60);
				return Unit.INSTANCE;
			}
			case 13 -> {
				Owner2 owner2 = (Owner2) this.arg1;
				Subscriber subscriber = (Subscriber) this.arg2;
				owner2.source.invoke(subscriber);
				return Unit.INSTANCE;
			}
			case 14 -> {
				StateHolder3 viewState = (StateHolder3) this.arg1;
				Paragraph paragraph3 = (Paragraph) this.arg2;
				((DrawContext) obj).reset();
				// After reset, the highlight is drawn only while the state is hovered or pressed;
				// otherwise the context is left cleared.
				if (((Boolean) viewState.hoveredState.getValue()).booleanValue() || ((Boolean) viewState.pressedState.getValue()).booleanValue()) {
					DrawScope.drawHighlight$default((DrawContext) obj, paragraph3, 0L, 0L, 0.0f, null, 126);
				}
				return Unit.INSTANCE;
			}
			case 15 -> {
				Edge edge = (Edge) this.arg1;
				Edge edge2 = (Edge) this.arg2;
				Drawing drawing = (Drawing) obj;
				drawing.getClass();
				Iterable iterable5 = drawing.dimensions;
				// Builds a new dimensions list in which every edge whose id equals arg1's is
				// replaced by arg2, then returns a drawing copy built with that list.
				ArrayList arrayList5 = new ArrayList(CollectionUtils2.capacityFor(iterable5));
				Iterator it5 = iterable5.iterator();
				while (it5.hasNext()) {
					Edge edge4 = (Edge) it5.next();
					if (edge4.id == edge.id) {
						edge4 = edge2;
					}
					arrayList5.add(edge4);
				}
				return Drawing.copy$default(drawing, null, false, 0.0d, false, null, null, null, arrayList5, null, 383);
			}
			case 16 -> {
				CircleEntry circleEntry = (CircleEntry) this.arg1;
				String str3 = (String) this.arg2;
				Drawing drawing2 = (Drawing) obj;
				drawing2.getClass();
				Iterable iterable6 = drawing2.notes;
				ArrayList arrayList6 = new ArrayList(CollectionUtils2.capacityFor(iterable6));
				Iterator it6 = iterable6.iterator();
				while (it6.hasNext()) {
					CircleEntry circleEntry2 = (CircleEntry) it6.next();
					// Every note with a matching id is rebuilt by CircleEntry.copy$default with
					// the string arg2; other notes are kept as they are.
					if (circleEntry2.id == circleEntry.id) {
						circleEntry2 = CircleEntry.copy$default(circleEntry2, 0.0d, 0.0d, str3, 23);
					}
					arrayList6.add(circleEntry2);
				}
				return Drawing.copy$default(drawing2, null, false, 0.0d, false, null, null, null, null, arrayList6, 255);
			}
			case 17 -> {
				ChainNode chainNode = (ChainNode) this.arg1;
				Child child = (Child) this.arg2;
				obj.getClass();
				// A null chain node skips the add but is still wrapped; the child is checked for
				// null only when the node exists.
				if (chainNode != null) {
					child.getClass();
					chainNode.children.add(child);
				}
				return new Wrapper(chainNode, child, (byte) 0);
			}
			case 18 -> {
				SweepPath sweepPath = (SweepPath) this.arg1;
				Editor editor4 = (Editor) this.arg2;
				IntersectMode intersectMode = (IntersectMode) obj;
				intersectMode.getClass();
				// The mode is applied before the editor's dirty flag is cleared.
				sweepPath.setMode(intersectMode);
				editor4.setDirty(false);
				return Unit.INSTANCE;
			}
			case 19 -> {
				ValueCallback valueCallback2 = (ValueCallback) this.arg1;
				Layout layout = (Layout) this.arg2;
				// The integer argument indexes layout.entries and the pair's second value is
				// passed on; an index out of range throws.
				valueCallback2.invoke(((Pair) layout.entries.get(((Integer) obj).intValue())).second);
				return Unit.INSTANCE;
			}
			case 20 -> {
				BinaryLambda binaryLambda = (BinaryLambda) this.arg1;
				List list2 = (List) this.arg2;
				// Only the value 1 maps to true; any other integer passes false along with the
				// captured list.
				binaryLambda.invoke(Boolean.valueOf(((Integer) obj).intValue() == 1), list2);
				return Unit.INSTANCE;
			}
			case 21 -> {
				((ValueCallback) this.arg1).invoke(((ArrayList) this.arg2).get(((Integer) obj).intValue()));
				return Unit.INSTANCE;
			}
			case 22 -> {
				EventFlowHolder eventFlowHolder2 = (EventFlowHolder) this.arg1;
				Event3 event3 = (Event3) this.arg2;
				eventFlowHolder2.tryEmit(event3);
				return Unit.INSTANCE;
			}
			case 23 -> {
				ViewHost viewHost = (ViewHost) this.arg1;
				viewHost.handler.removeCallbacks((Poster) this.arg2);
				return Unit.INSTANCE;
			}
			case 24 -> {
				GridLineProvider drawStyle = (GridLineProvider) this.arg1;
				Allocator allocator = (Allocator) this.arg2;
				// Items get consecutive indices starting at the reader's position, and each is
				// allocated at the running sum of earlier sizes: position 5 with entry sizes 3 and
				// 2 gives (5, allocate(0,3)) and (6, allocate(3,2)).
				JsonReader jsonReader = drawStyle.get(((Integer) obj).intValue());
				int iIntValue = jsonReader.position;
                List<Entry> collection = (List) jsonReader.data;
                ArrayList arrayList7 = new ArrayList(collection.size());
				int size = collection.size();
				int offset = 0;
				for (int i4 = 0; i4 < size; i4++) {
					// The entry size is narrowed to int before it is used as a length and added to
					// the running offset.
					int i5 = (int) ((Entry) collection.get(i4)).size;
					Integer numValueOf = Integer.valueOf(iIntValue);
					long offset2 = allocator.allocate(offset, i5);
					Constraints constraints = new Constraints(offset2);
					Pair pair = new Pair(numValueOf, constraints);
					arrayList7.add(pair);
					iIntValue++;
					offset += i5;
				}
				return arrayList7;
			}
			case 25 -> {
				Subscription subscription = (Subscription) this.arg1;
				// Adds the captured value to the channel, then returns a Wrapper of kind 1 that
				// holds the subscription and that value.
				subscription.channel.add(this.arg2);
				return new Wrapper(subscription, this.arg2, (byte) 1);
			}
			case 26 -> {
				Registry registry = (Registry) this.arg1;
				return new Subscription(registry, (Map) obj, (Mapping) this.arg2);
			}
			case 27 -> {
				List list3 = (List) this.arg1;
				SliderMeasurePolicy sliderMeasurePolicy = (SliderMeasurePolicy) this.arg2;
				Painter2 painter2 = (Painter2) obj;
				ArrayList arrayListFindAll = ComposeKt.findAll(list3, (Action2) sliderMeasurePolicy.$state);
				// findAll may return null, and then nothing is painted; a pair without an action
				// is painted with 0.
				if (arrayListFindAll != null) {
					int size2 = arrayListFindAll.size();
					for (int i6 = 0; i6 < size2; i6++) {
						Pair pair2 = (Pair) arrayListFindAll.get(i6);
						Series series2 = (Series) pair2.first;
						Action2 action22 = (Action2) pair2.second;
						Painter2.paint(painter2, series2, action22 != null ? ((Measure) action22.execute()).value : 0L);
					}
				}
				return Unit.INSTANCE;
			}
			case 28 -> {
				DesignCommands designCommands = (DesignCommands) this.arg1;
				ValueCallback valueCallback3 = (ValueCallback) this.arg2;
				ExportTarget designExport2 = (ExportTarget) obj;
				designExport2.getClass();
				// The export runs first, and the callback is then invoked with null.
				designCommands.exportDesign(designExport2);
				valueCallback3.invoke(null);
				return Unit.INSTANCE;
			}
			default -> {
				// Every other type lands here and appends the argument, together with its source,
				// as a RecordedChange.
				ChangeRecorder changeRecorder = (ChangeRecorder) this.arg1;
				ChangeSource changeSource = (ChangeSource) this.arg2;
				changeRecorder.changes.add(new RecordedChange(obj, changeSource));
				return Unit.INSTANCE;
			}
		}
    }
}
