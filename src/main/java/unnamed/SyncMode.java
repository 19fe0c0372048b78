/*
 * Three sync levels, each holding a byte code from 0 to 2.
 */
package unnamed;

public enum SyncMode {
   FullSync(2),
   MetadataSync(1),
   NoSync(0);

   public final byte value;

   private SyncMode(int value) {
      this.value = (byte) value;
   }
}
