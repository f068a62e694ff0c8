/*
 * A list view over one of two sources, chosen by which constructor is used. One source is a c21,
 * whose groups are exposed as strings. The other is a List, read back to front. elementType
 * records which source is in use, and every override switches on it. In the c21 case the search
 * methods accept only strings, and the list case iterates through lo1; all other work is left to
 * the y superclass.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class CharSequenceList extends y implements a21 {

   public final byte elementType;
   public final Object source;

   public CharSequenceList(List source) {
      super(0);
      this.elementType = 1;
      // Calling getClass on a null list throws NullPointerException, so a null source fails here
      // rather than on first use.
      source.getClass();
      this.source = source;
   }

   public CharSequenceList(c21 source) {
      super(0);
      this.elementType = 0;
      this.source = source;
   }

   public final int a() {
      byte elementType = this.elementType;
      switch(elementType) {
         case 0:
            // The size is groupCount plus one. With groupCount 2, the valid indexes are 0, 1 and
            // 2.
            return ((c21)this.source).a.groupCount() + 1;
         default:
            return ((List)this.source).size();
      }
   }

   public boolean contains(Object element) {
      switch(this.elementType) {
         case 0:
            // A non-string can never be an element in this mode, so it is rejected without a
            // search.
            if (!(element instanceof String)) {
               return false;
            }

            return super.contains((String)element);
         default:
            return super.contains(element);
      }
   }

   public final Object get(int index) {
      switch(this.elementType) {
         case 0:
            String group = ((c21)this.source).a.group(index);
            // A null group is shown as an empty string, so get never returns null in this mode.
            return group == null ? "" : group;
         default:
            List list = (List)this.source;
            // index must lie in 0 to rh.w(this) inclusive, and the element is read at rh.w(this)
            // minus index. When rh.w(this) is 2, index 0 reads list item 2 and index 2 reads item
            // 0.
            if (index >= 0 && index <= rh.w(this)) {
               return list.get(rh.w(this) - index);
            }

            // The message states the allowed range, built from 0 to rh.w(this).
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [" + new pq0(0, rh.w(this), 1) + "].");
      }
   }

   public int indexOf(Object element) {
      switch(this.elementType) {
         case 0:
            if (!(element instanceof String)) {
               return -1;
            }

            return super.indexOf((String)element);
         default:
            return super.indexOf(element);
      }
   }

   public Iterator iterator() {
      switch(this.elementType) {
         case 1:
            // For the list source, iteration goes through an lo1 that starts at position 0. The
            // c21 source keeps the superclass iterator.
            return new lo1(this, 0);
         default:
            return super.iterator();
      }
   }

   public int lastIndexOf(Object element) {
      switch(this.elementType) {
         case 0:
            if (!(element instanceof String)) {
               return -1;
            }

            return super.lastIndexOf((String)element);
         default:
            return super.lastIndexOf(element);
      }
   }

   public ListIterator listIterator() {
      switch(this.elementType) {
         case 1:
            return new lo1(this, 0);
         default:
            return super.listIterator();
      }
   }

   public ListIterator listIterator(int i) {
      switch(this.elementType) {
         case 1:
            // The start position i is passed to lo1 unchanged.
            return new lo1(this, i);
         default:
            return super.listIterator(i);
      }
   }
}
