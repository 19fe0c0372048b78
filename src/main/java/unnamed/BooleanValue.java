/*
 * A boolean kind of ComparableValue: values are ordered first by the rank that
 * ComparableValue.typeRankOf gives for this type's byte code, then false before true inside the
 * same rank.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanValue extends ComparableValue {
   public final boolean value;

   public BooleanValue(boolean value) {
      this.value = value;
   }

   @Override
   public final int rank() {
      return ComparableValue.typeRankOf((byte) -32);
   }

   @Override
   public final int compareTo(Object other) {
      ComparableValue otherValue = (ComparableValue) other;
      int otherRank = otherValue.rank();
      int rank = ComparableValue.typeRankOf((byte) -32);
      if (rank != otherRank) {
         // Different ranks decide the order by their difference, so the cast below is reached only
         // when the other value shares this rank.
         return rank - otherValue.rank();
      }
      BooleanValue otherBoolean = (BooleanValue) otherValue;
      // false maps to 20 and true to 21, so false against true gives -1, true against false gives
      // 1, and equal values give 0.
      return (value ? 21 : 20) - (otherBoolean.value ? 21 : 20);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other == null) {
         return false;
      }
      if (BooleanValue.class != other.getClass()) {
         return false;
      }
      return value == ((BooleanValue) other).value;
   }

   @Override
   public final int hashCode() {
      // The hash mixes the type rank with the value, so equal BooleanValues always hash alike.
      return Arrays.hashCode(new Object[]{Integer.valueOf(ComparableValue.typeRankOf((byte) -32)), Boolean.valueOf(value)});
   }

   @Override
   public final String toString() {
      return Boolean.toString(value);
   }
}
