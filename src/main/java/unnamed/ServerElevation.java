/*
 * A TrackEvent that carries a single flag, isApplied. Equality, hashing and the text form depend
 * only on that flag, so any two instances with the same flag are equal.
 */
package unnamed;

public final class ServerElevation extends TrackEvent {
   public final boolean isApplied;

   public ServerElevation(boolean isApplied) {
      this.isApplied = isApplied;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ServerElevation) {
            ServerElevation elevation = (ServerElevation)other;
            if (this.isApplied != elevation.isApplied) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.isApplied);
   }

   @Override
   public String toString() {
      // Produces text of the form ServerElevation(isApplied=true).
      return HashUtil.formatBoolean("ServerElevation(isApplied=", ")", this.isApplied);
   }
}
