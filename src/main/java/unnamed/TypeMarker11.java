package unnamed;

/** Supertype of ObjectSource; it has no members its subtypes use. */
public interface TypeMarker11<T> {
}
