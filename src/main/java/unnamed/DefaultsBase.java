package unnamed;

/** Supertype of EmptyDefaults; it has no members its subtypes use. */
public abstract class DefaultsBase {
}
