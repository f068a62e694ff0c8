package unnamed;

/** The To solid tool (MeshBodyCommand) under the name the tool panel gives it ("To solid" and the body picked). */
public abstract class SolidStep extends ToolBase {
    protected SolidStep(Editor editor, Identifiable existing) {
        super(editor, existing);
    }
}
