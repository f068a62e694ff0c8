package unnamed;

/**
 * R8 lambda class of SculptPanelKt.ToolIcon. Built with the caller's change flags it is ToolIcon's
 * restart lambda; built without, it is the content of the bottom sculpt panel: a row of mode
 * buttons (one per brush, the wider kind when `large`), the size and strength sliders, and the
 * "More" menu.
 */
public final class ToolIconLambda implements BinaryLambda {
    /** The brush size range the controller keeps (see SculptController.zoom). */
    static final float MIN_SIZE = 4.0f;
    static final float MAX_SIZE = 400.0f;

    public final SculptController controller;
    public final boolean large;
    public final int changed;
    public final boolean restart;

    public ToolIconLambda(SculptController controller, boolean large) {
        this.controller = controller;
        this.large = large;
        this.changed = 0;
        this.restart = false;
    }

    public ToolIconLambda(SculptController controller, boolean large, int changed) {
        this.controller = controller;
        this.large = large;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = UiComposer.of(composer);
        if (restart) {
            SculptPanelKt.ToolIcon(controller, large, c, f90.I(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        int bits = (Integer) flags;
        if (!c.shouldExecute(bits & 1, (bits & 3) != 2)) {
            c.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        hi0 h = MatSupport.composer(c);
        MatSupport.startNode(h, LinearPolicy.column(new Spacing(4.0f, null), BiasAlignment.START),
                ModifierUtils.padding(ModifierUtils.fillWidth, 12.0f, 8.0f, 12.0f, 8.0f, 0));
        // Mode buttons: the selected one is the controller's brush.
        MatSupport.startNode(h, LinearPolicy.row(new Spacing(6.0f, null), BiasAlignment.CENTER), ModifierUtils.fillWidth);
        BrushType current = controller.brushType();
        for (BrushType type : BrushType.values()) {
            Object onClick = c.rememberedValue();
            if (c.changedInstance(controller) || onClick == EmptySlot.INSTANCE) {
                onClick = new ModeAction(controller, type);
                c.updateRememberedValue(onClick);
            }
            SculptPanelKt.ModeButton(type, type == current, large, (Action2) onClick, c, 0);
        }
        MatSupport.endNode(h);
        // Size in px over MIN_SIZE..MAX_SIZE, strength in percent.
        float size = controller.brushSize.floatValue();
        Object onSize = c.rememberedValue();
        if (c.changedInstance(controller) || onSize == EmptySlot.INSTANCE) {
            onSize = new SliderChange(controller, true);
            c.updateRememberedValue(onSize);
        }
        SculptPanelKt.ValueSlider("Size", Math.round(size) + " px", (size - MIN_SIZE) / (MAX_SIZE - MIN_SIZE), ModifierUtils.fillWidth,
                (ValueCallback) onSize, c, 0);
        float strength = controller.strength.getCurrentValue();
        Object onStrength = c.rememberedValue();
        if (c.changedInstance(controller) || onStrength == EmptySlot.INSTANCE) {
            onStrength = new SliderChange(controller, false);
            c.updateRememberedValue(onStrength);
        }
        SculptPanelKt.ValueSlider("Strength", Math.round(strength * 100.0f) + " %", strength, ModifierUtils.fillWidth,
                (ValueCallback) onStrength, c, 0);
        SculptPanelKt.MoreMenu(controller, c, 0);
        MatSupport.endNode(h);
        return kotlin.Unit.INSTANCE;
    }

    /** A mode button's click: makes type the controller's brush and keeps it for the next sculpt. */
    static final class ModeAction implements Action2 {
        final SculptController controller;
        final BrushType type;

        ModeAction(SculptController controller, BrushType type) {
            this.controller = controller;
            this.type = type;
        }

        @Override
        public Object invoke() {
            controller.mode.setValue(type);
            controller.snapshotSettings();
            return kotlin.Unit.INSTANCE;
        }
    }

    /** A slider's change: the size (0..1 over MIN_SIZE..MAX_SIZE) or the strength (0..1). */
    static final class SliderChange implements ValueCallback {
        final SculptController controller;
        final boolean size;

        SliderChange(SculptController controller, boolean size) {
            this.controller = controller;
            this.size = size;
        }

        @Override
        public Object invoke(Object value) {
            float progress = Results.clamp(((Number) value).floatValue(), 0.0f, 1.0f);
            if (size) {
                controller.size.setCurrentValue(MIN_SIZE + progress * (MAX_SIZE - MIN_SIZE));
            } else {
                controller.strength.setCurrentValue(progress);
            }
            controller.snapshotSettings();
            return kotlin.Unit.INSTANCE;
        }
    }
}
