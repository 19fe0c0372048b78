/*
 * Compares two IndexedKeyStore entries by the index the resolver reports for each entry's key. The
 * type code only decides the operand order: cases 0 and 1 compare the first entry's index to the
 * second's, and all other codes swap them. Both arguments are cast to IndexedKeyStore, so any
 * other object throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders entries by the index of their key; types 0 and 1 sort ascending, all others descending.
 */
public final class KeyIndexComparator implements Comparator {
   public final byte type;
   /**
    * Gives the position of a key; both entries' keys are resolved on every comparison.
    */
   public final ItemIdResolver resolver;

   public KeyIndexComparator(ItemIdResolver resolver, byte type) {
      this.type = type;
      this.resolver = resolver;
   }

   @Override
   public final int compare(Object o, Object o2) {
      ItemIdResolver resolver = this.resolver;
      switch (this.type) {
         case 0:
            // Example: indexes 2 and 5 give a negative result, so o sorts first. Equal indexes
            // give 0.
            return ((Comparable)Integer.valueOf(resolver.indexOf(((IndexedKeyStore)o).getKey())))
               .compareTo(Integer.valueOf(resolver.indexOf(((IndexedKeyStore)o2).getKey())));
         case 1:
            return ((Comparable)Integer.valueOf(resolver.indexOf(((IndexedKeyStore)o).getKey())))
               .compareTo(Integer.valueOf(resolver.indexOf(((IndexedKeyStore)o2).getKey())));
         case 2:
            // Operands are swapped: indexes 2 and 5 now give a positive result, so o sorts after
            // o2.
            return ((Comparable)Integer.valueOf(resolver.indexOf(((IndexedKeyStore)o2).getKey())))
               .compareTo(Integer.valueOf(resolver.indexOf(((IndexedKeyStore)o).getKey())));
         default:
            return ((Comparable)Integer.valueOf(resolver.indexOf(((IndexedKeyStore)o2).getKey())))
               .compareTo(Integer.valueOf(resolver.indexOf(((IndexedKeyStore)o).getKey())));
      }
   }
}
