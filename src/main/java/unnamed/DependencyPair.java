package unnamed;

/**
 * Mutable pair of a Job and a Dependency; both start null.
 */
public final class DependencyPair {
    public kotlinx.coroutines.Job primary;
    public Dependency secondary;
}
