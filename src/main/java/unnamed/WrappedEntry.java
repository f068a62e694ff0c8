/*
 * Map entry that copies its owner's current entry h when it is built. setValue writes through to
 * the owner's map e. Before writing, it checks that the map's version still equals the owner's g,
 * and throws ConcurrentModificationException otherwise.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class WrappedEntry implements Map.Entry, ss0 {
	public final d42 owner;
	public final Object key;

	public Object value;

	public WrappedEntry(d42 owner) {
		this.owner = owner;

		Map.Entry entry = owner.h;
		entry.getClass();
		// The key and value are copied here; later changes to the map are not seen, apart from
		// writes made through setValue.
		this.key = entry.getKey();

		entry = owner.h;
		entry.getClass();
		this.value = entry.getValue();
	}

	@Override
	public final Object getKey() {
		return this.key;
	}

	@Override
	public final Object getValue() {
		return this.value;
	}

	@Override
	public final Object setValue(Object newValue) {
		h22 parentMap = this.owner.e;
		int currentVer = parentMap.e().d;
		int ownerVer = this.owner.g;
		// The check runs before put, so a stale entry never writes to the map.
		if (currentVer != ownerVer) {
			throw new ConcurrentModificationException();
		} else {
			Object oldValue = this.value;
			parentMap.put(this.key, newValue);
			// The local copy is updated after the put, so getValue agrees with what was written.
			this.value = newValue;
			return oldValue;
		}
	}
}
