package unnamed;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Inspect ▸ Bill of materials (the "partslist" side panel, CommandDispatcher 24): the parts with
 * how many there are, their size and volume (the app's list, DispatchLambda kind 3, with
 * "Copy the list": TaskRunner kind 24 puts it on the clipboard as tab-separated text and says
 * "Copied"), and the Explode slider. Equal bodies of the same part (same name, size and volume,
 * e.g. copies of one inserted design) count as one line; a component is one part.
 */
public final class BillOfMaterials {
    private BillOfMaterials() {
    }

    /** The panel: its title with Close, then the list over the editor's built bodies. */
    public static void show(SketchEditor sketch, Action2 close, UiComposer composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.b);
        // Read so the list is made again after each build.
        sketch.builds.g();
        List<CutListRow> rows = rows(sketch);
        Panels.sheet(composer, "Bill of materials", close,
                k -> new DispatchLambda(rows, new t3(context), sketch, (byte) 3).h(k, 0));
    }

    /**
     * One row per part: the bodies in step order, equal ones counted together. A body in a
     * component is part of it: the component is one row, where its first body is, sized by the box
     * round its bodies, with their volumes together.
     */
    public static List<CutListRow> rows(Editor editor) {
        ArrayList<CutListRow> out = new ArrayList<>();
        // A component's row and box so far (min x, y, z, max x, y, z), by its name.
        Map<String, Integer> rowOf = new HashMap<>();
        Map<String, double[]> boxOf = new HashMap<>();
        for (Object o : new ArrayList(editor.bodies)) {
            if (!(o instanceof Item2)) {
                continue;
            }
            Item2 body = (Item2) o;
            String component = editor.items.entry(body.name).group;
            String part = component != null ? component : editor.displayName(body.name);
            vd2 size = null;
            Double volume = null;
            try {
                // volume (mm³), area, centre xyz, box size xyz, triangles
                double[] p = editor.kernel.properties(body.handle);
                volume = p[0];
                size = new vd2(p[5], p[6], p[7]);
                if (component != null) {
                    double[] box = editor.kernel.bounds(body.handle);
                    double[] before = boxOf.get(component);
                    for (int i = 0; before != null && i < 3; i++) {
                        box[i] = Math.min(box[i], before[i]);
                        box[i + 3] = Math.max(box[i + 3], before[i + 3]);
                    }
                    boxOf.put(component, box);
                    size = new vd2(box[3] - box[0], box[4] - box[1], box[5] - box[2]);
                }
            } catch (RuntimeException e) {
                // Not measurable: the size and volume cells stay empty.
            }
            if (component != null) {
                Integer row = rowOf.putIfAbsent(component, out.size());
                CutListRow before = row == null ? null : out.get(row);
                if (before != null && before.volume != null) {
                    volume = before.volume.doubleValue() + (volume == null ? 0 : volume);
                }
                CutListRow next = new CutListRow(1, part, size == null && before != null ? before.size : size, volume);
                if (row == null) {
                    out.add(next);
                } else {
                    out.set(row, next);
                }
                continue;
            }
            int same = -1;
            for (int i = 0; i < out.size(); i++) {
                if (sameRow(out.get(i), part, size, volume)) {
                    same = i;
                    break;
                }
            }
            if (same >= 0) {
                CutListRow r = out.get(same);
                out.set(same, new CutListRow(r.count + 1, r.part, r.size, r.volume));
            } else {
                out.add(new CutListRow(1, part, size, volume));
            }
        }
        return out;
    }

    private static boolean sameRow(CutListRow row, String part, vd2 size, Double volume) {
        if (!row.part.equals(part) || (row.size == null) != (size == null) || (row.volume == null) != (volume == null)) {
            return false;
        }
        if (size != null && !(near(row.size.e, size.e) && near(row.size.f, size.f) && near(row.size.g, size.g))) {
            return false;
        }
        return volume == null || near(row.volume, volume);
    }

    private static boolean near(Object a, Object b) {
        return Math.abs(((Number) a).doubleValue() - ((Number) b).doubleValue()) < 1e-6;
    }
}
