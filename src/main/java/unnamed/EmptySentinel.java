package unnamed;

/**
 * The composer's "empty slot" sentinel (Composer.Empty): rememberedValue returns it for a slot
 * that holds nothing yet. One shared instance, compared by identity.
 */
public class EmptySentinel implements EmptySlotMarker, Marker, SlotSentinel, ll1 {
    public static final EmptySentinel INSTANCE = new EmptySentinel();

    protected EmptySentinel() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
