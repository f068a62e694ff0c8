package unnamed;

import java.util.List;
import java.util.Map;

/** What one build of a scene gives besides its sections: the inputs it asks for, default values for fields, and the variables it computed. */
public class SceneModel {
    public final List<SceneInput> inputs;
    public final Map<String, String> defaults;
    public final Map<String, Object> variables;

    public SceneModel(List<SceneInput> inputs, Map<String, String> defaults, Map<String, Object> variables) {
        this.inputs = inputs;
        this.defaults = defaults;
        this.variables = variables;
    }
}
