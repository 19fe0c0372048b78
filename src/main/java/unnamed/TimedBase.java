package unnamed;

/** Supertype of TimedFlag; it has no members its subtypes use. */
public abstract class TimedBase {
}
