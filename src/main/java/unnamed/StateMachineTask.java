/*
 * Callback that bundles four captured values and uses its state byte to run one of six unrelated
 * bodies on its single argument. The bodies start a text input session under focus, step one of
 * two scroll animations, sum item sizes along the layout orientation, bind host settings to an
 * owner, or save a named design version. The captured fields are typed Object and cast in each
 * body, so constructor arguments must follow the order that the chosen state expects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-argument callback; {@code state} selects which of its bodies runs.
 */
public final class StateMachineTask implements ValueCallback {
    public final byte state;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * This form always selects the size-summing body, state 2.
     */
    public StateMachineTask(ArrayList captured1, IntHolder captured2, List captured3, int index, LayoutState captured4) {
        state = 2;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }

    @Override
    public final Object invoke(Object argument) {
        byte state = this.state;
        int index = 0;
        kotlin.Unit unit = Unit.INSTANCE;
        Object captured4 = this.captured4;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        switch (state) {
            case 0:
                {
                    TextInputState inputState = (TextInputState) captured1;
                    TextInputHost host = (TextInputHost) captured2;
                    TextValue textValue = (TextValue) captured3;
                    ImeOptions options = (ImeOptions) captured4;
                    DisposableScope scope = (DisposableScope) argument;
                    // Without focus no session is started, but a disposable result is still
                    // returned.
                    if (inputState.hasFocus()) {
                        EditProcessor processor = inputState.editProcessor;
                        InputCallback onValueChange = inputState.onValueChange;
                        InputCallback onImeAction = inputState.onImeAction;
                        // The holder is filled with the session after startInput, so the forwarder
                        // can reach the session that was created alongside it.
                        PatternHolder sessionRef = new PatternHolder();
                        EditCommandForwarder forwarder = new EditCommandForwarder(processor, onValueChange, sessionRef, (byte) 7);
                        PlatformInput platformInput = host.platformInput;
                        platformInput.startInput(textValue, options, forwarder, onImeAction);
                        InputSession session = new InputSession(host, platformInput);
                        // The new session is recorded on the host and on the input state, in
                        // addition to the holder.
                        host.activeSession.set(session);
                        sessionRef.value = session;
                        inputState.inputSession = session;
                    }
                    return new DisposableResult((byte) 1);
                }
            case 1:
                {
                    FloatRef previous = (FloatRef) captured1;
                    ScrollHandler handler = (ScrollHandler) captured2;
                    FloatRef velocity = (FloatRef) captured3;
                    ScrollScope scrollScope = (ScrollScope) captured4;
                    AnimationRunScope scope = (AnimationRunScope) argument;
                    // Delta is the change in the animated value since the last frame. For example,
                    // a move from 10 to 25 gives 15.
                    float delta = ((Number) scope.valueState.getValue()).floatValue() - previous.value;
                    float consumed = handler.scrollBy(delta);
                    // Previous advances to the full new value even when the handler consumed less
                    // than the delta.
                    previous.value = ((Number) scope.valueState.getValue()).floatValue();
                    velocity.value = ((Number) ((Function1) scope.converter.convertFromVector).invoke(scope.velocityVector)).floatValue();
                    // stop when the scroll did not take most of the step
                    if (Math.abs(delta - consumed) > 0.5F) {
                        // For example, a delta of 15 with 14 consumed leaves 1, which is above
                        // 0.5, so running is set to false and the cancel action runs.
                        scope.runningState.setValue(Boolean.FALSE);
                        scope.onCancel.compute();
                    }
                    return unit;
                }
            case 2:
                {
                    List sizes = (List) captured1;
                    IntHolder counter = (IntHolder) captured2;
                    List items = (List) captured3;
                    LayoutState layoutState = (LayoutState) captured4;
                    SizedItem item = (SizedItem) argument;
                    PackedSizeList packed = item.sizes;
                    // An item without a sizes list contributes a total of 0.
                    int count = packed != null ? packed.size() : 0;
                    int total = 0;
                    for (; index < count; index++) {
                        Orientation orientation = layoutState.orientation;
                        PackedSizeList current = item.sizes;
                        long packedSize = 0L;
                        long extent;
                        // packed size: width in the high 32 bits, height in the low 32 bits
                        if (orientation == Orientation.Vertical) {
                            if (current != null) {
                                packedSize = current.get(index);
                            }
                            // For example, the packed value 0x0000006400000032 adds 50 in a
                            // vertical layout and 100 in any other orientation.
                            extent = 0xffffffffL & packedSize;
                        } else {
                            if (current != null) {
                                packedSize = current.get(index);
                            }
                            extent = packedSize >> 32;
                        }
                        total += (int) extent;
                    }
                    // A null sizes list skips the recording, but the counter is still advanced.
                    if (sizes != null) {
                        sizes.add(Integer.valueOf(total));
                    }
                    // Each call adds one to the counter until it equals the number of items, and
                    // the counter never grows past that here.
                    if (counter.value != items.size()) {
                        counter.value++;
                    }
                    return unit;
                }
            case 3:
                {
                    DisposableOwner owner = (DisposableOwner) captured1;
                    HostContext context = (HostContext) captured2;
                    HostSettings settings = (HostSettings) captured3;
                    HostCallbacks callbacks = (HostCallbacks) captured4;
                    DisposableScope scope = (DisposableScope) argument;
                    // Replaces the owner's binding, and the returned disposer is tied to that same
                    // owner.
                    owner.current = new HostBinding(context, settings, callbacks);
                    return new HostDisposer(owner, (byte) 8);
                }
            case 4:
                {
                    FloatRef previous = (FloatRef) captured1;
                    ScrollDispatcher dispatcher = (ScrollDispatcher) captured2;
                    ScrollTarget target = (ScrollTarget) captured3;
                    StopPredicate shouldStop = (StopPredicate) captured4;
                    AnimationRunScope scope = (AnimationRunScope) argument;
                    MutableState valueState = scope.valueState;
                    Action cancel = scope.onCancel;
                    MutableState runningState = scope.runningState;
                    float delta = ((Number) valueState.getValue()).floatValue() - previous.value;
                    // A negligible delta skips dispatch and leaves previous unchanged, but the
                    // stop predicate is still checked.
                    if (!FloatChecks.isNegligible(delta)) {
                        // If the dispatcher leaves a non-negligible part of the delta unconsumed,
                        // the animation stops and previous does not move.
                        if (!FloatChecks.isNegligible(delta - dispatcher.dispatch(target, delta))) {
                            runningState.setValue(Boolean.FALSE);
                            cancel.compute();
                            return unit;
                        }
                        // Only fully consumed deltas move previous, so the next delta is measured
                        // from the last accepted position.
                        previous.value += delta;
                    }
                    // The stop predicate sees the position after this frame's update.
                    if ((Boolean) shouldStop.invoke(previous.value)) {
                        runningState.setValue(Boolean.FALSE);
                        cancel.compute();
                    }
                    return unit;
                }
            default:
                {
                    Editor editor = (Editor) captured1;
                    String source = (String) captured2;
                    Action contentProvider = (Action) captured3;
                    FlagState dialogFlag = (FlagState) captured4;
                    String enteredName = (String) argument;
                    // The content is taken from the provider when the version is saved, not when
                    // the callback is built.
                    String content = (String) contentProvider.compute();
                    IntState versionCounter = editor.versionCounter;
                    DesignModel model = editor.model;
                    ArrayList versions = model.versions;
                    String trimmed = TextOps.trim(enteredName).toString();
                    // A name that is blank after trimming gets a numbered default. For example,
                    // with two saved versions it becomes Version 3.
                    String versionName = trimmed.length() == 0 ? TextConcat.append("Version ", versions.size() + 1) : trimmed;
                    ArrayList entries = EditorSupport.entries;
                    String snapshot = EditorSupport.snapshot(model, source, false);
                    // Each saved version holds the name, the provided content and a snapshot of
                    // the model taken with the source string.
                    versions.add(new Version(versionName, content, snapshot));
                    // Incrementing the counter and calling onChanged signal the new version. The
                    // dialog flag is cleared last.
                    versionCounter.setInt(versionCounter.getInt() + 1);
                    editor.onChanged.compute();
                    dialogFlag.setValue(Boolean.FALSE);
                    return unit;
                }
        }
    }

    /**
     * In this general form, the caller's state chooses the body and must match the order of the
     * four captured values.
     */
    public StateMachineTask(Object captured1, Object captured2, Object captured3, Object captured4, byte state) {
        this.state = state;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }
}
