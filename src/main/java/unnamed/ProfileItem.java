package unnamed;

/** An axis as the Revolve panel lists it to choose from. */
public interface ProfileItem extends Profile {
}
