package unnamed;

import java.util.Map;

/**
 * Reads a design's text (a .pmet, as a kept version holds it) into a model. With replace the
 * model becomes that design; without, the design's steps are added after the model's own. A text
 * that isn't a design leaves the model as it was and throws IllegalArgumentException.
 */
public final class ModelLoader {
    private ModelLoader() {
    }

    public static void load(ItemStore model, String content, boolean replace) {
        ItemStore fresh = new ItemStore();
        try {
            Map design = DesignParser.parse(content);
            DesignParser.read(design, fresh);
        } catch (ClassCastException e) {
            throw new IllegalArgumentException("Not a design", e);
        }
        if (replace) {
            model.restore(fresh);
        } else {
            model.entries.addAll(fresh.entries);
        }
    }
}
