package unnamed;

/** Iterator type that FloatSequence returns; its users call no member of it. */
public interface FloatCursor {
}
