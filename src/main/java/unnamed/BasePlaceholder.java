package unnamed;

/** Supertype of EmptyPlaceholder2; it has no members its subtypes use. */
public abstract class BasePlaceholder {
}
