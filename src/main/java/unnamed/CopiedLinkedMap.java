/*
 * Builds an EntryMap by copying every entry of another EntryMap's entries map into its own.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CopiedLinkedMap extends EntryMap {
   public CopiedLinkedMap(EntryMap source) {
      super();
      LinkedHashMap entries = source.entries;
      this.entries.putAll(entries);
   }
}
