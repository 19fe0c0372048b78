package unnamed;

/** Supertype of ProgressSource; it has no members its subtypes use. */
public interface SourceBase {
}
