package unnamed;

/** Supertype of AsyncTransform; it has no members its subtypes use. */
public interface TypedTransform<A, B> {
}
