/*
 * Implements one ValueCallback whose behaviour is fixed at construction by the caseId byte. invoke
 * switches on that byte, casts the three captured objects and the argument to whatever the chosen
 * case expects, and acts on them. The cases cover drawing Android views and text highlights,
 * updating state from text fields, pickers and drags, checking scroll consumption, building
 * context-menu bindings, laying out chart views on a sheet, focus search, collecting change keys
 * and reading data rows. Cases 9 and 10 return a new Drawing, 24 returns a Boolean or null, 28 and
 * the default return read results, and every other case returns Unit. Callers must pass the
 * captures in the slot order their case casts them, or invoke throws ClassCastException.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;

import com.rm.parrotmetric.Core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * An instance holds only final fields, so it always runs the same branch on the same three
 * captured objects.
 */
public final class StateDispatcher implements ValueCallback {
    /**
     * Selects the branch in invoke. Values 0 through 28 each have their own case, and any other
     * value falls to the default branch, which reads one row per list element.
     */
    public final byte caseId;
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;

    /**
     * Fixes case 0. The second parameter goes into capturedThird and the third into
     * capturedSecond, which matches case 0: it reads the view from the second slot and the frame
     * from the third.
     */
    public StateDispatcher(LayoutNode layoutnode, Frame frame, LayoutNode layoutnode1) {
        caseId = (byte) 0;
        capturedFirst = layoutnode;
        capturedThird = frame;
        capturedSecond = layoutnode1;
    }

    /**
     * Fixes case 25. The boolean is not stored and has no effect on behaviour.
     */
    public StateDispatcher(MutableState arg3, ArrayList l, List list, boolean ignored) {
        caseId = (byte) 25;
        capturedFirst = arg3;
        capturedSecond = l;
        capturedThird = list;
    }

    /**
     * Fixes case 4. The Accumulator is not stored, so only the state, the job and the holder reach
     * invoke.
     */
    public StateDispatcher(ScrollableState scrollbler, Accumulator accumulator, Job job, ScrollModifierHolder scrollHolder) {
        caseId = 4;
        capturedFirst = scrollbler;
        capturedSecond = job;
        capturedThird = scrollHolder;
    }

