/*
 * Orders byte arrays lexicographically with each byte read as unsigned, and a shorter array first
 * when it is a prefix of the other. Both arguments are cast to byte[].
 */
package unnamed;

import java.util.Comparator;

public enum UnsignedBytesComparator implements Comparator {
   INSTANCE;

   @Override
   public final int compare(Object first, Object second) {
      byte[] left = (byte[])first;
      byte[] right = (byte[])second;
      int minLen = Math.min(left.length, right.length);

      for (int i = 0; i < minLen; i++) {
         // compare as unsigned values
         int result = (left[i] & 0xff) - (right[i] & 0xff);
         if (result != 0) {
            return result;
         }
      }

      // With an equal prefix, {1} against {1, 0} gives 1 - 2 = -1.
      return left.length - right.length;
   }

   @Override
   public final String toString() {
      return "UnsignedBytes.lexicographicalComparator() (pure Java version)";
   }
}
