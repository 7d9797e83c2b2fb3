/*
 * Read-only list base: every mutator throws UnsupportedOperationException, and search, equality,
 * hashing, iteration and sub-lists are all built on the size() and get(int) that subclasses
 * supply. copyOf reuses an immutable collection's own list view unless that view is partial, and
 * otherwise snapshots the collection into an array after rejecting null elements. fromArray and
 * subList hand back the shared EMPTY list for a zero length, and listIterator hands back the
 * shared EMPTY_ITERATOR for any empty list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollectionBase implements List, RandomAccess {
   /**
    * One iterator at position 0 over the empty list, returned for every empty list so that no new
    * iterator is built for each call.
    */
   public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);

   public static RegularImmutableList fromArray(int length, Object[] elements) {
      // A zero length returns the shared EMPTY instance whatever the array holds.
      return (RegularImmutableList)(length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(length, elements));
   }

   public static ImmutableList copyOf(Collection collection) {
      if (collection instanceof ImmutableCollectionBase) {
         ImmutableList list = ((ImmutableCollectionBase)collection).asList();
         // A partial view is copied into a fresh array-backed list. Any other list view is
         // returned as it is, with no copying.
         if (list.isPartialView()) {
            Object[] elements = list.toArray(EMPTY_ARRAY);
            list = fromArray(elements.length, elements);
         }
         return list;
      } else {
         // toArray gives a snapshot, so later changes to the source collection are not seen. A
         // null element is rejected before the list is built.
         Object[] elements = collection.toArray();
         int length = elements.length;
         ArrayChecks.checkElementsNotNull(length, elements);
         return fromArray(length, elements);
      }
   }

   @Override
   public final boolean contains(Object object) {
      // indexOf returns -1 for null as well as for absent elements, so contains(null) is always
      // false.
      int index = this.indexOf(object);
      boolean found;
      if (index >= 0) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator(0);
   }

   @Override
   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   @Override
   public final void add(int index, Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(int index, Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object remove(int index) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object set(int index, Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final ImmutableList asList() {
      return this;
   }

   @Override
   public int copyIntoArray(Object[] destination) {
      int size = this.size();

      // The destination must have room for size() entries. Filling starts at index 0, and the
      // return value is the count written.
      for(int i = 0; i < size; ++i) {
         destination[i] = this.get(i);
      }

      return size;
   }

   @Override
   public final int indexOf(Object object) {
      int result = -1;
      if (object != null) {
         int size = this.size();
         int i = 0;

         // result is set to i before the bound check. A match breaks with result equal to its
         // index, and running off the end resets it to -1. For example, searching b in [a, b]
         // breaks at i = 1 and returns 1.
         while(true) {
            result = i;
            if (i >= size) {
               result = -1;
               break;
            }

            if (object.equals(this.get(i))) {
               break;
            }

            ++i;
         }
      }

      return result;
   }

   @Override
   public final int lastIndexOf(Object object) {
      int result = -1;
      if (object != null) {
         // Scanning runs downward, so with duplicates the highest matching index is returned. An
         // empty list starts at i = -1 and returns -1 at once.
         int i = this.size() - 1;

         while(true) {
            result = i;
            if (i < 0) {
               result = -1;
               break;
            }

            if (object.equals(this.get(i))) {
               break;
            }

            --i;
         }
      }

      return result;
   }

   @Override
   public ImmutableList subList(int fromIndex, int toIndex) {
      Preconditions.checkPositionIndexes(fromIndex, toIndex, this.size());
      int length = toIndex - fromIndex;
      // A range covering the whole list returns this list, and an empty range returns EMPTY.
      // Otherwise the result is a view of length elements starting at fromIndex. For example,
      // subList(1, 3) on five elements views indices 1 and 2.
      if (length == this.size()) {
         return this;
      } else {
         return (ImmutableList)(length == 0 ? RegularImmutableList.EMPTY : new ImmutableSubList(this, fromIndex, length));
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof List) {
         List list = (List)other;
         int size = this.size();
         if (size != list.size()) {
            return false;
         } else if (list instanceof RandomAccess) {
            for(int i = 0; i < size; ++i) {
               Object own = this.get(i);
               Object foreign = list.get(i);
               // Elements match when they are the same reference or when own.equals(foreign)
               // holds, so two nulls count as equal.
               if (own != foreign && (own == null || !own.equals(foreign))) {
                  return false;
               }
            }

            return true;
         } else {
            // A list without random access is walked with iterators instead of get(i). Once this
            // list runs out, the other must run out too, or its extra elements make the lists
            // unequal.
            ImmutableListIterator ownIterator = this.listIterator(0);
            Iterator foreignIterator = list.iterator();

            while(ownIterator.hasNext()) {
               if (!foreignIterator.hasNext()) {
                  return false;
               }

               Object own = ownIterator.next();
               Object foreign = foreignIterator.next();
               if (own != foreign && (own == null || !own.equals(foreign))) {
                  return false;
               }
            }

            return !foreignIterator.hasNext();
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int size = this.size();
      int hash = 1;

      for(int i = 0; i < size; ++i) {
         // Same formula as List.hashCode. For [a, b] the result is 31 * (31 * 1 + a.hashCode()) +
         // b.hashCode().
         int elementHash = this.get(i).hashCode();
         hash = hash * 31 + elementHash;
      }

      return hash;
   }

   @Override
   public final ImmutableListIterator listIterator(int index) {
      int size = this.size();
      // index may equal size, which places the cursor after the last element. A value outside
      // 0..size goes to the index error below.
      if (index >= 0 && index <= size) {
         return this.isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator(this, index);
      } else {
         ProtoKeySerializer.throwIndexOutOfBounds(Preconditions.indexErrorMessage(index, size, "index"));
         return null;
      }
   }
}
