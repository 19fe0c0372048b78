/*
 * Holds one request's event list and extra bytes as a value type, with equality, hashing and text
 * all built from both fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class BackendRequest {
   public final ArrayList events;
   public final byte[] extras;

   public BackendRequest(ArrayList events, byte[] extras) {
      this.events = events;
      this.extras = extras;
   }

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      } else {
         boolean result;
         if (object instanceof BackendRequest) {
            BackendRequest other = (BackendRequest)object;
            // The list is compared with its own equals and the bytes by content, so two requests
            // built from separate arrays holding the same bytes are equal.
            if (this.events.equals(other.events) && Arrays.equals(this.extras, other.extras)) {
               return true;
            }

            result = false;
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Mixes the list hash with the array content hash; for example an empty list hashes to 1 and
      // null extras give 0, so the result is (1 ^ 1000003) * 1000003.
      return Arrays.hashCode(this.extras) ^ (this.events.hashCode() ^ 1000003) * 1000003;
   }

   @Override
   public final String toString() {
      return "BackendRequest{events=" + this.events + ", extras=" + Arrays.toString(this.extras) + "}";
   }
}
