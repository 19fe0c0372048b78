/*
 * Value holder for a loading state. It exposes a flow of effects as its flow and keeps an event
 * sink; equality, hash code and text use both fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class LoadingState implements FlowProvider2 {
  public final Flow effects;
  public final Function1 eventSink;

  public LoadingState(EffectsChannel effects) {
    // Each instance builds its own dispatcher for the event sink. Two LoadingState objects are
    // therefore equal only when ConfigBlockDispatcher equality treats their sinks as equal.
    ConfigBlockDispatcher dispatcher = new ConfigBlockDispatcher((byte) 29);
    this.effects = effects;
    this.eventSink = dispatcher;
  }

  @Override public Flow getFlow() {
    return this.effects;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof LoadingState) {
      LoadingState other = (LoadingState) o;
      if (this.effects.equals(other.effects) && this.eventSink.equals(other.eventSink)) {
        return true;
      }
    }
    return false;
  }

  @Override public int hashCode() {
    // Combines the two hashes with the usual 31 multiplier: effects hash × 31 + sink hash.
    return this.eventSink.hashCode() + (this.effects.hashCode() * 31);
  }

  @Override public String toString() {
    return "Loading(effects=" + this.effects + ", eventSink=" + this.eventSink + ")";
  }
}
