package unnamed;

/**
 * A ViewModel subclass with no state or behavior of its own.
 */
public final class EmptyState2 extends androidx.lifecycle.ViewModel {
}
