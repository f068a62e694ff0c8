package unnamed;

/**
 * One step of a scene document (a feature with its parameters), known by id. resolve gives the
 * step as the build should see it in document; a step that refers to nothing else is its own
 * resolution.
 */
public interface Operation {
    Object id();

    default Operation resolve(SceneDocument document) {
        return this;
    }
}
