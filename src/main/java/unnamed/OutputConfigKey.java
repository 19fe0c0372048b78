/*
 * Uses an output configuration plus a version counter as a key whose equality and hash depend on
 * both values.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public final class OutputConfigKey {
   public final OutputConfiguration config;
   /**
    * Starts at 1; since it is part of equals and hashCode, changing it while the key sits in a
    * hash collection makes later lookups miss.
    */
   public long version;

   public OutputConfigKey(OutputConfiguration config) {
      this.config = config;
      this.version = 1L;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof OutputConfigKey) {
         OutputConfigKey key = (OutputConfigKey) other;
         if (this.config.equals(key.config) && this.version == key.version) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int configHash = this.config.hashCode() ^ 0x1f;
      // Shift and minus bind tighter than XOR, so this is the version hash XOR (configHash * 31),
      // since x shifted left by 5 minus x equals 31x.
      return Long.hashCode(this.version) ^ (configHash << 5) - configHash;
   }
}
