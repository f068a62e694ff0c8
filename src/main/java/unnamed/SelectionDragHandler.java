/*
 * Drives a text selection drag on a CanvasStyle through the PlaybackController callbacks.
 * scheduleAt begins a drag at a packed position: when the hover result contains that position it
 * selects from there through updateSelection, and otherwise it places a collapsed caret there.
 * seek then moves the drag by a delta and updates the selection. start and onCancel both end the
 * drag through reset, which sets the cursor or selection mode and the cut, copy and paste flags,
 * and syncs pendingDragRange while active is true. range, active and adjustment carry state
 * between these calls, and most of the work writes into the shared CanvasStyle.
 */
package unnamed;

public final class SelectionDragHandler implements PlaybackController {
    public final CanvasStyle state;
    /**
     * range holds the last selection value produced by scheduleAt or seek; when it is non-null,
     * reset reads it instead of the current value.
     */
    public ja2 range;
    /**
     * active decides whether reset syncs pendingDragRange. It is cleared by scheduleAt's caret
     * path and by a seek where ja2.a(updated, pendingDragRange) is false.
     */
    public boolean active;
    /**
     * adjustment is the Log3 that seek passes to updateSelection; scheduleAt sets it, and reset
     * restores it to Fonts.DEFAULT.
     */
    public Log3 adjustment;

    public SelectionDragHandler(CanvasStyle canvasStyle) {
        this.state = canvasStyle;
        this.active = true;
        this.adjustment = Fonts.DEFAULT;
    }

