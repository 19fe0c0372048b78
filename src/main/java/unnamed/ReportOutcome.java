package unnamed;

/** Supertype of ReportedState; it has no members its subtypes use. */
public interface ReportOutcome {
}
