/*
 * Value feature with an id, a name and a list of bodies; equality, hashing and the text form all
 * cover these three fields.
 */
package unnamed;

import java.util.List;

public final class StitchFeature extends FeatureValue {

  public final int id;
  public final String name;
  public final List bodies;

  public StitchFeature(int id, String name, List bodies) {
    super();
    // A null name or bodies list throws a NullPointerException before any field is set.
    name.getClass();
    bodies.getClass();
    this.id = id;
    this.name = name;
    this.bodies = bodies;
  }

  @Override
  public final int getId() {
    return id;
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final Object toFeature() {
    // The feature is its own feature form.
    return this;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof StitchFeature)) {
      return false;
    }
    StitchFeature feature = (StitchFeature) other;
    if (id != feature.id) {
      return false;
    }
    if (!Equality.equal(name, feature.name)) {
      return false;
    }
    if (!Equality.equal(bodies, feature.bodies)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash combines id and name through HashUtils.mix and then adds the bodies' hash, using
    // the same fields that equals compares.
    int hash = HashUtils.mix(Integer.hashCode(id) * 31, 31, name);
    return bodies.hashCode() + hash;
  }

  @Override
  public final String toString() {
    return StringFormat.format("StitchFeature(id=", id, ", name=", name, ", bodies=").append(bodies).append(")").toString();
  }
}
