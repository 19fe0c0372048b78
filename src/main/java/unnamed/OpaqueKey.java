/*
 * Wraps a single string key as a value type. Equality and hash code delegate to the string, so two
 * instances with equal strings behave as the same map key.
 */
package unnamed;

public final class OpaqueKey {
   public final String key;

   public OpaqueKey(String key) {
      this.key = key;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OpaqueKey) {
            OpaqueKey opaqueKey = (OpaqueKey)other;
            if (!this.key.equals(opaqueKey.key)) {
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
      return this.key.hashCode();
   }

   @Override
   public String toString() {
      // Produces text of the form OpaqueKey(key=...) with a closing parenthesis.
      return StringBuilderUtils.appendClosing(new StringBuilder("OpaqueKey(key="), this.key, ')');
   }
}
