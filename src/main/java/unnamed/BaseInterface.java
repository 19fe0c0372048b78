package unnamed;

/** Supertype of ExtendedInterface; it has no members its subtypes use. */
public interface BaseInterface {
}
