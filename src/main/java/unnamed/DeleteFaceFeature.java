/*
 * Immutable feature value that records a face deletion by id, display name and list of faces.
 * Equality, hashing and the text form are all built from those three fields.
 */
package unnamed;

import java.util.List;

public final class DeleteFaceFeature extends FeatureValue {
    public final int id;
    public final String name;
    public final List faces;

    public DeleteFaceFeature(int id, String name, List faces) {
        super();
        // Both checks throw NullPointerException for a null name or faces, so equals and hashCode
        // can use the fields without null checks.
        name.getClass();
        faces.getClass();
        this.id = id;
        this.name = name;
        this.faces = faces;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Object asFeature() {
        // The value is its own feature object, and no conversion takes place.
        return this;
    }

    /**
     * Two instances are equal only when id, name and faces all match. Faces compare by the List
     * contract, so order matters.
     */
    @Override
    public final boolean equals(Object value) {
        boolean result;
        if(this == value) {
            result = true;
        }
        else if(!(value instanceof DeleteFaceFeature)) {
            result = false;
        }
        else if(this.id != ((DeleteFaceFeature)value).id) {
            result = false;
        }
        else if(!Equality.areEqual(this.name, ((DeleteFaceFeature)value).name)) {
            result = false;
        }
        else if(!Equality.areEqual(this.faces, ((DeleteFaceFeature)value).faces)) {
            result = false;
        }
        else {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Folds in id, then name, then faces with multiplier 31, using the same fields as equals
        // so equal values hash alike.
        return PlainStringFromAnnotatedString.hashWith(Integer.hashCode(this.id) * 0x1F, 0x1F, this.name) + this.faces.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.builder("DeleteFaceFeature(id=", this.id, ", name=", this.name, ", faces=").append(this.faces).append(")").toString();
    }
}
