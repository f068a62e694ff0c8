/*
 * An immutable value for one step: its id and name, the selections, an expression, the
 * keepOriginal flag and a list of selected features. getId and getName return the stored fields,
 * and asFeature hands back the object itself. Equality, hashing and toString all cover the same
 * six fields, so two requests built from equal parts are interchangeable as map keys or in sets.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** The Mirror step: copies the bodies (or, in feature mode, repeats the selected steps) to the other side of a plane; keepOriginal keeps the bodies mirrored. */
public final class DataRequest extends FeatureValue {
    public final int id;
    public final String name;
    public final List selections;
    public final Expression expression;
    public final boolean keepOriginal;
    public final List selectedFeatures;

    /**
     * The lists are kept as the references passed in, not copied, so a caller that changes a list
     * afterwards changes this request too.
     */
    public DataRequest(int id, String name, List selections, Expression expression, boolean keepOriginal, List selectedFeatures) {
        this.id = id;
        this.name = name;
        this.selections = selections;
        this.expression = expression;
        this.keepOriginal = keepOriginal;
        this.selectedFeatures = selectedFeatures;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Object asFeature() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataRequest)) {
            return false;
        }
        DataRequest o = (DataRequest) other;
        // List fields compare with List.equals, so the same features in a different order make the
        // requests unequal.
        return id == o.id && Objects.equals(name, o.name) && Objects.equals(selections, o.selections) && Objects.equals(expression, o.expression) && keepOriginal == o.keepOriginal && Objects.equals(selectedFeatures, o.selectedFeatures);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, keeping equal requests' hashes equal.
        return Objects.hash(id, name, selections, expression, keepOriginal, selectedFeatures);
    }

    @Override
    public String toString() {
        return "DataRequest(" + "id=" + id + ", " + "name=" + name + ", " + "selections=" + selections + ", " + "expression=" + expression + ", " + "keepOriginal=" + keepOriginal + ", " + "selectedFeatures=" + selectedFeatures + ")";
    }
}
