package unnamed;

import com.rm.parrotmetric.Core;

public final class SculptController {
    public final DispatchFunction eventSink;
    public final LaunchScope scope;
    public final Integer toolId;
    public final StateHolder2 mode;
    public final MutableFloatState size;
    public final ExpressionMap settings;
    public final StateHolder2 running;
    public final ProgressHolder subdivisions;
    public final StateHolder2 enabled;
    public final MutableFloatState strength;
    public final MutableFloatState spacing;
    public final ProgressHolder level;
    public final StateHolder2 lookEnabled;
    /** The Look chips' choice (Clay, Stone, Porcelain, Terracotta), which the panel's chips read and set. */
    public final MaterialPicker material = new MaterialPicker(0);
    public final StateHolder2 mirrored;
    public final StateHolder2 frozen;
    public final StateHolder2 canUndo;
    public final StateHolder2 canRedo;
    public final ProgressHolder undoDepth;
    public double sculptProgress;
    public final StateHolder2 lastStroke;
    public final StateHolder2 strokeActive;
    public float pressureScale;
    public final StateHolder2 strokePoint;
    public final StateHolder2 autoRunning;
    // The sculpt panel's names for the states above: the cursor point (the pointer's last position),
    // the stroke's own point, the brush size, and whether an auto stroke keeps the sculpt busy.
    public final StateHolder2 previewPoint;
    public final StateHolder2 touchPoint;
    public final MutableFloatState brushSize;
    public final StateHolder2 busy;
    /** canRedo under the name the key bindings read it by. */
    public final StateHolder2 canRedoState;
    /** Triangles shown by the kernel, refreshed with the undo state. */
    public final ProgressHolder triangleCount;
    /** The display density the panel last composed with (px per dp). */
    public float density = 1.0f;
    // Last brush settings; new controllers start from these.
    public static BrushSettings defaults = new BrushSettings(BrushType.Draw, 50.0f, EmptyMap.INSTANCE, 1, true, 0.5f, false, true, 0.0f, 0, false);

    /**
     * Every per-instance state starts from the shared defaults, and snapshotSettings writes them
     * back, so the last edited controller seeds the next one.
     */
    public SculptController(DispatchFunction dispatchFunction, LaunchScope scope, Integer toolId) {
        Core core = Core.INSTANCE;
        this.eventSink = dispatchFunction;
        this.scope = scope;
        this.toolId = toolId;
        this.mode = NodeInvalidator.stateOf(defaults.mode);
        this.size = new MutableFloatState(defaults.size);
        // A new map is filled from defaults.params; the defaults' map itself is not used.
        ExpressionMap expressionMap = new ExpressionMap();
        expressionMap.putAll(defaults.params);
        this.settings = expressionMap;
        Boolean falseValue = Boolean.FALSE;
        this.running = NodeInvalidator.stateOf((Object)falseValue);
        this.subdivisions = new ProgressHolder(defaults.subdivisions);
        this.enabled = NodeInvalidator.stateOf((Object)defaults.enabled);
        this.strength = new MutableFloatState(defaults.strength);
        this.spacing = new MutableFloatState(defaults.spacing);
        this.level = new ProgressHolder(defaults.level);
        this.lookEnabled = NodeInvalidator.stateOf((Object)defaults.lookEnabled);
        this.mirrored = NodeInvalidator.stateOf((Object)defaults.mirrored);
        this.frozen = NodeInvalidator.stateOf((Object)defaults.frozen);
        this.canUndo = NodeInvalidator.stateOf((Object)falseValue);
        this.canRedo = NodeInvalidator.stateOf((Object)falseValue);
        this.undoDepth = new ProgressHolder(0);
        this.sculptProgress = 1.0;
        this.lastStroke = NodeInvalidator.stateOf(null);
        this.strokeActive = NodeInvalidator.stateOf((Object)falseValue);
        NodeInvalidator.stateOf(null);
        this.pressureScale = 1.0f;
        this.strokePoint = NodeInvalidator.stateOf(null);
        this.autoRunning = NodeInvalidator.stateOf((Object)falseValue);
        this.previewPoint = this.lastStroke;
        this.touchPoint = this.strokePoint;
        this.brushSize = this.size;
        this.busy = this.autoRunning;
        this.canRedoState = this.canRedo;
        this.triangleCount = new ProgressHolder(Core.shownTriangles());
    }

    public final BrushType brushType() {
        return this.getMode();
    }

    public final boolean canUndo() {
        return this.getCanUndo();
    }

    /**
     * Quiets the sculpt before it is saved and closed: an active stroke is ended (and handed to
     * the kernel) and an auto stroke is marked over, so no further input reaches the kernel.
     */
    public final void stop() {
        this.endStroke();
        this.autoRunning.setValue(Boolean.FALSE);
        this.lastStroke.setValue(null);
    }

    /** Whether strokes push in instead of out (the flag the touch handler XORs with Ctrl). */
    public final boolean isInverted() {
        return this.getRunning();
    }

    // Mask bits 1 and 2 use the current level and look flag instead of the arguments.
    public static void applyLook$default(SculptController sculptController, int n, boolean bl, int n2) {
        n = (n2 & 1) != 0 ? sculptController.level.getIntValue() : n;
        bl = (n2 & 2) != 0 ? sculptController.getLookEnabled() : bl;
        // Level and look flag are stored before the snapshot so the defaults carry them, and core
        // receives them read back from state.
        sculptController.level.setIntValue(n);
        sculptController.lookEnabled.setValue(bl);
        sculptController.snapshotSettings();
        Core.INSTANCE.sculptLook(sculptController.level.getIntValue(), sculptController.getLookEnabled());
        ViewEvent event = new ViewEvent((byte)18);
        sculptController.eventSink.invoke(event);
    }

