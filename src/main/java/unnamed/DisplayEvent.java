package unnamed;

/** Written from its callers: the type of the display events (DisplayCountdownStartRequested implements it). */
public interface DisplayEvent {
}
