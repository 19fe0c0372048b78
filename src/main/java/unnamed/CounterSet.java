/*
 * Mutable holder for seven long counters, each starting at zero, with no logic of its own.
 */
package unnamed;

public final class CounterSet {
  public long totalCount;
  public long successCount;
  public long errorCount;
  public long retryCount;
  public long skipCount;
  public long cancelCount;
  public long timeoutCount;
}