    public final void endStroke() {
        // No-op unless a stroke is active, so repeated calls end a stroke only once.
        if (!((Boolean)this.strokeActive.getValue()).booleanValue()) {
            return;
        }
        this.strokeActive.setValue(Boolean.FALSE);
        this.strokePoint.setValue(null);
        Core.INSTANCE.sculptEnd();
        this.refreshInfo();
        ViewEvent event = new ViewEvent((byte)20);
        this.eventSink.invoke(event);
    }

    public final BrushType getMode() {
        return (BrushType)this.mode.getValue();
    }

    public final boolean getCanUndo() {
        return (Boolean)this.canUndo.getValue();
    }

    /** The saved layer this sculpt edits (null for a new layer); saving it back needs a change. */
    public final Integer getRestriction() {
        return this.toolId;
    }

    /** Whether the sculpt has a stroke to take back, i.e. it changed the layer it opened. */
    public final boolean isSatisfied() {
        return this.getCanUndo();
    }

    public final boolean getEnabled() {
        return (Boolean)this.enabled.getValue();
    }

    public final boolean getRunning() {
        return (Boolean)this.running.getValue();
    }

    public final boolean getLookEnabled() {
        return (Boolean)this.lookEnabled.getValue();
    }

    public final void snapshotSettings() {
        defaults = new BrushSettings(this.getMode(), this.size.getCurrentValue(), this.settings.readableRecord().map, this.subdivisions.getIntValue(), this.getEnabled(), this.strength.getCurrentValue(), (Boolean)this.mirrored.getValue(), (Boolean)this.frozen.getValue(), this.spacing.getCurrentValue(), this.level.getIntValue(), this.getLookEnabled());
    }

    public final void moveStroke(float f, float f2, float f3) {
        if (!((Boolean)this.strokeActive.getValue()).booleanValue()) {
            return;
        }
        // x goes into the high and y into the low 32 bits.
        long x = Float.floatToRawIntBits(f);
        long l = Float.floatToRawIntBits(f2) & 0xFFFFFFFFL | x << 32;
        StateHolder2 point = this.strokePoint;
        PackedPoint previous = (PackedPoint)point.getValue();
        // Example: spacing 0.5 at pressureScale 1 gives 40. Zero or negative spacing keeps every
        // point.
        float minDistance = this.spacing.getCurrentValue() * 80.0f * this.pressureScale;
        // The first point of a stroke is taken as given.
        if (previous != null) {
            long start = previous.packed;
            // Points closer than the spacing are dropped; farther ones are pulled back by the spacing.
            if (minDistance > 0.0f) {
                long delta = PackedPoint.subtract(l, start);
                float distance = PackedPoint.length(delta);
                if (distance <= minDistance) {
                    return;
                }
                // Example: start (0,0), input (100,0), minDistance 40: distance is 100, so the
                // stored point is (60,0).
                l = PackedPoint.add(start, PackedPoint.scale((distance - minDistance) / distance, delta));
            }
        }
        point.setValue(new PackedPoint(l));
        // Core receives the adjusted point, with pressure clamped to 0.05..1.
        Core.INSTANCE.sculptMove(Float.intBitsToFloat((int)(l >> 32)), Float.intBitsToFloat((int)(l & 0xFFFFFFFFL)), Results.clamp(f3, 0.05f, 1.0f));
        ViewEvent event = new ViewEvent((byte)22);
        this.eventSink.invoke(event);
    }

    public final void refreshInfo() {
        // Needs at least four entries. [0] and [1] above zero enable undo and redo, [2] is
        // truncated to the depth, and [3] is the progress.
        double[] dArray = Core.INSTANCE.sculptInfo();
        StateHolder2 holder = this.canUndo;
        boolean bl = dArray[0] > 0.0;
        holder.setValue(bl);
        holder = this.canRedo;
        bl = dArray[1] > 0.0;
        holder.setValue(bl);
        this.undoDepth.setIntValue((int)dArray[2]);
        this.sculptProgress = dArray[3];
        this.triangleCount.setIntValue(Core.shownTriangles());
        this.snapshotSettings();
    }

    public final void zoom(boolean bl) {
        MutableFloatState sizeState = this.size;
        // Steps by a factor of 1.2 within 4..400: 50 becomes 60 or about 41.7, and 400 stays 400
        // when zooming in.
        sizeState.setCurrentValue(Results.clamp(bl ? (sizeState.getCurrentValue() * 1.2f) : (sizeState.getCurrentValue() / 1.2f), 4.0f, 400.0f));
        this.snapshotSettings();
    }

    public final void setLastStroke(PackedPoint point) {
        this.lastStroke.setValue(point);
    }

    public final void undo() {
        Core core = Core.INSTANCE;
        // State refresh and notification happen only when core reports that the undo succeeded.
        if (core.sculptUndo(false)) {
            this.refreshInfo();
            ViewEvent event = new ViewEvent((byte)19);
            this.eventSink.invoke(event);
        }
    }

    public final void startAutoStroke(int n, double d) {
        StateHolder2 running = this.autoRunning;
        // Ignored while an auto stroke runs or a manual stroke is active. autoRunning is set
        // before launch, so a second call is rejected.
        if (!((Boolean)running.getValue()).booleanValue() && !((Boolean)this.strokeActive.getValue()).booleanValue()) {
            running.setValue(Boolean.TRUE);
            AutoStrokeTask task = new AutoStrokeTask(this, n, d, null);
            ComposeKt.launch(this.scope, null, task, 3);
        }
    }
}
