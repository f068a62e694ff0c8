package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * A configuration button of the Parameters panel (one undo step each): kind 1 puts the design into
 * the configuration named name (its parameter expressions and the steps it turns off), kind 2
 * updates that configuration to the design as it is now, kind 3 deletes it.
 */
public final class ActionCallback implements Action {
    public final byte kind;
    public final SketchEditor editor;
    public final String name;
    /** The action itself, as menus and accessibility actions read it. */
    public final Object action;

    public ActionCallback(byte kind, SketchEditor editor, String name) {
        this.kind = kind;
        this.editor = editor;
        this.name = name;
        this.action = this;
    }

    /** The design as it is now under a configuration's name: its parameter expressions and the steps turned off. */
    static Configuration snapshot(String name, ItemStore store) {
        Map params = new LinkedHashMap();
        for (Object o : store.values) {
            Parameter p = (Parameter) o;
            params.put(p.name, p.expression);
        }
        LinkedHashSet off = new LinkedHashSet();
        for (Object e : store.sortKeys.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            if (Boolean.TRUE.equals(entry.getValue())) {
                off.add(entry.getKey());
            }
        }
        return new Configuration(name, params, off);
    }

    @Override
    public Object invoke() {
        ItemStore store = editor.store;
        Configuration config = Configurations.find(store, name);
        switch (kind) {
            case 1: {
                if (config == null) {
                    return kotlin.Unit.INSTANCE;
                }
                editor.beginEdit();
                ArrayList params = new ArrayList();
                for (Object o : store.values) {
                    Parameter p = (Parameter) o;
                    Object expression = config.parameters.get(p.name);
                    params.add(expression instanceof String ? new Parameter(p.name, (String) expression) : p);
                }
                store.values.clear();
                store.values.addAll(params);
                store.sortKeys.clear();
                for (Object id : config.suppressed) {
                    store.sortKeys.put(id, Boolean.TRUE);
                }
                store.selectedName = name;
                editor.endEdit(true);
                break;
            }
            case 2: {
                editor.beginEdit();
                Configuration updated = snapshot(name, store);
                int at = config == null ? -1 : store.configurations.indexOf(config);
                if (at >= 0) {
                    store.configurations.set(at, updated);
                } else {
                    store.configurations.add(updated);
                }
                store.selectedName = name;
                editor.endEdit(true);
                break;
            }
            default: {
                if (config == null) {
                    return kotlin.Unit.INSTANCE;
                }
                editor.beginEdit();
                store.configurations.remove(config);
                if (name.equals(store.selectedName)) {
                    store.selectedName = null;
                }
                editor.endEdit(true);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
