package unnamed;

/** Supertype of AnyTransform; it has no members its subtypes use. */
public interface BiTransform<A, B> {
}
