/*
 * Immutable holder for one long; with no equals of its own, instances compare by identity.
 */
package unnamed;

public final class LongValue {
   public final long value;

   public LongValue(long value) {
      this.value = value;
   }
}
