package unnamed;

/** Supertype of RectProvider; it has no members its subtypes use. */
public interface ProviderBase {
}