    /**
     * General constructor for every other case. The caller must pass the captures already in the
     * slot order the case expects.
     */
    public StateDispatcher(Object obj1, Object obj2, Object obj3, byte caseId) {
        this.caseId = caseId;
        this.capturedFirst = obj1;
        this.capturedSecond = obj2;
        this.capturedThird = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        // The captures are read once into locals, and each case then reinterprets obj4 (first),
        // obj3 (second) and obj2 (third) by casting.
        byte b = this.caseId;
        kotlin.Unit unit = Unit.INSTANCE;
        Object obj2 = this.capturedThird;
        Object obj3 = this.capturedSecond;
        Object obj4 = this.capturedFirst;
        // Sign factor for case 4, set before the switch. It stays -1 unless that case finds the
        // state reversed.
        float f = -1.0f;
        switch (b) {
            // Draws the wrapped Android view into the Compose canvas, but only when the view's
            // visibility is not 8 (View.GONE) and the frame's modifier is an AndroidComposeView.
            // The drawing flag is true only while this block runs, and it is raised even when the
            // modifier check then skips the draw.
            case 0: {
                ViewWrapper viewWrapper = (ViewWrapper) obj4;
                Frame frame = (Frame) obj2;
                View view = (View) obj3;
                Canvas2 canvas2 = ((DrawScope) obj).getDrawContext().getCanvas();
                if (viewWrapper.view.getVisibility() != 8) {
                    viewWrapper.drawing = true;
                    Modifier modifier = frame.modifier;
                    AndroidComposeView androidComposeView = modifier instanceof AndroidComposeView ? (AndroidComposeView) modifier : null;
                    if (androidComposeView != null) {
                        Canvas canvas = CanvasUtil.getCanvas(canvas2);
                        androidComposeView.getAndroidViewsHandler$ui();
                        view.draw(canvas);
                    }
                    viewWrapper.drawing = false;
                }
                return unit;
            }
            // Recomputes the item's value from the selection holder's current value. When the
            // result differs, it writes it to both the item's state and the animation state, hides
            // the menu, runs the selection callback and sets changed on the record. An equal
            // result leaves everything untouched.
            case 1: {
                ItemState itemState = (ItemState) obj4;
                AnimationState animationState = (AnimationState) obj3;
                ChangeRecord changeRecord = (ChangeRecord) obj2;
                SelectionState selectionState = (SelectionState) obj;
                ComposeUtils.attachState(selectionState, itemState.state);
                SelectionContainer selectionContainer = selectionState.stateHolder;
                Object compute = itemState.compute(selectionContainer.getValue());
                if (!Equality.areEqual(compute, selectionContainer.getValue())) {
                    itemState.state.valueState.setValue(compute);
                    animationState.valueState.setValue(compute);
                    selectionState.menuVisible.setValue(Boolean.FALSE);
                    selectionState.callback.run();
                    changeRecord.changed = true;
                }
                return unit;
            }
            // Stores the new field value, then passes the text on to the callback only if it
            // differs from the previous string.
            case 2: {
                ValueCallback valueCallback = (ValueCallback) obj4;
                MutableState mutableState = (MutableState) obj3;
                MutableState mutableState2 = (MutableState) obj2;
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                mutableState.setValue(textFieldValue);
                // The comparison is taken before the string state is overwritten on the next line.
                // Reversing the order would compare the text with itself and never notify.
                boolean l = Equality.areEqual((String) mutableState2.getValue(), textFieldValue.text.text);
                mutableState2.setValue(textFieldValue.text.text);
                if (!l) {
                    valueCallback.invoke(textFieldValue.text.text);
                }
                return unit;
            }
            // Installs the InputText semantics action, labelled with the captured string. Its
            // handler is a TaskDispatcher bound to the scope and the prefetch controller.
            case 3:
                ((SemanticsReceiver) obj).set(SemanticsProperties.InputText, new AccessibilityAction((String) obj4, new TaskDispatcher((CoroutineScope) obj3, (PrefetchController) obj2, (byte) 7)));
                return unit;
            // Scrolls by the animation step and cancels the job when the scroll consumes less than
            // was asked. The sign factor is applied both to the requested delta and to the
            // consumed result, so the comparison happens in the caller's direction. Example: not
            // reversed, a step of 10 becomes -10, the holder consumes -6, which maps back to 6,
            // and since 6 < 10 the job is cancelled with a message quoting both numbers.
            case 4: {
                ScrollableState scrollableState = (ScrollableState) obj4;
                Job job = (Job) obj3;
                ScrollModifierHolder scrollModifierHolder = (ScrollModifierHolder) obj2;
                float floatValue = (Float) obj;
                if (scrollableState.reversed) {
                    f = 1.0f;
                }
                float f2 = f * floatValue;
                ConfigStore configStore = scrollableState.store;
                long packed = configStore.toPacked(configStore.toBits(f2));
                ConfigStore configStore2 = scrollModifierHolder.store;
                float f3 = configStore.toFloat(configStore.toPacked(configStore2.scroll(configStore2.dimension, packed, 1))) * f;
                if (Math.abs(f3) < Math.abs(floatValue)) {
                    CancellationException cancellationException = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + f3 + " < " + floatValue + ')');
                    cancellationException.initCause(null);
                    job.cancel(cancellationException);
                }
                return unit;
            }
            // Draws one highlight and then the text, only when a hover result is present; without
            // one nothing at all is drawn. The highlight range is chosen by priority: the range in
            // minSize, else the one in maxSize, else the field's selection, with a collapsed range
            // counting as absent. Offsets are mapped through textDensity before the path is
            // requested, and a range whose mapped ends are equal draws no path.
            case 5: {
                ViewState viewState = (ViewState) obj4;
                TextFieldValue textFieldValue2 = (TextFieldValue) obj3;
                TextDensity textDensity = (TextDensity) obj2;
                DrawScope drawScope = (DrawScope) obj;
                aa2 onResultUpdated = viewState.getHoverResult();
                if (onResultUpdated != null) {
                    Canvas2 canvas22 = drawScope.getDrawContext().getCanvas();
                    long j = ((PackedRange) viewState.minSize.getValue()).packed;
                    long j2 = ((PackedRange) viewState.maxSize.getValue()).packed;
                    ParagraphInfo paragraphInfo = onResultUpdated.a;
                    BrushHolder brushHolder = paragraphInfo.brush;
                    ParagraphLayout paragraphLayout = paragraphInfo.layout;
                    DrawStyle drawStyle = viewState.drawStyle;
                    long j3 = viewState.cachedSize;
                    if (!TextRange.isCollapsed(j)) {
                        drawStyle.setColor(j3);
                        int mapOffset = textDensity.mapOffset(TextRange.getStart(j));
                        int mapOffset2 = textDensity.mapOffset(TextRange.getEnd(j));
                        if (mapOffset != mapOffset2) {
                            canvas22.drawPath(paragraphInfo.getPath(mapOffset, mapOffset2), drawStyle);
                        }
                    } else if (!TextRange.isCollapsed(j2)) {
                        // The second-priority range uses the text's own color at one fifth of its
                        // alpha. When the style reports the value 16, the default color is used
                        // instead. Example: an opaque color is drawn with alpha 0.2.
                        long color = paragraphLayout.style.getColor();
                        ColorValue colorValue = new ColorValue(color);
                        if (color == 16) {
                            colorValue = null;
                        }
                        long packed2 = colorValue != null ? colorValue.packed : ColorValue.DEFAULT;
                        drawStyle.setColor(ColorValue.withAlpha(ColorValue.alpha(packed2) * 0.2f, packed2));
                        int mapOffset3 = textDensity.mapOffset(TextRange.getStart(j2));
                        int mapOffset4 = textDensity.mapOffset(TextRange.getEnd(j2));
                        if (mapOffset3 != mapOffset4) {
                            canvas22.drawPath(paragraphInfo.getPath(mapOffset3, mapOffset4), drawStyle);
                        }
                    } else if (!TextRange.isCollapsed(textFieldValue2.selection)) {
                        drawStyle.setColor(j3);
                        long j4 = textFieldValue2.selection;
                        int mapOffset5 = textDensity.mapOffset(TextRange.getStart(j4));
                        int mapOffset6 = textDensity.mapOffset(TextRange.getEnd(j4));
                        if (mapOffset5 != mapOffset6) {
                            canvas22.drawPath(paragraphInfo.getPath(mapOffset5, mapOffset6), drawStyle);
                        }
                    }
                    // When the paragraph is visible and its overflow mode is not 3, the canvas is
                    // saved and translated by the paragraph bounds before painting. z records
                    // this, so the finally block restores only a canvas that was saved, even if
                    // painting throws.
                    boolean z = paragraphInfo.isVisible() && paragraphLayout.overflow != 3;
                    if (z) {
                        long bounds = paragraphInfo.bounds;
                        Point2 point2 = Coroutines.pack(0L, (((long) Float.floatToRawIntBits((int) (bounds >> 32))) << 32) | (((long) Float.floatToRawIntBits((int) (bounds & 4294967295L))) & 4294967295L));
                        canvas22.save();
                        Canvas2.translate(canvas22, point2);
                    }
                    // A missing decoration, alignment or arrangement falls back to its default
                    // before painting, so neither paint call receives null for these.
                    Matrix2 matrix2 = paragraphLayout.style.textStyle;
                    TextDecoration textDecoration = matrix2.textDecoration;
                    if (textDecoration == null) {
                        textDecoration = TextDecoration.NONE;
                    }
                    FontFamilyHolder fontFamilyHolder = matrix2.fontFamilyHolder;
                    TextAlign textAlign = matrix2.textAlign;
                    if (textAlign == null) {
                        textAlign = TextAlign.DEFAULT;
                    }
                    StyleBase arrangement = (StyleBase) matrix2.arrangement;
                    if (arrangement == null) {
                        arrangement = TextDefaults.ARRANGEMENT;
                    }
                    try {
                        // A resolved paragraph is painted with the holder's alpha, or 1.0 for the
                        // unspecified font holder. Otherwise the brush draws with the holder's
                        // color, or the default color for the unspecified holder.
                        Paragraph paragraph = fontFamilyHolder.resolve();
                        if (paragraph != null) {
                            EmojiLoadCallback.paint(brushHolder, canvas22, paragraph, fontFamilyHolder != Fonts.UNSPECIFIED ? fontFamilyHolder.getAlpha() : 1.0f, textAlign, textDecoration, arrangement);
                        } else {
                            brushHolder.draw(canvas22, fontFamilyHolder != Fonts.UNSPECIFIED ? fontFamilyHolder.getColor() : ColorValue.DEFAULT, textAlign, textDecoration, arrangement);
                        }
                    } finally {
                        if (z) {
                            canvas22.restore();
                        }
                    }
                }
                return unit;
            }
            // Adds menu bindings for the components in list order. Every text chip gets a binding,
            // with an icon applier only when its kind is nonzero and a click handled by a
            // TaskDispatcher holding the chip listener. Each icon component adds the shared ICON
            // handler instead of a binding.
            case 6: {
                TextContextMenuData textContextMenuData = (TextContextMenuData) obj4;
                Context context = (Context) obj3;
                ChipListener chipListener = (ChipListener) obj2;
                HandlerRegistry handlerRegistry = (HandlerRegistry) obj;
                List list = textContextMenuData.components;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ChipData chipData = (ChipData) list.get(i);
                    if (chipData instanceof ChipTextData) {
                        ChipTextData chipTextData = (ChipTextData) chipData;
                        TagResolver tagResolver = new TagResolver(chipTextData, (byte) 9);
                        Applier applier = chipTextData.kind != 0 ? new Applier(-1930700965, true, new ChipLambda(chipTextData, (byte) 0)) : null;
                        HandlerRegistry.addBinding(handlerRegistry, tagResolver, applier, new TaskDispatcher(chipTextData, chipListener, (byte) 12), 6);
                    } else if (chipData instanceof TextClassificationData) {
                        // Classification entries need API 28 or later and a non-null context, and
                        // are skipped otherwise. A negative actionIndex makes the entry stand for
                        // the classification as a whole and open through an ActionIntentor. An
                        // index of zero or more picks that RemoteAction from the classification's
                        // actions, so the index must lie within that list.
                        if (Build.VERSION.SDK_INT >= 28) {
                            TextClassificationData textClassificationData = (TextClassificationData) chipData;
                            if (context != null) {
                                int i2 = textClassificationData.actionIndex;
                                TextClassification textClassification = textClassificationData.classificationResult;
                                Drawable icon = textClassificationData.iconDrawable;
                                if (i2 < 0) {
                                    LambdaAdapter lambdaAdapter = new LambdaAdapter(textClassification, (byte) 7);
                                    Applier iconApplier;
                                    if (icon != null) {
                                        iconApplier = new Applier(-1123224187, true, new IconContent(icon, (byte) 0));
                                    } else {
                                        iconApplier = null;
                                    }
                                    HandlerRegistry.addBinding(handlerRegistry, lambdaAdapter, iconApplier, new ActionIntentor(context, textClassification, (byte) 21), 6);
                                } else {
                                    RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(i2);
                                    LambdaAdapter lambdaAdapter2 = new LambdaAdapter(remoteAction, (byte) 8);
                                    Applier iconApplier2;
                                    if (icon != null) {
                                        iconApplier2 = new Applier(1106162332, true, new IconContent(icon, (byte) 1));
                                    } else {
                                        iconApplier2 = null;
                                    }
                                    HandlerRegistry.addBinding(handlerRegistry, lambdaAdapter2, iconApplier2, new TaggedSupplier(remoteAction, (byte) 11), 6);
                                }
                            }
                        }
                    } else if (chipData instanceof IconData) {
                        handlerRegistry.handlers.add(DebugTool.ICON);
                    }
                }
                return unit;
            }
            // Turns a drag delta into a single float for the slider callback. The packed point is
            // negated when the slider is reversed, then the low 32 bits are read as a float in
            // Vertical mode and the high 32 bits in any other mode. Example: high half 5 and low
            // half -3 on a reversed vertical slider become -5 and 3, and the callback receives 3.
            case 7: {
                SliderState2 sliderState2 = (SliderState2) obj4;
                SliderParams sliderParams = (SliderParams) obj3;
                Mode mode = (Mode) obj2;
                long delta = ((DragEvent2) obj).packedValue;
                long j5 = sliderParams.reversed ? PackedPoint.scaleBy(-1.0f, delta) : PackedPoint.scaleBy(1.0f, delta);
                ScrollSpec scrollSpec = ScrollDefaults.SPEC;
                float intBitsToFloat = Float.intBitsToFloat((int) (mode == Mode.Vertical ? j5 & 4294967295L : j5 >> 32));
                sliderState2.callback.accept(intBitsToFloat);
                return unit;
            }
            // Launches a coroutine in the captured scope that runs ChartLambda with the
            // controller, the item and the given double. invoke returns at once without waiting
            // for it.
            case 8:
                ComposeKt.launch((CoroutineScope) obj4, null, new ChartLambda((DrawingController) obj3, (ChartItem) obj2, ((Double) obj).doubleValue(), null), 3);
                return unit;
            // Returns a copy of the drawing with a new views list. The view whose id matches the
            // captured item takes the two scroll positions, and every other view is carried over
            // unchanged in its original order.
            case 9: {
                ChartItem onScaleChanged = (ChartItem) obj4;
                ScrollInfo scrollInfo = (ScrollInfo) obj3;
                ScrollInfo scrollInfo2 = (ScrollInfo) obj2;
                Drawing drawing = (Drawing) obj;
                Iterable views = drawing.views;
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(views));
                for (ChartItem chartItem : (Iterable<ChartItem>) views) {
                    if (chartItem.id == onScaleChanged.id) {
                        chartItem = ChartItem.copy$default(chartItem, scrollInfo.position, scrollInfo2.position, false, null, 243);
                    }
                    arrayList.add(chartItem);
                }
                return Drawing.copy$default(drawing, null, false, 0.0d, false, null, null, arrayList, null, null, 447);
            }
            // Builds a new drawing whose views are the requested positions, after first replacing
            // an empty title with the captured string. Sizes come from the map as (width, height)
            // pairs. A missing entry, or a position absent from the request, counts as zero,
            // except that the front size is read whether or not it was requested.
            case 10: {
                // Picks the largest scale at which the requested views fit the sheet and places them.
                List list2 = (List) obj4;
                Map map = (Map) obj3;
                String str = (String) obj2;
                Drawing drawing2 = (Drawing) obj;
                String str2 = drawing2.title;
                Drawing copy$default = Drawing.copy$default(drawing2, null, false, 0.0d, false, StringUtils.isEmpty(str2) ? str : str2, null, null, null, null, 495);
                double zero = 0.0d;
                Double valueOf = 0.0d;
                List bounds = ArrayUtils.asList(new double[]{10.0d, 10.0d, copy$default.getWidth() - 10.0d, copy$default.getHeight() - 10.0d});
                double left = ((Number) bounds.get(0)).doubleValue();
                double top = ((Number) bounds.get(1)).doubleValue();
                double right = ((Number) bounds.get(2)).doubleValue();
                double bottom = ((Number) bounds.get(3)).doubleValue();
                Pair pair = (Pair) map.get(ChartPosition.Front);
                if (pair == null) {
                    pair = new Pair(valueOf, valueOf);
                }
                Object frontHeight = pair.second;
                Object frontWidth = pair.first;
                Pair pair2;
                if (list2.contains(ChartPosition.Top)) {
                    pair2 = (Pair) map.get(ChartPosition.Top);
                    if (pair2 == null) {
                        pair2 = new Pair(valueOf, valueOf);
                    }
                } else {
                    pair2 = new Pair(valueOf, valueOf);
                }
                Object topHeight = pair2.second;
                Pair pair3;
                if (list2.contains(ChartPosition.Right)) {
                    pair3 = (Pair) map.get(ChartPosition.Right);
                    if (pair3 == null) {
                        pair3 = new Pair(valueOf, valueOf);
                    }
                } else {
                    pair3 = new Pair(valueOf, valueOf);
                }
                Object rightWidth = pair3.first;
                Pair pair4;
                if (list2.contains(ChartPosition.Iso)) {
                    pair4 = (Pair) map.get(ChartPosition.Iso);
                    if (pair4 == null) {
                        pair4 = new Pair(valueOf, valueOf);
                    }
                } else {
                    pair4 = new Pair(valueOf, valueOf);
                }
                Object isoWidth = pair4.first;
                // The layout box sits inside a 10 unit border, with 20 units of padding on each
                // side and a further 28 at the top. Example: a 297 by 210 sheet gives bounds 10,
                // 10, 287, 200, so the available width is 237 and the available height is 122.
                double availableWidth = right - left - 40.0d;
                double availableHeight = bottom - top - 28.0d - 40.0d;
                Number frontWidthNumber = (Number) frontWidth;
                double frontWidthValue = frontWidthNumber.doubleValue();
                Number rightWidthNumber = (Number) rightWidth;
                double sideWidth = rightWidthNumber.doubleValue() + frontWidthValue;
                Number isoWidthNumber = (Number) isoWidth;
                // The iso view only widens the row when there is no top view.
                Double isoExtra = (Double) (!(isoWidthNumber.doubleValue() > 0.0d) || ((Number) topHeight).doubleValue() != 0.0d ? null
                        : isoWidth);
                double totalWidth = sideWidth + (isoExtra != null ? isoExtra.doubleValue() : 0.0d);
                Number frontHeightNumber = (Number) frontHeight;
                double frontHeightValue = frontHeightNumber.doubleValue();
                Number topHeightNumber = (Number) topHeight;
                double totalHeight = topHeightNumber.doubleValue() + frontHeightValue;
                int hasRight = rightWidthNumber.doubleValue() > 0.0d ? 1 : 0;
                int hasTop = topHeightNumber.doubleValue() > 0.0d ? 1 : 0;
                // The first scale in SCALES iteration order that passes all three tests wins. The
                // row width, plus a 20 gap when there is a right view, must fit the width; the
                // column height, plus a 20 gap when there is a top view, must fit the height; and
                // the iso width must fit half the width. Example: front 100x60, right width 80 and
                // top height 50 in 237 by 122 fail at 1.0, because 20 + 110 = 130 > 122, but fit
                // at 0.5 (110 and 75). If no scale passes, the first one is used anyway.
                Iterator it2 = Drawing.SCALES.iterator();
                Object scaleCandidate;
                double candidate;
                do {
                    if (!it2.hasNext()) {
                        scaleCandidate = null;
                        break;
                    }
                    scaleCandidate = it2.next();
                    candidate = ((Number) scaleCandidate).doubleValue();
                } while (!(hasRight * 20.0d + totalWidth * candidate <= availableWidth)
                        || !(hasTop * 20.0d + totalHeight * candidate <= availableHeight)
                        || !(isoWidthNumber.doubleValue() * candidate <= availableWidth / 2.0d));
                Double found = (Double) scaleCandidate;
                double scale;
                if (found != null) {
                    scale = found;
                } else {
                    scale = ((Number) CollectionUtils.firstOrNull(Drawing.SCALES)).doubleValue();
                }
                // Centres the group in the box. Continuing the example at 0.5, the used width is
                // 180 * 0.5 + 20 = 110, so originX = (237 - 110 - 0) / 2 + 30 = 93.5, and originY
                // = (122 - 75) / 2 + 58 = 81.5.
                double usedWidth = (rightWidthNumber.doubleValue() + frontWidthValue) * scale
                        + (rightWidthNumber.doubleValue() > 0.0d ? 20.0d : 0.0d);
                double usedHeight = (topHeightNumber.doubleValue() + frontHeightValue) * scale
                        + (topHeightNumber.doubleValue() > 0.0d ? 20.0d : 0.0d);
                double startX = left + 20.0d;
                double originX = (availableWidth - usedWidth - isoWidthNumber.doubleValue() * scale) / 2.0d + startX;
                double originY = (availableHeight - usedHeight) / 2.0d + (top + 28.0d + 20.0d);
                double frontX;
                double rightX;
                double frontY;
                double topY;
                // Without firstAngle, the front view starts at the origin, the right view sits 20
                // units after it in x and the top view 20 units after it in y; those gaps are
                // added even when the other view is absent. With firstAngle, the right and top
                // views come first and the front shifts only past the views that are present.
                // Every x and y stored here is a centre.
                if (!copy$default.firstAngle) {
                    frontX = frontWidthNumber.doubleValue() * scale / 2.0d + originX;
                    double rightStart = frontWidthNumber.doubleValue() * scale + originX + 20.0d;
                    rightX = rightWidthNumber.doubleValue() * scale / 2.0d + rightStart;
                    frontY = frontHeightNumber.doubleValue() * scale / 2.0d + originY;
                    double topStart = frontHeightNumber.doubleValue() * scale + originY + 20.0d;
                    topY = topHeightNumber.doubleValue() * scale / 2.0d + topStart;
                } else {
                    rightX = rightWidthNumber.doubleValue() * scale / 2.0d + originX;
                    double frontStart = originX
                            + (rightWidthNumber.doubleValue() > 0.0d ? rightWidthNumber.doubleValue() * scale + 20.0d : 0.0d);
                    frontX = frontWidthNumber.doubleValue() * scale / 2.0d + frontStart;
                    topY = topHeightNumber.doubleValue() * scale / 2.0d + originY;
                    double frontTop = originY
                            + (topHeightNumber.doubleValue() > 0.0d ? topHeightNumber.doubleValue() * scale + 20.0d : zero);
                    frontY = frontHeightNumber.doubleValue() * scale / 2.0d + frontTop;
                }
                // Each requested position gets a consecutive id starting from nextId, in list
                // order. Ordinals 0, 1, 2 and 6 take the front, top, right and iso centres, and
                // any other position is skipped without using up an id. Iso is anchored 20 units
                // inside the bottom-right corner and is the only kind created with the flag false.
                int nextId = copy$default.nextId();
                ArrayList arrayList2 = new ArrayList();
                for (ChartPosition chartPosition : (List<ChartPosition>) list2) {
                    int ordinal = chartPosition.ordinal();
                    Pair center;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 6) {
                                    continue;
                                }
                                Double isoX = right - 20.0d - isoWidthNumber.doubleValue() * scale / 2.0d;
                                Double isoY = bottom - 20.0d - ((Number) pair4.second).doubleValue() * scale / 2.0d;
                                center = new Pair(isoX, isoY);
                            } else {
                                Double x = rightX;
                                Double y = frontY;
                                center = new Pair(x, y);
                            }
                        } else {
                            Double x = frontX;
                            Double y = topY;
                            center = new Pair(x, y);
                        }
                    } else {
                        Double x = frontX;
                        Double y = frontY;
                        center = new Pair(x, y);
                    }
                    double centerX = ((Number) center.first).doubleValue();
                    double centerY = ((Number) center.second).doubleValue();
                    int followingId = nextId + 1;
                    arrayList2.add(new ChartItem(nextId, chartPosition, centerX, centerY, chartPosition != ChartPosition.Iso, null, null, 224));
                    nextId = followingId;
                }
                // The returned copy carries the chosen scale and the new views list in place of
                // the old ones.
                return Drawing.copy$default(copy$default, null, false, scale, false, null, null, arrayList2, TextAlign2.EMPTY, null, 315);
            }
            // This case and the picker cases after it share one pattern. The argument indexes a
            // captured list, the picked entry is written to one state of the model, and
            // editor.update(false) runs afterwards. An index outside the list throws before any
            // state changes.
            case 11: {
                FastenerModel fastenerModel = (FastenerModel) obj4;
                ListItems listItems = (ListItems) obj3;
                Editor editor = (Editor) obj2;
                ListItem listItem = (ListItem) ((MutableItemList) listItems).get(((Integer) obj).intValue());
                fastenerModel.socketCap.setValue(listItem);
                editor.update(false);
                return unit;
            }
            case 12: {
                FastenerModel fastenerModel2 = (FastenerModel) obj4;
                List list3 = (List) obj3;
                Editor editor2 = (Editor) obj2;
                String str3 = ((ListOption) list3.get((Integer) obj)).label;
                fastenerModel2.size.setValue(str3);
                editor2.update(false);
                return unit;
            }
            case 13: {
                DrawLineTool drawLineTool = (DrawLineTool) obj4;
                ArrayList arrayList3 = (ArrayList) obj3;
                Editor editor3 = (Editor) obj2;
                // Takes the element at the index from the result of chunked(4, ...) and stores the
                // second value of that Pair as the radius.
                drawLineTool.radius.setValue((Integer) ((Pair) CollectionUtils.chunked(4, arrayList3).get(((Integer) obj).intValue())).second);
                editor3.update(false);
                return unit;
            }
            // Sets the body from the snapshot at the index and rebinds the snap-fit tool. It then
            // clears faceId when it equals selectedFace, and the update runs last, after both
            // changes.
            case 14: {
                Editor editor4 = (Editor) obj4;
                SnapFitTool snapFitTool = (SnapFitTool) obj3;
                int typeId = ((SketchSnapshot) ((ArrayList) obj2).get((Integer) obj)).typeId;
                Integer integer = typeId;
                snapFitTool.bodyId.setValue(integer);
                editor4.bindSnapFit(snapFitTool);
                SelectionContainer faceId = (SelectionContainer) snapFitTool.faceId;
                if (Equality.areEqual((String) faceId.getValue(), (String) snapFitTool.selectedFace.getValue())) {
                    faceId.setValue(null);
                }
                editor4.update(false);
                return unit;
            }
            // Handles one typed character. It sets the flag, sends the current callback a
            // one-character field value with range (1, 1), then increments the counter. Example:
            // 'a' sends text "a" and a counter at 2 becomes 3.
            case 15: {
                State state = (MutableState) obj4;
                MutableState mutableState4 = (MutableState) obj3;
                MutableState mutableState5 = (MutableState) obj2;
                char charValue = ((Character) obj).charValue();
                mutableState4.setValue(Boolean.TRUE);
                ((ValueCallback) state.getValue()).invoke(new TextFieldValue(String.valueOf(charValue), ComposeUtils.range(1, 1), 4));
                mutableState5.setValue(Integer.valueOf(((Number) mutableState5.getValue()).intValue() + 1));
                return unit;
            }
            case 16: {
                RevolveFeature revolveFeature = (RevolveFeature) obj4;
                ArrayList arrayList4 = (ArrayList) obj3;
                Editor editor5 = (Editor) obj2;
                ProfileItem profileItem = (ProfileItem) arrayList4.get((Integer) obj);
                revolveFeature.profile.setValue(profileItem);
                editor5.update(false);
                return unit;
            }
            case 17: {
                PickComponentsStep pickComponentsStep = (PickComponentsStep) obj4;
                List list5 = (List) obj3;
                Editor editor6 = (Editor) obj2;
                String str5 = (String) list5.get((Integer) obj);
                pickComponentsStep.title.setValue(str5);
                editor6.update(false);
                return unit;
            }
            case 18: {
                PickComponentsStep pickComponentsStep2 = (PickComponentsStep) obj4;
                ValueRange valueRange = (ValueRange) obj3;
                Editor editor7 = (Editor) obj2;
                // When a range is present, the value passes through Results.coerce with that range
                // before it is stored as angle1; without a range it is stored as given.
                Double value = (Double) obj;
                pickComponentsStep2.angle1.setValue(Double.valueOf(valueRange != null ? ((Number) Results.coerce(value, valueRange)).doubleValue() : value.doubleValue()));
                editor7.update(false);
                return unit;
            }
            // Always reports true together with an index of the feature's id in the list: the
            // first occurrence when the argument is true, the last when it is false.
            case 19: {
                BinaryLambda binaryLambda = (BinaryLambda) obj4;
                List list6 = (List) obj3;
                FeatureValue featureValue = (FeatureValue) obj2;
                binaryLambda.invoke(Boolean.TRUE, ((Boolean) obj).booleanValue() ? CollectionUtils.indexOf(list6, Integer.valueOf(featureValue.getId())) : CollectionUtils.lastIndexOf(list6, Integer.valueOf(featureValue.getId())));
                return unit;
            }
            // An index equal to the list size stands for an extra entry after the list, so the
            // callback gets true and the captured number. A smaller index gets false and that
            // pair's second value. Example: with three pairs, index 3 passes (true, num) and index
            // 1 passes (false, second of pair 1).
            case 20: {
                ArrayList arrayList5 = (ArrayList) obj4;
                BinaryLambda binaryLambda2 = (BinaryLambda) obj3;
                Integer num = (Integer) obj2;
                int intValue = (Integer) obj;
                if (intValue == arrayList5.size()) {
                    binaryLambda2.invoke(Boolean.TRUE, num);
                } else {
                    binaryLambda2.invoke(Boolean.FALSE, ((Pair) arrayList5.get(intValue)).second);
                }
                return unit;
            }
            case 21: {
                PatternTool patternTool = (PatternTool) obj4;
                ArrayList arrayList6 = (ArrayList) obj3;
                Editor editor8 = (Editor) obj2;
                Integer num2 = (Integer) arrayList6.get((Integer) obj);
                patternTool.selectedIndex.setValue(num2);
                editor8.update(false);
                return unit;
            }
            case 22: {
                ExpressionModel expressionModel = (ExpressionModel) obj4;
                ArrayList arrayList7 = (ArrayList) obj3;
                Editor editor9 = (Editor) obj2;
                Expression expression = (Expression) ((Pair) arrayList7.get((Integer) obj)).second;
                expressionModel.selectedExpression.setValue(expression);
                editor9.update(false);
                return unit;
            }
            // Index 0 stores null; index n stores the id of entry n - 1. Example: index 2 stores
            // the id of element 1.
            case 23: {
                GearState gearState = (GearState) obj4;
                ArrayList arrayList8 = (ArrayList) obj3;
                Editor editor10 = (Editor) obj2;
                int intValue3 = (Integer) obj;
                Integer num3 = null;
                if (intValue3 != 0) {
                    num3 = Integer.valueOf(((GearData) arrayList8.get(intValue3 - 1)).id);
                }
                gearState.planeId.setValue(num3);
                editor10.update(false);
                return unit;
            }
            // One step of a focus search, checked in order. It returns FALSE when the search comes
            // back to the starting target, logs a warning and returns null at the root, and
            // otherwise returns the callback's answer for the candidate.
            case 24: {
                FocusTarget2 focusTarget2 = (FocusTarget2) obj4;
                FocusManager focusManager = (FocusManager) obj3;
                ValueCallback valueCallback2 = (ValueCallback) obj2;
                FocusTarget2 focusTarget22 = (FocusTarget2) obj;
                if (Equality.areEqual(focusTarget22, focusTarget2)) {
                    return Boolean.FALSE;
                }
                if (Equality.areEqual(focusTarget22, focusManager.root)) {
                    Log2.warn("Focus search landed at the root.");
                    return null;
                }
                if (((Boolean) valueCallback2.invoke(focusTarget22)).booleanValue()) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            // Places the children of every layout in both lists, the second list after the first,
            // with the painter's painting flag true throughout. It then reads the state's value
            // without using it.
            case 25: {
                State state2 = (MutableState) obj4;
                ArrayList arrayList9 = (ArrayList) obj3;
                List list7 = (List) obj2;
                Painter2 painter2 = (Painter2) obj;
                painter2.painting = true;
                int size2 = arrayList9.size();
                for (int i6 = 0; i6 < size2; i6++) {
                    ((LineLayout) arrayList9.get(i6)).placeChildren(painter2);
                }
                int size3 = list7.size();
                for (int i7 = 0; i7 < size3; i7++) {
                    ((LineLayout) list7.get(i7)).placeChildren(painter2);
                }
                painter2.painting = false;
                state2.getValue();
                return unit;
            }
            // Stores the current view as a named entry. It sets the flag to false, copies the
            // floats from currentView into doubles, and names the entry by the trimmed input or,
            // when that is empty, by formatting "View " with the count plus one (4 when three
            // views exist). The progress counter is bumped and the refresher runs only after the
            // entry is added.
            case 26: {
                DesignCommands designCommands = (DesignCommands) obj4;
                MutableState mutableState6 = (MutableState) obj3;
                Editor editor11 = (Editor) obj2;
                String str = (String) obj;
                mutableState6.setValue(Boolean.FALSE);
                float[] fArr = Core.INSTANCE.currentView();
                ArrayList arrayList10 = new ArrayList(fArr.length);
                for (float f3 : fArr) {
                    arrayList10.add(Double.valueOf(f3));
                }
                ProgressHolder progressBar = editor11.progress;
                ArrayList views2 = editor11.model.views;
                String trimmed = StringUtils.trim(str).toString();
                String viewName = trimmed.length() == 0 ? StringFormat.format("View ", views2.size() + 1) : trimmed;
                views2.add(new ViewEntry(viewName, arrayList10));
                progressBar.setProgress(progressBar.getProgress() + 1);
                editor11.refresher.run();
                return unit;
            }
            // When the key is in the set, appends the change keys stored for it to the holder's
            // list, creating the list on first use. The stored value is either a single ChangeKey
            // or an ObjectSet of them, and an absent value adds nothing.
            case 27: {
                Set set = (Set) obj4;
                SlotTableWrapper slotTableWrapper = (SlotTableWrapper) obj3;
                PatternHolder patternHolder = (PatternHolder) obj2;
                if (set.contains(obj)) {
                    Object m = slotTableWrapper.keyedStore.get(obj);
                    if (m != null) {
                        if (m instanceof ObjectSet) {
                            // Walks the set's control bytes, eight slots per word, collecting occupied entries.
                            ObjectSet objectSet = (ObjectSet) m;
                            Object[] objArr = objectSet.elements;
                            long[] jArr = objectSet.metadata;
                            int length = jArr.length - 2;
                            if (length >= 0) {
                                int i8 = 0;
                                while (true) {
                                    long j6 = jArr[i8];
                                    // Each metadata word holds eight one-byte slot controls. A
                                    // word is skipped when every byte has its top bit set and its
                                    // lowest bit clear. Inside a word, a byte below 128 marks an
                                    // occupied slot, whose element sits at index word * 8 + byte
                                    // position.
                                    if ((~j6 << 7 & j6 & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Scans 8 slots in every word before the last. For the
                                        // last word, where i8 equals length, ~(i8 - length) >>> 31
                                        // gives 1, so only 7 slots are scanned and the method
                                        // returns after that partial word.
                                        int i10 = 8 - (~(i8 - length) >>> 31);
                                        for (int i11 = 0; i11 < i10; i11++) {
                                            if ((0xffL & j6) < 128L) {
                                                ChangeKey changeKey = (ChangeKey) objArr[(i8 << 3) + i11];
                                                Object changes = patternHolder.changes;
                                                if (changes == null) {
                                                    changes = new ArrayList<>();
                                                    patternHolder.changes = changes;
                                                }
                                                ((List) changes).add(changeKey);
                                            }
                                            // Shifts the next slot's control byte into the low
                                            // eight bits.
                                            j6 >>= 8;
                                        }
                                        if (i10 != 8) {
                                            return unit;
                                        }
                                    }
                                    if (i8 == length) {
                                        return unit;
                                    }
                                    i8++;
                                }
                            }
                        } else {
                            ChangeKey changeKey2 = (ChangeKey) m;
                            Object changes2 = patternHolder.changes;
                            if (changes2 == null) {
                                changes2 = new ArrayList<>();
                                patternHolder.changes = changes2;
                            }
                            ((List) changes2).add(changeKey2);
                        }
                    }
                }
                return unit;
            }
            // Reads one value for the captured request id and the item's body using the captured
            // array, passes the label "m", and wraps the result with ListBuilder.wrap.
            case 28: {
                DataSource dataSource = (DataSource) obj4;
                DataRequest dataRequest = (DataRequest) obj3;
                double[] dArr = (double[]) obj2;
                Item2 item2 = (Item2) obj;
                return ListBuilder.wrap(((DataReader) dataSource.reader).read(dataRequest.id, item2.body, dArr, "m"));
            }
            // Reads one value per array in the list, in order, using labels formatted from "p" and
            // the element's index. It returns the longs in a new list the same length as the
            // input. The negative-index check throws if the counter ever wraps past the int range.
            default: {
                List list8 = (List) obj4;
                DataSource dataSource2 = (DataSource) obj3;
                QueryContext queryContext = (QueryContext) obj2;
                Item2 item22 = (Item2) obj;
                ArrayList arrayList13 = new ArrayList(CollectionUtils2.sizeOrDefault(list8));
                int i12 = 0;
                for (Object element : list8) {
                    int i13 = i12 + 1;
                    if (i12 < 0) {
                        ListBuilder.throwOverflow();
                        throw null;
                    }
                    double[] temps = (double[]) element;
                    arrayList13.add(Long.valueOf(((DataReader) dataSource2.reader).read(queryContext.queryId, item22.body, temps, StringFormat.format("p", i12))));
                    i12 = i13;
                }
                return arrayList13;
            }
        }
    }
}
