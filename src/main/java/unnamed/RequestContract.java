package unnamed;

/** Supertype of AbstractRequestBase; it has no members its subtypes use. */
public interface RequestContract {
}
