/*
 * Edits three scale states seeded from a link feature's dx, dy and dz, and turns their current
 * values into a copy of that feature when an action is created.
 */
package unnamed;

public final class ScaleTransform extends BaseTool {
    public final LinkFeature config;
    public final StateHolder2 scaleX;
    public final StateHolder2 scaleY;
    public final StateHolder2 scaleZ;

    public ScaleTransform(LinkFeature linkFeature) {
        this.config = linkFeature;
        this.scaleX = NodeInvalidator.remember(linkFeature.dx);
        this.scaleY = NodeInvalidator.remember(linkFeature.dy);
        this.scaleZ = NodeInvalidator.remember(linkFeature.dz);
    }

    @Override
    public final FeatureValue createAction() {
        // The states are read at call time, so edits made after construction show up in each new
        // action.
        return LinkFeature.copy(this.config, null, ((Number) this.scaleX.getValue()).doubleValue(), ((Number) this.scaleY.getValue()).doubleValue(), ((Number) this.scaleZ.getValue()).doubleValue(), 31);
    }

    @Override
    public final String getInstruction() {
        return "";
    }
}
