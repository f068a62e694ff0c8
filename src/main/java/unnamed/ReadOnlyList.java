/*
 * Abstract read-only List. The index-based mutators always throw UnsupportedOperationException,
 * while equals, hashCode, indexOf and lastIndexOf follow the java.util.List contract by walking
 * iterators. Iteration goes through ReadOnlyIterator and ReadOnlyListIterator built over this
 * list, so subclasses only need to supply size and element access for every other method to work.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends ReadOnlyBase implements List {
   public ReadOnlyList() {
   }

   @Override
   public final void add(int index, Object element) {
      // All four index mutators in this class throw the same message, so callers see one failure
      // type whichever they try.
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean addAll(int index, Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean equals(Object other) {
      // Any List can compare equal, not just another ReadOnlyList. Empty lists are always equal to
      // each other.
      if (other == this) {
         return true;
      } else if (!(other instanceof List)) {
         return false;
      } else {
         Collection collection = (Collection)other;
         // Sizes are compared first so the paired walk below never calls next on an exhausted
         // iterator of a consistent list.
         if (this.size() != collection.size()) {
            return false;
         } else {
            Iterator otherIterator = collection.iterator();
            Iterator iterator = this.iterator();

            // The loop returns true once this side runs out, and returns false at the first pair
            // that Equality.equal rejects.
            do {
               if (!iterator.hasNext()) {
                  return true;
               }
            } while (Equality.equal(iterator.next(), otherIterator.next()));

            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      Iterator iterator = this.iterator();
      // This is the standard List hash, result = 31*result + elementHash, with null counting as 0.
      // For example, [1, 2] gives (31*1+1)*31+2 = 994.
      int result = 1;

      while (iterator.hasNext()) {
         Object element = iterator.next();
         int elementHash;
         if (element != null) {
            elementHash = element.hashCode();
         } else {
            elementHash = 0;
         }

         result = result * 31 + elementHash;
      }

      return result;
   }

   @Override
   public int indexOf(Object element) {
      Iterator iterator = this.iterator();

      // Returns the first matching position, or -1 when no element matches or the list is empty.
      for (int index = 0; iterator.hasNext(); index++) {
         if (Equality.equal(iterator.next(), element)) {
            return index;
         }
      }

      return -1;
   }

   @Override
   public Iterator iterator() {
      return new ReadOnlyIterator(this);
   }

   @Override
   public int lastIndexOf(Object element) {
      // The walk starts past the last element and moves backward. After previous() returns a
      // match, nextIndex() is exactly that match's index. For example, searching [a, b, a] for a
      // gives 2.
      ListIterator iterator = this.listIterator(this.size());

      while (iterator.hasPrevious()) {
         if (Equality.equal(iterator.previous(), element)) {
            return iterator.nextIndex();
         }
      }

      return -1;
   }

   @Override
   public ListIterator listIterator() {
      return new ReadOnlyListIterator(this, 0);
   }

   @Override
   public final Object remove(int index) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object set(int index, Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public List subList(int fromIndex, int toIndex) {
      // Bounds are handed to SubListView together with this list; this method does no range check
      // itself.
      return new SubListView(this, fromIndex, toIndex);
   }

   @Override
   public ListIterator listIterator(int index) {
      return new ReadOnlyListIterator(this, index);
   }

   /**
    * The int argument is ignored, so this constructor behaves like the no-argument one.
    */
   public ReadOnlyList(int ignored) {
   }
}
