/*
 * Holds tool state for creating or editing a point feature. The id, name, coordinates, mode, plane
 * and faces come from an existing PointFeature or fall back to defaults. createFeature switches on
 * the mode's ordinal: ordinal 0 needs only coordinates, 1 needs a plane and 2 needs at least three
 * faces, and it returns null while a requirement is unmet.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PointNode extends BaseTool
{
    public final int pointId;
    public final String label;
    public final MutableState x;
    public final MutableState y;
    public final MutableState z;
    public final MutableState type;
    public final MutableState plane;
    public final MutableState faces;

    public PointNode(final SketchEditor sketchEditor, final PointFeature point) {
        // Editing keeps the existing point's id; a new point takes model.nextId().
        this.pointId = ((point != null) ? point.id : sketchEditor.model.nextId());
        final PlaneRef noPlane = null;
        String name;
        // A default name is made from the count of PointFeature entries already in the model;
        // count < 0 catches int overflow.
        if (point == null || (name = point.name) == null) {
            final ArrayList features = sketchEditor.model.features;
            final boolean empty = features.isEmpty();
            int count = 0;
            if (!empty) {
                final int size = features.size();
                int index = 0;
                while (index < size) {
                    final Object feature = features.get(index);
                    index++;
                    if (feature instanceof PointFeature && ++count < 0) {
                        ErrorUtil.throwCountOverflow();
                        throw null;
                    }
                }
            }
            name = SketchEditor.defaultName("Point", count);
        }
        this.label = name;
        // Coordinates default to 0.0 when there is no existing point.
        this.x = MutableStateOf.create(point != null ? point.x : 0.0);
        this.y = MutableStateOf.create(point != null ? point.y : 0.0);
        this.z = MutableStateOf.create(point != null ? point.z : 0.0);
        PointMode mode;
        if (point == null || (mode = point.mode) == null) {
            mode = PointMode.Fixed;
        }
        this.type = MutableStateOf.create(mode);
        this.plane = MutableStateOf.create(point != null ? point.plane : noPlane);
        List pointFaces;
        if (point == null || (pointFaces = point.faces) == null) {
            // A missing faces list becomes EmptyList.instance, so the size check in createFeature
            // sees 0 instead of null.
            pointFaces = EmptyList.instance;
        }
        this.faces = MutableStateOf.create(pointFaces);
    }

    @Override
    public Feature createFeature() {
        final int ordinal = getType().ordinal();
        final MutableState zState = z;
        final MutableState yState = y;
        final MutableState xState = x;
        final String name = this.label;
        switch (ordinal) {
            // Any ordinal outside 0 to 2 hits IllegalStateError.unreachable.
            default: {
                IllegalStateError.unreachable();
                return null;
            }
            case 2: {
                final MutableState j = faces;
                // Fewer than three faces returns null; for example, two selected faces yield no
                // feature, and the plane is passed as null.
                if (((List) j.getValue()).size() >= 3) {
                    return new PointFeature(this.pointId, name, ((Number) xState.getValue()).doubleValue(), ((Number) yState.getValue()).doubleValue(), ((Number) zState.getValue()).doubleValue(), getType(), null, (List) j.getValue());
                }
                return null;
            }
            case 1: {
                final PlaneRef value = (PlaneRef) plane.getValue();
                // This ordinal requires a plane; while none is chosen, no feature is built.
                if (value == null) {
                    return null;
                }
                return new PointFeature(this.pointId, name, ((Number) xState.getValue()).doubleValue(), ((Number) yState.getValue()).doubleValue(), ((Number) zState.getValue()).doubleValue(), getType(), value, 128);
            }
            case 0: {
                // Ordinal 0 builds from the coordinates alone and passes null for both mode and
                // plane.
                return new PointFeature(this.pointId, name, ((Number) xState.getValue()).doubleValue(), ((Number) yState.getValue()).doubleValue(), ((Number) zState.getValue()).doubleValue(), null, null, 224);
            }
        }
    }

    @Override
    public String hint() {
        // PointMode.At asks for a corner or round edge; every other mode asks for three flat faces
        // or planes.
        return (getType() == PointMode.At) ? "Tap a corner or round edge" : "Tap three flat faces or planes";
    }

    public final PointMode getType() {
        return (PointMode) type.getValue();
    }
}
