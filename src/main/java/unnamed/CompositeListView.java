/*
 * Read-only list view over one of two sources, picked by getKind. Kind 0 exposes a MatcherState's
 * regex groups, with the whole match at index 0 followed by each capture group. Kind 1 exposes a
 * List in reverse order. Every override switches on getKind. In kind 0, contains and the index
 * searches reject non-String elements before delegating. In kind 1, iteration goes through
 * ReversedIterator so it yields the same order as get.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class CompositeListView extends ReadOnlyList {
   public final byte getKind;
   public final Object source;

   /**
    * Kind 0 view: the size and elements come from the state's matcher, so the matcher must already
    * hold a match before size or groups are read.
    */
   public CompositeListView(MatcherState state) {
      super(0);
      this.getKind = 0;
      this.source = state;
   }

   /**
    * Kind 1 view: indexes are mirrored onto the delegate, so its size must stay in step with this
    * view.
    */
   public CompositeListView(List delegate) {
      super(0);
      this.getKind = 1;
      this.source = delegate;
   }

   @Override
   public final int getSize() {
      switch (this.getKind) {
         case 0:
            // Group 0 is the whole match, so the size is the group count plus one; a pattern with
            // two capture groups gives size 3.
            return ((MatcherState) this.source).matcher.groupCount() + 1;
         default:
            return ((List) this.source).size();
      }
   }

   @Override
   public boolean contains(Object element) {
      switch (this.getKind) {
         case 0:
            return !(element instanceof String) ? false : super.contains((String) element);
         default:
            return super.contains(element);
      }
   }

   @Override
   public final Object get(int index) {
      byte kind = this.getKind;
      Object source = this.source;
      switch (kind) {
         case 0: {
            String group = ((MatcherState) source).matcher.group(index);
            // A group that did not take part in the match comes back null from the matcher and is
            // shown as an empty string, so callers never see null elements.
            return group == null ? "" : group;
         }
         default: {
            List list = (List) source;
            // Bounds are checked against this view's last index (size - 1) before mirroring. With
            // size 4, index 0 reads delegate index 3 and index 3 reads delegate index 0; index 4
            // throws.
            if (index < 0 || index > Lists.lastIndex(this)) {
               throw new IndexOutOfBoundsException("Element index " + index + " must be in range [" + new IntRange(0, Lists.lastIndex(this)) + "].");
            }

            // Reversed view over the delegate.
            return list.get(Lists.lastIndex(this) - index);
         }
      }
   }

   @Override
   public int indexOf(Object element) {
      switch (this.getKind) {
         case 0:
            return !(element instanceof String) ? -1 : super.indexOf((String) element);
         default:
            return super.indexOf(element);
      }
   }

   @Override
   public int lastIndexOf(Object element) {
      switch (this.getKind) {
         case 0:
            return !(element instanceof String) ? -1 : super.lastIndexOf((String) element);
         default:
            return super.lastIndexOf(element);
      }
   }

   @Override
   public Iterator iterator() {
      switch (this.getKind) {
         // Reversed iteration must be supplied here, because the inherited iterators could walk
         // the delegate's order rather than the order get returns.
         case 1:
            return new ReversedIterator(this, 0);
         default:
            return super.iterator();
      }
   }

   @Override
   public ListIterator listIterator() {
      switch (this.getKind) {
         case 1:
            return new ReversedIterator(this, 0);
         default:
            return super.listIterator();
      }
   }

   @Override
   public ListIterator listIterator(int index) {
      switch (this.getKind) {
         case 1:
            return new ReversedIterator(this, index);
         default:
            return super.listIterator(index);
      }
   }
}
