package unnamed;

/**
 * Declares nothing of its own; all behaviour comes from BasePlaceholder.
 */
public final class EmptyPlaceholder2 extends BasePlaceholder {
}