    /**
     * start and onCancel both finish through reset, while stop and pause do nothing.
     */
    @Override
    public final void start() {
        reset();
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void seek(long l) {
        CanvasStyle canvasStyle = this.state;
        // Only editable content with a non-empty value().a.f reacts. The delta l is added into
        // dragOffset, and anchor plus dragOffset gives the point now under the drag.
        if (canvasStyle.isEditable() && canvasStyle.value().a.f.length() != 0) {
            canvasStyle.dragOffset = PackedPoint.add(canvasStyle.dragOffset, l);
            ViewState viewState = canvasStyle.viewState;
            if (viewState != null) {
                aa2 hoverResult = viewState.getHoverResult();
                if (hoverResult != null) {
                    long r2 = PackedPoint.add(canvasStyle.anchor, canvasStyle.dragOffset);
                    canvasStyle.setPendingDrag(new PackedPoint(r2));
                    long updated;
                    compute: {
                        // With no pendingDragRange and the caret outside the hover result, the
                        // adjustment is chosen here instead of using this.adjustment. It is
                        // Fonts.DEFAULT when the anchor and the caret map to the same transformed
                        // offset, and Fonts.ALT otherwise.
                        if (canvasStyle.pendingDragRange == null) {
                            PackedPoint position = canvasStyle.caretPosition();
                            position.getClass();
                            if (!hoverResult.containsOffset(position.packed)) {
                                int transformed = canvasStyle.density.toTransformed(hoverResult.offsetAt(canvasStyle.anchor, true));
                                TextDensity textDensity = canvasStyle.density;
                                PackedPoint position2 = canvasStyle.caretPosition();
                                position2.getClass();
                                Log3 wq = transformed == textDensity.toTransformed(hoverResult.offsetAt(position2.packed, true)) ? Fonts.DEFAULT : Fonts.ALT;
                                l92 value = canvasStyle.value();
                                PackedPoint position3 = canvasStyle.caretPosition();
                                position3.getClass();
                                updated = canvasStyle.updateSelection(value, position3.packed, false, false, wq, true, new OffsetClamp(9));
                                break compute;
                            }
                        }
                        ja2 pendingDragRange = canvasStyle.pendingDragRange;
                        // (int)(a >> 32) takes the high 32 bits of the packed range, so a =
                        // 0x0000000500000009L gives 5. Without a pending range, the start offset
                        // is taken at the anchor instead.
                        int i = pendingDragRange != null ? (int) (pendingDragRange.a >> 32) : hoverResult.offsetAt(canvasStyle.anchor, false);
                        PackedPoint position = canvasStyle.caretPosition();
                        position.getClass();
                        int offsetAt = hoverResult.offsetAt(position.packed, false);
                        // Without a pendingDragRange, a drag that stays on the anchor's offset
                        // returns early, which leaves range, active and the dragging flag
                        // untouched.
                        if (canvasStyle.pendingDragRange == null && i == offsetAt) {
                            return;
                        }
                        l92 value = canvasStyle.value();
                        PackedPoint position2 = canvasStyle.caretPosition();
                        position2.getClass();
                        updated = canvasStyle.updateSelection(value, position2.packed, false, false, this.adjustment, true, new OffsetClamp(9));
                    }
                    // When ja2.a(updated, pendingDragRange) is false, active is cleared, so reset
                    // will not sync pendingDragRange.
                    this.range = new ja2(updated);
                    if (!ja2.a(updated, canvasStyle.pendingDragRange)) {
                        this.active = false;
                    }
                }
            }
            // This line runs whether or not a hover result existed, but not after the early return
            // above.
            canvasStyle.setDragging(false);
        }
    }

    @Override
    public final void scheduleAt(long j, Log3 c) {
        CanvasStyle canvasStyle = this.state;
        // A drag starts only on editable content while no selection handle is set; otherwise the
        // call does nothing.
        if (canvasStyle.isEditable() && ((HandleKind) canvasStyle.selectionMode.getValue()) == null) {
            canvasStyle.setHandle(HandleKind.SelectionEnd);
            canvasStyle.hoverIndex = -1;
            this.active = true;
            this.range = null;
            this.adjustment = c;
            canvasStyle.ensureVisible();
            ViewState viewState = canvasStyle.viewState;
            aa2 hoverResult;
            // When j lies inside the hover result, the selection is rebuilt from j with
            // updateSelection and recorded as both pendingDragRange and range. Empty content
            // returns early, before the mode, anchor and dragOffset are set.
            if (viewState != null && (hoverResult = viewState.getHoverResult()) != null && hoverResult.containsOffset(j)) {
                if (canvasStyle.value().a.f.length() == 0) {
                    return;
                }
                canvasStyle.notifyChanges(false);
                long updated = canvasStyle.updateSelection(l92.a(canvasStyle.value(), null, ja2.b, 5), j, true, false, this.adjustment, true, new OffsetClamp(0));
                canvasStyle.pendingDragRange = new ja2(updated);
                this.range = new ja2(updated);
            } else {
                ViewState viewState2 = canvasStyle.viewState;
                if (viewState2 != null) {
                    aa2 hoverResult2 = viewState2.getHoverResult();
                    if (hoverResult2 != null) {
                        // Outside the hover result, the caret collapses to one offset: packRange
                        // gets the same transformed offset as its start and end, so offset 7 gives
                        // a 7 to 7 range. That value is pushed to textInput and recorded as
                        // pendingSelection and range.
                        int offsetAt = hoverResult2.offsetAt(j, true);
                        int transformed = canvasStyle.density.toTransformed(offsetAt);
                        l92 value = CanvasStyle.createValue(canvasStyle.value().a, RectFactory.packRange(transformed, transformed));
                        canvasStyle.notifyChanges(false);
                        HapticHandler k = canvasStyle.dragListener;
                        if (k != null) {
                            ((CaretListener) k).onCaretMoved(0);
                        }
                        canvasStyle.textInput.update(value);
                        long selection = value.b;
                        canvasStyle.pendingSelection = new ja2(selection);
                        this.range = new ja2(selection);
                    }
                }
                // active ends false on this path, even when viewState is null, so reset will not
                // sync pendingDragRange.
                this.active = false;
            }
            // The drag origin is set to j with a zero offset, so seek measures later deltas from
            // here.
            canvasStyle.setMode(SelectionMode.None);
            canvasStyle.anchor = j;
            canvasStyle.setPendingDrag(new PackedPoint(j));
            canvasStyle.dragOffset = 0L;
        }
    }

    /**
     * Ends a drag. isCollapsed comes from ja2.c applied to range, or to value().b when range is
     * null, and selects Cursor or Selection mode. Cut and copy are enabled only for a
     * non-collapsed selection that SelectionHelper.canMove allows (true for cut, false for copy);
     * paste is enabled only for a collapsed one with canMove true.
     */
    public final void reset() {
        CanvasStyle canvasStyle = this.state;
        canvasStyle.setHandle(null);
        canvasStyle.setPendingDrag(null);
        this.adjustment = Fonts.DEFAULT;
        canvasStyle.setDragging(true);
        ja2 textRange = this.range;
        boolean isCollapsed = ja2.c(textRange != null ? textRange.a : canvasStyle.value().b);
        canvasStyle.setMode(isCollapsed ? SelectionMode.Cursor : SelectionMode.Selection);
        ViewState viewState = canvasStyle.viewState;
        if (viewState != null) {
            viewState.cutEnabled.setValue(Boolean.valueOf(!isCollapsed && SelectionHelper.canMove(canvasStyle, true)));
        }
        ViewState viewState2 = canvasStyle.viewState;
        if (viewState2 != null) {
            viewState2.copyEnabled.setValue(Boolean.valueOf(!isCollapsed && SelectionHelper.canMove(canvasStyle, false)));
        }
        ViewState viewState3 = canvasStyle.viewState;
        if (viewState3 != null) {
            viewState3.pasteEnabled.setValue(Boolean.valueOf(isCollapsed && SelectionHelper.canMove(canvasStyle, true)));
        }
        // The sync must run before pendingDragRange is cleared on the next line; when active is
        // false, the pending range is dropped without being synced.
        if (this.active) {
            canvasStyle.syncSelection(canvasStyle.pendingDragRange);
        }
        canvasStyle.pendingDragRange = null;
    }

    @Override
    public final void onCancel() {
        reset();
    }
}
