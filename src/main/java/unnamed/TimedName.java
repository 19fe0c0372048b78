package unnamed;

/**
 * A name paired with a time in milliseconds.
 */
public final class TimedName {

  public final String name;

  /**
   * The value is stored as given; no range check is applied.
   */
  public final long timeMillis;

  public TimedName(String name, long timeMillis) {
    this.name = name;
    this.timeMillis = timeMillis;
  }
}
