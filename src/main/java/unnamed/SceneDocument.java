package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * What a scene is made from: its operations in order, the variables the last build produced, and the
 * input fields by name. field(name) is the named field, or an empty one.
 */
public class SceneDocument {
    public final ArrayList<Operation> operations = new ArrayList<>();
    public final LinkedHashMap<String, Object> variables = new LinkedHashMap<>();
    public final LinkedHashMap<String, SceneField> fields = new LinkedHashMap<>();

    public List<Operation> operations() {
        return operations;
    }

    public SceneField field(String name) {
        SceneField field = fields.get(name);
        return field != null ? field : SceneField.EMPTY;
    }
}
