package unnamed;

/** Base of the scene tools: the operation the tool edits, previewed in place by the rebuild. */
public abstract class AbstractSceneTool implements SceneTool {
    public Operation operation;

    @Override
    public Operation operation() {
        return operation;
    }
}
