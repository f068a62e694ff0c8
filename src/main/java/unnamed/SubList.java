/*
 * Live view of the range [offset, offset + size) of an f22 backing list. Every index is shifted by
 * offset and every read or write goes to the backing list. modCount keeps the backing version from
 * xv.v0 as last seen. checkForComodification throws when someone else has changed the list since,
 * and each write made through the view refreshes that record. retainAll does not go through the
 * list's own methods. It filters a builder copy of the list's current value and writes it back,
 * trying again until the write succeeds.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SubList implements List, rs0 {
	public final f22 backingList;

	public final int offset;

	/**
	 * Backing version as last seen; it is refreshed after each write made through this view.
	 */
	public int modCount;

	/**
	 * Kept locally; it changes only through this view, because changes made directly to the
	 * backing list trip the check instead.
	 */
	public int size;

	public SubList(f22 backingList, int offset, int endExclusive) {
		this.backingList = backingList;
		this.offset = offset;
		this.modCount = xv.v0(backingList);
		// Example: (list, 2, 5) gives size 3, covering backing indices 2, 3 and 4.
		this.size = endExclusive - offset;
	}

	public final void checkForComodification() {
		if (xv.v0(this.backingList) != this.modCount) {
			throw new ConcurrentModificationException();
		}
	}

	@Override
	public final boolean add(Object element) {
		checkForComodification();
		f22 list = this.backingList;
		// Appending to the view inserts at backing index offset + size, ahead of any elements that
		// follow the range.
		list.add(this.offset + this.size, element);
		this.size++;
		this.modCount = xv.v0(list);
		return true;
	}

	@Override
	public final boolean addAll(int index, Collection elements) {
		checkForComodification();
		f22 list = this.backingList;
		boolean modified = list.addAll(index + this.offset, elements);
		if (modified) {
			// The size grows by the collection's size only when the backing list reports a change.
			this.size = elements.size() + this.size;
			this.modCount = xv.v0(list);
		}
		return modified;
	}

	@Override
	public final void clear() {
		if (this.size > 0) {
			checkForComodification();
			f22 list = this.backingList;
			// Removes backing range [offset, offset + size); an empty view skips both the check
			// and the call.
			list.d(this.offset, this.size + this.offset);
			this.size = 0;
			this.modCount = xv.v0(list);
		}
	}

	@Override
	public final boolean contains(Object element) {
		return indexOf(element) >= 0;
	}

	@Override
	public final boolean containsAll(Collection elements) {
		for (Object e : (Iterable) elements) {
			if (!contains(e)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final Object get(int index) {
		checkForComodification();
		xv.N0(index, this.size);
		return this.backingList.get(this.offset + index);
	}

	@Override
	public final int indexOf(Object element) {
		checkForComodification();
		// Walks backing indices from offset to offset + size - 1 and turns a hit back into a view
		// index. Example: offset 2 with a match at backing index 4 returns 2.
		Iterator index = yd0.Y(this.offset, this.size + this.offset).iterator();
		while (((oq0) index).g) {
			int localIndex = ((iq0) index).nextInt();
			if (hr0.l(element, backingList.get(localIndex))) {
				return localIndex - this.offset;
			}
		}
		return -1;
	}

	@Override
	public final boolean isEmpty() {
		return this.size == 0;
	}

	@Override
	public final Iterator iterator() {
		return listIterator(0);
	}

	@Override
	public final int lastIndexOf(Object element) {
		checkForComodification();
		// Scans backwards, so the last match inside the range wins.
		for (int index = (this.offset + this.size) - 1; index >= this.offset; index--) {
			if (hr0.l(element, this.backingList.get(index))) {
				return index - this.offset;
			}
		}
		return -1;
	}

	@Override
	public final ListIterator listIterator(int index) {
		checkForComodification();
		zm1 position = new zm1();
		// position.e holds the index just before the cursor, so listIterator(0) starts at -1.
		position.e = index - 1;
		return new lo1(position, this);
	}

	@Override
	public final Object remove(int index) {
		checkForComodification();
		f22 list = this.backingList;
		Object removed = list.remove(this.offset + index);
		this.size--;
		this.modCount = xv.v0(list);
		return removed;
	}

	@Override
	public final boolean removeAll(Collection elements) {
		Iterator it = elements.iterator();
		boolean changed = false;
		while (it.hasNext()) {
			Object next = it.next();
			// Each call removes only the first occurrence, so duplicates in the view survive
			// unless the collection repeats them.
			boolean localChanged = remove(next);
			changed = changed || localChanged;
		}
		return changed;
	}

	@Override
	public final boolean retainAll(Collection elements) {
		checkForComodification();
		f22 list = this.backingList;
		int start = this.offset;
		int end = start + this.size;
		int originalSize = list.size();
		boolean applied;
		// Retry until the filtered list is written back without a conflicting change.
		do {
			int ver;
			e0 current;
			// The version and current value are read together under xv.q, so ver matches the value
			// being filtered.
			synchronized (xv.q) {
				b42 record = list.e;
				record.getClass();
				b42 readable = (b42) v12.f(record);
				ver = readable.d;
				current = readable.c;
			}
			current.getClass();
			// The builder copies the whole list, but only its [start, end) range is filtered
			// before c() builds the new value.
			sg1 builder = current.e();
			builder.subList(start, end).retainAll(elements);
			e0 updated = builder.c();
			// An unchanged result exits without writing, which leaves removedCount at 0.
			if (hr0.l(updated, current)) {
				break;
			}
			b42 writable = list.e;
			writable.getClass();
			n12 snapshot;
			synchronized (v12.c) {
				snapshot = v12.h();
				// xv.h0 gets the version read above and the new value; when it returns false the
				// loop reads again and tries again.
				applied = xv.h0((b42) v12.w(writable, list, snapshot), ver, updated, true);
			}
			v12.l(snapshot, list);
		} while (!applied);
		// The removed count is the change in the whole backing list's size. Example: 10 before and
		// 7 after shrinks the view by 3.
		int removedCount = originalSize - list.size();
		if (removedCount > 0) {
			this.modCount = xv.v0(this.backingList);
			this.size -= removedCount;
		}
		return removedCount > 0;
	}

	@Override
	public final Object set(int index, Object element) {
		xv.N0(index, this.size);
		checkForComodification();
		f22 list = this.backingList;
		Object old = list.set(index + this.offset, element);
		// set changes neither the structure nor the size, but modCount is still refreshed from the
		// backing list.
		this.modCount = xv.v0(list);
		return old;
	}

	@Override
	public final int size() {
		return this.size;
	}

	@Override
	public final List subList(int start, int end) {
		// Bounds are relative to this view, and the child's offset builds on ours. Example: offset
		// 2 with subList(1, 3) covers backing indices 3 and 4.
		if (start < 0 || start > end || end > this.size) {
			tj1.a("fromIndex or toIndex are out of bounds");
		}
		checkForComodification();
		return new SubList(this.backingList, this.offset + start, this.offset + end);
	}

	@Override
	public final Object[] toArray() {
		return b2.G(this);
	}

	@Override
	public final Object[] toArray(Object[] array) {
		return b2.H(this, array);
	}

	@Override
	public final ListIterator listIterator() {
		return listIterator(0);
	}

	@Override
	public final boolean remove(Object element) {
		int index = indexOf(element);
		if (index >= 0) {
			remove(index);
			return true;
		}
		return false;
	}

	@Override
	public final void add(int index, Object element) {
		checkForComodification();
		f22 list = this.backingList;
		list.add(this.offset + index, element);
		this.size++;
		this.modCount = xv.v0(list);
	}

	@Override
	public final boolean addAll(Collection elements) {
		// Appends at the view's end, that is, at index size.
		return addAll(this.size, elements);
	}
}
