package unnamed;

/** A key kept in the ordered set held in Cache.STATE (see SharedUtils.removeFromPersistentMap). */
public interface EntryKey {
}
