package unnamed;

/** Supertype of EmptyOption; it has no members its subtypes use. */
public abstract class OptionBase {
}
