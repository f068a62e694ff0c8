package unnamed;

import android.opengl.GLSurfaceView;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The state of a scene screen that SuspendBlock kind 2 rebuilds: the document, the active tool, the
 * last build (model, sections, triangle count), the inputs filled automatically, and what is
 * highlighted. A rebuild is asked for with rebuildRequested; the loop runs passes until no request
 * is left, with isBuilding true meanwhile. The builder (the kernel side) and the resolver (input
 * sources to labels) are given by whoever makes the scene.
 */
public class SceneViewModel {
    /** Builds one pass: (operations, variables, field values, tool, full, hasInputs) -> (model, sections, tool). */
    public interface Builder {
        Triple<SceneModel, List<SceneSection>, Object> build(List<Operation> operations, Map<String, Object> variables,
                Map<String, String> values, Object tool, boolean fullRebuild, boolean hasInputs);
    }

    /** Turns an input's source into its labels (the first is shown). */
    public interface Resolver {
        List<Object> resolve(Object source);
    }

    /** The triangles shown after the last build. */
    public static final class Count {
        private volatile int value;

        public int get() {
            return value;
        }

        public void update(int value) {
            this.value = value;
        }
    }

    /** What the active tool highlights: edges, (section, item) index pairs, faces and labels. */
    public static final class Highlights {
        public final MutableState<List<Object>> edges = SceneStates.state(Collections.emptyList());
        public final MutableState<List<Object>> items = SceneStates.state(Collections.emptyList());
        public final MutableState<List<Object>> faces = SceneStates.state(Collections.emptyList());
        public final MutableState<List<Object>> labels = SceneStates.state(Collections.emptyList());

        public void show(List<?> edges, List<?> items) {
            show(edges, items, Collections.emptyList());
        }

        public void show(List<?> edges, List<?> items, List<?> labels) {
            set(edges, items, Collections.emptyList(), labels);
        }

        void set(List<?> edges, List<?> items, List<?> faces, List<?> labels) {
            this.edges.setValue(new ArrayList<Object>(edges));
            this.items.setValue(new ArrayList<Object>(items));
            this.faces.setValue(new ArrayList<Object>(faces));
            this.labels.setValue(new ArrayList<Object>(labels));
        }
    }

    /** The entries of each section, by key; an entry is known by its key. */
    public static final class Catalog {
        public static final class Item {
            public final Object key;

            public Item(Object key) {
                this.key = key;
            }
        }

        public final LinkedHashMap<SectionKey, List<Item>> entries = new LinkedHashMap<>();

        public List<Item> items(SectionKey key) {
            List<Item> items = entries.get(key);
            return items != null ? items : Collections.emptyList();
        }
    }

    public final SceneDocument document;
    public final Builder builder;
    public final Resolver resolver;
    public final Catalog catalog = new Catalog();
    public final Highlights highlights = new Highlights();
    public final Count triangleCount = new Count();
    public final MutableState<SceneModel> loadedModel = SceneStates.state(null);
    public final MutableState<String> autoFillValue = SceneStates.state(null);
    public final MutableState<Boolean> isBuilding = SceneStates.state(false);
    public final Set<String> autoFilledInputs = new LinkedHashSet<>();
    public final List<SceneInput> availableInputs = new ArrayList<>();
    public Set<String> knownInputs;
    public List<SceneSection> sections = Collections.emptyList();
    /** The view the scene is drawn in, once there is one. */
    public GLSurfaceView renderer;
    /** While set, builds stop before the operation whose id is first. */
    public Pair<Object, Object> rollback;
    public SceneTool activeTool;
    public boolean rebuildRequested;
    public boolean rebuildRunning;
    public boolean fullRebuild;

    public SceneViewModel(SceneDocument document, Builder builder, Resolver resolver) {
        this.document = document;
        this.builder = builder;
        this.resolver = resolver;
    }

    public SceneTool activeTool() {
        return activeTool;
    }

    public SceneModel currentModel() {
        return loadedModel.getValue();
    }

    /** The operations as the build sees them in document (each one resolved). */
    public static List<Operation> resolveOperations(SceneDocument document, List<? extends Operation> operations) {
        ArrayList<Operation> resolved = new ArrayList<>(operations.size());
        for (Operation operation : operations) {
            resolved.add(operation.resolve(document));
        }
        return resolved;
    }

    /** (section index, catalog index) of the items with the given keys in the section of body bodyId; none when the body has no section. */
    public List<kotlin.Pair<Integer, Integer>> itemRefs(Object bodyId, List<?> itemIds) {
        ArrayList<kotlin.Pair<Integer, Integer>> refs = new ArrayList<>();
        for (int s = 0; s < sections.size(); s++) {
            SceneSection section = sections.get(s);
            if (!java.util.Objects.equals(section.id, bodyId)) {
                continue;
            }
            List<Catalog.Item> items = catalog.items(SectionKey.of(section.key));
            for (Object id : itemIds) {
                for (int i = 0; i < items.size(); i++) {
                    if (java.util.Objects.equals(items.get(i).key, id)) {
                        refs.add(new kotlin.Pair<>(s, i));
                        break;
                    }
                }
            }
            break;
        }
        return refs;
    }

    /** Highlights edges, faces and labels (tools that pick faces). */
    public void highlight(List<?> edges, List<?> faces, List<?> labels) {
        highlights.set(edges, Collections.emptyList(), faces, labels);
    }

    /** Asks for a rebuild; full drops what the last build cached. The running loop takes it on its next pass. */
    public void requestRebuild(boolean full) {
        fullRebuild |= full;
        rebuildRequested = true;
        isBuilding.setValue(true);
    }
}
