package unnamed;

/** Supertype of DefaultInstance; it has no members its subtypes use. */
public abstract class BaseVariant {
}
