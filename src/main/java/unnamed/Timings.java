/*
 * Holds one timestamp for kotlinx serialization, with equality, hash and string form all based on
 * that value. The constructor takes a bit mask of the fields found in the input along with the
 * value.
 */
package unnamed;

@kotlinx.serialization.Serializable
public final class Timings {
   public final long timestamp;
   public static final TimingsCompanion Companion = new TimingsCompanion();

   /**
    * Bit 0 of seenFields marks that timestamp was present. Without it, the missing-field error is raised and
    * construction never completes.
    */
   public Timings(int seenFields, long timestamp) {
      if (1 == (seenFields & 1)) {
         this.timestamp = timestamp;
      } else {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 1, TimingsSerializer.INSTANCE.getDescriptor());
         // throw null is never reached, because the call before it always throws; it only closes
         // the branch.
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Timings)) {
         return false;
      } else {
         Timings timings = (Timings)other;
         // equals and hashCode both depend only on timestamp, so equal objects always share a
         // hash.
         return this.timestamp == timings.timestamp;
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.timestamp);
   }

   @Override
   public final String toString() {
      return BuilderUtils.wrapLong(this.timestamp, "Timings(timestamp=", ")");
   }
}
