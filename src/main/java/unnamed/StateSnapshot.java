/*
 * Immutable triple of a drawable state, a map of values and a version number, all set once in the
 * constructor.
 */
package unnamed;

import java.util.Map;

public final class StateSnapshot {
  public final CanvasDrawable state;
  public final Map values;
  public final long version;

  public StateSnapshot(CanvasDrawable state, Map values, long version) {
    this.state = state;
    this.values = values;
    this.version = version;
  }
}
