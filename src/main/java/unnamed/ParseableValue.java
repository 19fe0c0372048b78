/*
 * Holds a raw string, a timestamp and a source, which b and m2 return as stored. f converts the
 * raw string with ok5.t again on every call, with no caching.
 */
package unnamed;

import kotlin.text.Regex;

public final class ParseableValue extends spf {
  public final String rawValue;
  public final long timestamp;
  public final j6f source;

  public ParseableValue(String rawValue, long timestamp, j6f source) {
    this.rawValue = rawValue;
    this.timestamp = timestamp;
    this.source = source;
  }

  // Parses the raw value; a missing or invalid value gives null.
  @Override
  public final n4b f() {
    String rawValue = this.rawValue;
    if (rawValue != null) {
      Regex pattern = n4b.e;
      try {
        return ok5.t(rawValue);
      } catch (IllegalArgumentException e) {
        return null;
      }
    }
    return null;
  }

  @Override
  public final long b() {
    return timestamp;
  }

  @Override
  public final iv1 m2() {
    return source;
  }
}
