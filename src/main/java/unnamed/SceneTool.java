package unnamed;

/** The tool active on a scene: the operation it is editing (previewed by the rebuild), or null before it has one. */
public interface SceneTool {
    Operation operation();
}
