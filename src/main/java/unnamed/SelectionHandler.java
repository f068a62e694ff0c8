/*
 * Callback run with a text field's new layout coordinates. It records them on the editor state,
 * refreshes toolbar and handle visibility for the current handle mode, and passes the new layout
 * to the platform input session when that session is current and the editor is focused. The
 * constructor captures one set of editor state, selection manager, field value and offset mapper,
 * which every call then uses.
 */
package unnamed;

public final class SelectionHandler implements ValueCallback {
    public final EditorState editor;
    public final boolean enabled;
    public final FocusInfo focusInfo;
    public final SelectionManager selection;
    public final FieldValue value;
    public final OffsetMapper offsetMapper;

    public SelectionHandler(EditorState editor, boolean enabled, FocusInfo focusInfo, SelectionManager selection, FieldValue value, OffsetMapper offsetMapper) {
        this.editor = editor;
        this.enabled = enabled;
        this.focusInfo = focusInfo;
        this.selection = selection;
        this.value = value;
        this.offsetMapper = offsetMapper;
    }

    /**
     * obj must be Coordinates, or the cast throws ClassCastException. The coordinates are stored
     * first so that the layout proxy and the steps below see the new values.
     */
    @Override
    public final Object apply(Object obj) {
        EditorState editor = this.editor;
        ObservableState cursorHandleState = editor.showCursorHandle;
        Coordinates coordinates = editor.layoutCoordinates = (Coordinates) obj;
        LayoutProxy layout = editor.layoutProxy();
        if (layout != null) {
            layout.innerCoordinates = coordinates;
        }
        // When disabled, only the coordinates are recorded and nothing else is refreshed.
        if (this.enabled) {
            HandleMode mode = editor.handleMode();
            HandleMode selectionMode = HandleMode.Selection;
            SelectionManager selection = this.selection;
            FieldValue value = this.value;
            // In selection mode the toolbar is shown only when requested and the field is focused;
            // each handle's visibility and a cursor-handle flag true for a collapsed selection are
            // written to editor states.
            if (mode == selectionMode) {
                if ((Boolean) editor.showToolbar.getValue() && ((FocusInfoImpl) this.focusInfo).isFocused()) {
                    selection.showToolbar();
                } else {
                    selection.hideToolbar();
                }
                boolean startVisible = SelectionUtils.isHandleVisible(selection, true);
                editor.startHandleVisible.setValue(startVisible);
                boolean endVisible = SelectionUtils.isHandleVisible(selection, false);
                editor.endHandleVisible.setValue(endVisible);
                cursorHandleState.setValue(TextRanges.isCollapsed(value.selection));
            } else if (editor.handleMode() == HandleMode.Cursor) {
                cursorHandleState.setValue(SelectionUtils.isHandleVisible(selection, true));
            }
            OffsetMapper offsetMapper = this.offsetMapper;
            // refreshSelection runs whenever the handler is enabled, after the handle states are
            // set.
            UiHelpers.refreshSelection(editor, value, offsetMapper);
            LayoutProxy layout2 = editor.layoutProxy();
            if (layout2 != null) {
                InputSession session = editor.inputSession;
                // The layout is reported only when a session exists, the editor has focus, the
                // inner coordinates are still attached and the decoration coordinates are known;
                // if any piece is missing, the report is skipped without error.
                if (session != null && editor.hasFocus()) {
                    Coordinates inner = layout2.innerCoordinates;
                    if (inner != null && inner.isAttached()) {
                        Coordinates decoration = layout2.decorationCoordinates;
                        if (decoration != null) {
                            LayoutResult result = layout2.layoutResult;
                            CoordinateLambda transform = new CoordinateLambda(inner, (byte) 6);
                            Bounds innerBounds = SharedUtils.boundsInWindow(inner);
                            Bounds decorationBounds = inner.boundsOf(decoration, false);
                            // Only the session that is still current may report its layout
                            if (LayoutUtils.areEqual((InputSession) session.inputService.sessionRef.get(), session)) {
                                session.platformService.updateLayoutResult(value, offsetMapper, result, transform, innerBounds, decorationBounds);
                            }
                        }
                    }
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
