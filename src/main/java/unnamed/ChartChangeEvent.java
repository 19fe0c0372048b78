package unnamed;

/** The common type of the chart's change events, of which AscentChangedEvent is one; it declares no methods. */
public abstract class ChartChangeEvent {
}
