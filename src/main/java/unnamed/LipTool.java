package unnamed;

/**
 * The Lip tool (Modify ▸ Lip): a lip round the inside of an opening, standing on the top face of
 * its wall that is tapped, Width wide and Height high; with a lid picked (Groove in) the lid gets a
 * groove the lip fits into, Gap bigger all round. Done makes a LipFeature; an existing one is
 * edited with its values.
 */
public final class LipTool extends BaseTool {
    public final int featureId;
    public final String name;
    /** The tapped top face of the wall (null until one is tapped). */
    public final StateHolder2 face;
    public final StateHolder2 width;
    public final StateHolder2 height;
    public final StateHolder2 gap;
    /** The name of the body that gets the groove, or null. */
    public final StateHolder2 lid;

    public LipTool(Editor editor, LipFeature existing) {
        this.featureId = existing != null ? existing.id : editor.model.nextId();
        if (existing != null) {
            this.name = existing.name;
        } else {
            int count = 0;
            for (Object feature : editor.model.features) {
                if (feature instanceof LipFeature) {
                    count++;
                }
            }
            this.name = Editor.defaultName("Lip", count);
        }
        this.face = NodeInvalidator.mutableState(existing != null ? existing.face : null);
        // A new lip: 1.2 mm wide and 2 mm high, with the manual's 0.2 mm gap round it in a lid.
        this.width = NodeInvalidator.mutableState(existing != null ? existing.width : 1.2);
        this.height = NodeInvalidator.mutableState(existing != null ? existing.height : 2.0);
        this.gap = NodeInvalidator.mutableState(existing != null ? existing.gap : 0.2);
        this.lid = NodeInvalidator.mutableState(existing != null ? existing.lid : null);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getInstruction() {
        return "Tap the top face of the wall";
    }

    /** The lip step, or null until a face is tapped. */
    @Override
    public Object createAction() {
        String top = (String) face.getValue();
        if (top == null) {
            return null;
        }
        return new LipFeature(featureId, name, top, ((Number) width.getValue()).doubleValue(), ((Number) height.getValue()).doubleValue(),
                ((Number) gap.getValue()).doubleValue(), (String) lid.getValue());
    }
}
