/*
 * Pairs a Source with a time in milliseconds; both fields are final.
 */
package unnamed;

public final class TimedValue2 {
   public final Source source;
   public final long timeMillis;

   public TimedValue2(Source source, long timeMillis) {
      this.source = source;
      this.timeMillis = timeMillis;
   }
}
