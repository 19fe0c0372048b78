package unnamed;

/** Supertype of PairWriter; it has no members its subtypes use. */
public interface ConversionContext {
}
