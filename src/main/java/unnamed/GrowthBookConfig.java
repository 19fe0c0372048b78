/*
 * Holds a fixed host address set by the no-argument constructor; equality, hashing and text output
 * depend only on hostUrl.
 */
package unnamed;

public final class GrowthBookConfig {
   public final String hostUrl;

   public GrowthBookConfig() {
      this.hostUrl = "https://gb-cdn.example";
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GrowthBookConfig) {
            GrowthBookConfig config = (GrowthBookConfig) other;
            if (this.hostUrl.equals(config.hostUrl)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Subtracts a fixed constant from the host's hash, so equal hostUrl values still give equal
      // hashes.
      return this.hostUrl.hashCode() - 2041789512;
   }

   @Override
   public final String toString() {
      // The client key part of the text is a literal, not a field value.
      return StringConcat.concat("GrowthBookConfig(clientKey=YOUR_CLIENT_KEY, hostUrl=", this.hostUrl, ")");
   }
}
