package unnamed;

/** Supertype of ItemSource; it has no members its subtypes use. */
public interface ItemStream {
}
