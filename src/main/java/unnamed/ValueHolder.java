/*
 * Immutable wrapper for one StatusFlags reference, set at construction without checks.
 */
package unnamed;

public final class ValueHolder {
   public final StatusFlags statusFlags;

   public ValueHolder(StatusFlags statusFlags) {
      this.statusFlags = statusFlags;
   }
}
